package numbers.history;

import app.history.GameState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import n2.e_2;
import n2.r_2;

import s2.j_2;

import w2.d_2;

/**
 * DAO over the numbers_history table. State is stored as the GameState name and numbers as one
 * string built by NumbersConverter, using the converters held by this instance. Booleans are
 * stored as 1 or 0 and read back as true for any nonzero value.
 */
public final class RoomNumbersHistoryDao implements NumbersHistoryDao {
   private final r_2 database;
   private final e_2 insertAdapter;
   private final StatusConverter statusConverter = new StatusConverter();
   private final NumbersConverter numbersConverter = new NumbersConverter();

   public RoomNumbersHistoryDao(r_2 database) {
      this.database = database;
      this.insertAdapter = new e_2() {
         @Override
         protected String b() {
            // INSERT OR REPLACE overwrites the stored row when the new one clashes on a unique or
            // primary key, instead of failing. nullif(?, 0) writes a roundId of 0 as NULL rather
            // than 0. The 17 placeholders follow the column list in order.
            return "INSERT OR REPLACE INTO `numbers_history` (`roundId`,`game_id`,`state`,`gameSeq`,`timestamp`,`target`,`numbers`,`numLarges`,`success`,`declaration`,`timeLimit`,`variantId`,`wasMigrated`,`autopick`,`maxString`,`points`,`maxPoints`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         protected void a(d_2 cursor, Object value) {
            this.bindItem(cursor, (NumbersHistoryItem)value);
         }

         // Index n fills the nth placeholder of the INSERT above: index 3 is state and index 7 is
         // numbers. Adding or moving a column means changing the SQL and these indices together.
         protected void bindItem(d_2 cursor, NumbersHistoryItem item) {
            cursor.e(1, item.getRoundId());
            cursor.e(2, item.getGameId());
            String text = RoomNumbersHistoryDao.this.statusConverter.encodeStatus(item.getState());
            if (text == null) {
               cursor.g(3);
            } else {
               cursor.d0(3, text);
            }

            cursor.e(4, item.getGameSeq());
            cursor.e(5, item.getTimestamp());
            cursor.e(6, item.getTarget());
            text = RoomNumbersHistoryDao.this.numbersConverter.joinNumbers(item.getNumbers());
            if (text == null) {
               cursor.g(7);
            } else {
               cursor.d0(7, text);
            }

            cursor.e(8, item.getNumLarges());
            // Stored as 1 or 0. Every reader below treats any nonzero value as true, and so does
            // the bare success test in getSolvedCount.
            cursor.e(9, (long)(item.getSuccess() ? 1 : 0));
            cursor.e(10, item.getDeclaration());
            cursor.e(11, item.getTimeLimit());
            if (item.getVariantId() == null) {
               cursor.g(12);
            } else {
               cursor.d0(12, item.getVariantId());
            }

            cursor.e(13, (long)(item.getWasMigrated() ? 1 : 0));
            cursor.e(14, (long)(item.getAutopick() ? 1 : 0));
            if (item.getMaxString() == null) {
               cursor.g(15);
            } else {
               cursor.d0(15, item.getMaxString());
            }

            cursor.e(16, item.getPoints());
            cursor.e(17, item.getMaxPoints());
         }
      };
   }

   /**
    * Collections.EMPTY_LIST is a shared immutable list, so calling add on the result throws
    * UnsupportedOperationException.
    */
   public static List emptyRounds() {
      List rounds = Collections.EMPTY_LIST;
      return rounds;
   }

   @Override
   public Object getRoundsForGame(final long gameId, kotlin.coroutines.Continuation continuation) {
      // The query has no ORDER BY, so rows for the game come back in no guaranteed order.
      return s2.b_2.e(this.database, true, false, (arg) -> {
         d_2 _cursor = ((w2.b_2)arg).d1("SELECT * from numbers_history where game_id = ?");

         List rounds;
         try {
            _cursor.e(1, gameId);
            // Columns are looked up by name, so SELECT * may return them in any order. The row
            // mapping below reads only through these indices.
            int indexId = j_2.c(_cursor, "roundId");
            int indexGameId = j_2.c(_cursor, "game_id");
            int indexState = j_2.c(_cursor, "state");
            int indexGameSeq = j_2.c(_cursor, "gameSeq");
            int indexTimestamp = j_2.c(_cursor, "timestamp");
            int indexTarget = j_2.c(_cursor, "target");
            int indexNumbers = j_2.c(_cursor, "numbers");
            int indexNumLarges = j_2.c(_cursor, "numLarges");
            int indexSuccess = j_2.c(_cursor, "success");
            int indexDeclaration = j_2.c(_cursor, "declaration");
            int indexTimeLimit = j_2.c(_cursor, "timeLimit");
            int indexVariantId = j_2.c(_cursor, "variantId");
            int indexWasMigrated = j_2.c(_cursor, "wasMigrated");
            int indexAutopick = j_2.c(_cursor, "autopick");
            int indexMaxString = j_2.c(_cursor, "maxString");
            int indexPoints = j_2.c(_cursor, "points");
            int indexMaxPoints = j_2.c(_cursor, "maxPoints");
            rounds = new ArrayList();

            while(_cursor.X0()) {
               long roundId = _cursor.getLong(indexId);
               long roundGameId = _cursor.getLong(indexGameId);
               String stateName;
               if (_cursor.isNull(indexState)) {
                  stateName = null;
               } else {
                  stateName = _cursor.t0(indexState);
               }

               GameState state = RoomNumbersHistoryDao.this.statusConverter.decodeStatus(stateName);
               // gameSeq, target, numLarges, declaration, points and maxPoints are read as long
               // and cast to int. A stored value outside the int range keeps only its low 32 bits.
               int gameSeq = (int)_cursor.getLong(indexGameSeq);
               long timestamp = _cursor.getLong(indexTimestamp);
               int target = (int)_cursor.getLong(indexTarget);
               String rawNumbers;
               if (_cursor.isNull(indexNumbers)) {
                  rawNumbers = null;
               } else {
                  rawNumbers = _cursor.t0(indexNumbers);
               }

               // If the text holds a part that is not an integer, splitNumbers throws. The
               // exception leaves the loop, and the finally block still closes the cursor.
               List numbers = RoomNumbersHistoryDao.this.numbersConverter.splitNumbers(rawNumbers);
               int numLarges = (int)_cursor.getLong(indexNumLarges);
               boolean success;
               if ((int)_cursor.getLong(indexSuccess) != 0) {
                  success = true;
               } else {
                  success = false;
               }

               int declaration = (int)_cursor.getLong(indexDeclaration);
               // timeLimit stays a long, matching the NumbersHistoryItem field.
               long timeLimit = _cursor.getLong(indexTimeLimit);
               String variantId;
               if (_cursor.isNull(indexVariantId)) {
                  variantId = null;
               } else {
                  variantId = _cursor.t0(indexVariantId);
               }

               boolean wasMigrated;
               if ((int)_cursor.getLong(indexWasMigrated) != 0) {
                  wasMigrated = true;
               } else {
                  wasMigrated = false;
               }

               boolean autopick;
               if ((int)_cursor.getLong(indexAutopick) != 0) {
                  autopick = true;
               } else {
                  autopick = false;
               }

               String maxString;
               if (_cursor.isNull(indexMaxString)) {
                  maxString = null;
               } else {
                  maxString = _cursor.t0(indexMaxString);
               }

               rounds.add(new NumbersHistoryItem(roundId, roundGameId, state, gameSeq, timestamp, target, numbers, numLarges, success, declaration, timeLimit, variantId, wasMigrated, autopick, maxString, (int)_cursor.getLong(indexPoints), (int)_cursor.getLong(indexMaxPoints)));
            }
         } finally {
            // Closing in finally releases the statement even when a row fails to convert partway
            // through.
            _cursor.close();
         }

         return rounds;
      }, continuation);
   }

   @Override
   public int getSolvedCount(long timestamp, final int timeLimit, final String variantId) {
      Object result = s2.b_2.d(this.database, true, false, (arg) -> {
         // The bare success condition matches any nonzero value. A null variantId binds NULL, and
         // in SQL "= NULL" is never true, so the count is then 0. Rows whose state is NULL are
         // also dropped by state != 'NOT_STARTED', since that comparison is unknown rather than
         // true.
         d_2 _cursor = ((w2.b_2)arg).d1("SELECT COUNT(*) FROM numbers_history WHERE success and timestamp > ? and timeLimit = ? and variantId = ? and state != 'NOT_STARTED'");

         int count;
         try {
            // timestamp > ? is strict, so a round stamped exactly at the given time is not
            // counted.
            _cursor.e(1, timestamp);
            _cursor.e(2, timeLimit);
            if (variantId == null) {
               _cursor.g(3);
            } else {
               _cursor.d0(3, variantId);
            }

            // COUNT(*) always yields one row. The 0 fallback only covers a missing row.
            if (_cursor.X0()) {
               count = (int)_cursor.getLong(0);
               return count;
            }

            count = 0;
         } finally {
            _cursor.close();
         }

         return count;
      });
      return (Integer)result;
   }

   @Override
   public int getSeenCount(long timestamp, final int timeLimit, final String variantId) {
      Object result = s2.b_2.d(this.database, true, false, (arg) -> {
         // This is the same filter as getSolvedCount without the success test. For equal arguments
         // the seen count is therefore never below the solved count.
         d_2 _cursor = ((w2.b_2)arg).d1("SELECT COUNT(*) FROM numbers_history WHERE timestamp > ? and timeLimit = ? and variantId = ? and state != 'NOT_STARTED'");

         int count;
         try {
            _cursor.e(1, timestamp);
            _cursor.e(2, timeLimit);
            if (variantId == null) {
               _cursor.g(3);
            } else {
               _cursor.d0(3, variantId);
            }

            if (_cursor.X0()) {
               count = (int)_cursor.getLong(0);
               return count;
            }

            count = 0;
         } finally {
            _cursor.close();
         }

         return count;
      });
      return (Integer)result;
   }

   @Override
   public Object getRoundsSince(long timestamp, kotlin.coroutines.Continuation continuation) {
      return s2.b_2.e(this.database, true, false, (arg) -> {
         // The fixed timeLimit 30 and variantId 'N' match the defaults in the NumbersHistoryDao
         // $default helpers. Rounds in NOT_STARTED state are left out, and the timestamp bound is
         // strict.
         d_2 _cursor = ((w2.b_2)arg).d1("SELECT * from numbers_history where timestamp > ? and timeLimit = 30 and variantId = 'N' and state != 'NOT_STARTED'");

         List rounds;
         try {
            _cursor.e(1, timestamp);
            int indexId = j_2.c(_cursor, "roundId");
            int indexGameId = j_2.c(_cursor, "game_id");
            int indexState = j_2.c(_cursor, "state");
            int indexGameSeq = j_2.c(_cursor, "gameSeq");
            int indexTimestamp = j_2.c(_cursor, "timestamp");
            int indexTarget = j_2.c(_cursor, "target");
            int indexNumbers = j_2.c(_cursor, "numbers");
            int indexNumLarges = j_2.c(_cursor, "numLarges");
            int indexSuccess = j_2.c(_cursor, "success");
            int indexDeclaration = j_2.c(_cursor, "declaration");
            int indexTimeLimit = j_2.c(_cursor, "timeLimit");
            int indexVariantId = j_2.c(_cursor, "variantId");
            int indexWasMigrated = j_2.c(_cursor, "wasMigrated");
            int indexAutopick = j_2.c(_cursor, "autopick");
            int indexMaxString = j_2.c(_cursor, "maxString");
            int indexPoints = j_2.c(_cursor, "points");
            int indexMaxPoints = j_2.c(_cursor, "maxPoints");
            rounds = new ArrayList();

            while(_cursor.X0()) {
               long roundId = _cursor.getLong(indexId);
               long gameId = _cursor.getLong(indexGameId);
               String stateName;
               if (_cursor.isNull(indexState)) {
                  stateName = null;
               } else {
                  stateName = _cursor.t0(indexState);
               }

               GameState state = RoomNumbersHistoryDao.this.statusConverter.decodeStatus(stateName);
               int gameSeq = (int)_cursor.getLong(indexGameSeq);
               long roundTimestamp = _cursor.getLong(indexTimestamp);
               int target = (int)_cursor.getLong(indexTarget);
               String rawNumbers;
               if (_cursor.isNull(indexNumbers)) {
                  rawNumbers = null;
               } else {
                  rawNumbers = _cursor.t0(indexNumbers);
               }

               List numbers = RoomNumbersHistoryDao.this.numbersConverter.splitNumbers(rawNumbers);
               int numLarges = (int)_cursor.getLong(indexNumLarges);
               boolean success;
               if ((int)_cursor.getLong(indexSuccess) != 0) {
                  success = true;
               } else {
                  success = false;
               }

               int declaration = (int)_cursor.getLong(indexDeclaration);
               long timeLimit = _cursor.getLong(indexTimeLimit);
               String variantId;
               if (_cursor.isNull(indexVariantId)) {
                  variantId = null;
               } else {
                  variantId = _cursor.t0(indexVariantId);
               }

               boolean wasMigrated;
               if ((int)_cursor.getLong(indexWasMigrated) != 0) {
                  wasMigrated = true;
               } else {
                  wasMigrated = false;
               }

               boolean autopick;
               if ((int)_cursor.getLong(indexAutopick) != 0) {
                  autopick = true;
               } else {
                  autopick = false;
               }

               String maxString;
               if (_cursor.isNull(indexMaxString)) {
                  maxString = null;
               } else {
                  maxString = _cursor.t0(indexMaxString);
               }

               rounds.add(new NumbersHistoryItem(roundId, gameId, state, gameSeq, roundTimestamp, target, numbers, numLarges, success, declaration, timeLimit, variantId, wasMigrated, autopick, maxString, (int)_cursor.getLong(indexPoints), (int)_cursor.getLong(indexMaxPoints)));
            }
         } finally {
            _cursor.close();
         }

         return rounds;
      }, continuation);
   }

   @Override
   public void deleteRound(final long gameId, final int gameSeq) {
      s2.b_2.d(this.database, false, true, (arg) -> {
         // Removes every row with this game_id and gameSeq. When nothing matches, the table is
         // left unchanged.
         d_2 _cursor = ((w2.b_2)arg).d1("DELETE FROM numbers_history WHERE game_id = ? and gameSeq = ?");

         try {
            _cursor.e(1, gameId);
            _cursor.e(2, gameSeq);
            _cursor.X0();
         } finally {
            _cursor.close();
         }

         return null;
      });
   }

   @Override
   public Object getTimeLimit30Rounds(kotlin.coroutines.Continuation continuation) {
      return s2.b_2.e(this.database, true, false, (arg) -> {
         // Same filter as getRoundsSince but with no timestamp bound. There is no ORDER BY, so
         // order is unspecified.
         d_2 _cursor = ((w2.b_2)arg).d1("SELECT * from numbers_history where timeLimit = 30 and variantId = 'N' and state != 'NOT_STARTED'");

         List rounds;
         try {
            int indexId = j_2.c(_cursor, "roundId");
            int indexGameId = j_2.c(_cursor, "game_id");
            int indexState = j_2.c(_cursor, "state");
            int indexGameSeq = j_2.c(_cursor, "gameSeq");
            int indexTimestamp = j_2.c(_cursor, "timestamp");
            int indexTarget = j_2.c(_cursor, "target");
            int indexNumbers = j_2.c(_cursor, "numbers");
            int indexNumLarges = j_2.c(_cursor, "numLarges");
            int indexSuccess = j_2.c(_cursor, "success");
            int indexDeclaration = j_2.c(_cursor, "declaration");
            int indexTimeLimit = j_2.c(_cursor, "timeLimit");
            int indexVariantId = j_2.c(_cursor, "variantId");
            int indexWasMigrated = j_2.c(_cursor, "wasMigrated");
            int indexAutopick = j_2.c(_cursor, "autopick");
            int indexMaxString = j_2.c(_cursor, "maxString");
            int indexPoints = j_2.c(_cursor, "points");
            int indexMaxPoints = j_2.c(_cursor, "maxPoints");
            rounds = new ArrayList();

            while(_cursor.X0()) {
               long roundId = _cursor.getLong(indexId);
               long gameId = _cursor.getLong(indexGameId);
               String stateName;
               if (_cursor.isNull(indexState)) {
                  stateName = null;
               } else {
                  stateName = _cursor.t0(indexState);
               }

               GameState state = RoomNumbersHistoryDao.this.statusConverter.decodeStatus(stateName);
               int gameSeq = (int)_cursor.getLong(indexGameSeq);
               long timestamp = _cursor.getLong(indexTimestamp);
               int target = (int)_cursor.getLong(indexTarget);
               String rawNumbers;
               if (_cursor.isNull(indexNumbers)) {
                  rawNumbers = null;
               } else {
                  rawNumbers = _cursor.t0(indexNumbers);
               }

               List numbers = RoomNumbersHistoryDao.this.numbersConverter.splitNumbers(rawNumbers);
               int numLarges = (int)_cursor.getLong(indexNumLarges);
               boolean success;
               if ((int)_cursor.getLong(indexSuccess) != 0) {
                  success = true;
               } else {
                  success = false;
               }

               int declaration = (int)_cursor.getLong(indexDeclaration);
               long timeLimit = _cursor.getLong(indexTimeLimit);
               String variantId;
               if (_cursor.isNull(indexVariantId)) {
                  variantId = null;
               } else {
                  variantId = _cursor.t0(indexVariantId);
               }

               boolean wasMigrated;
               if ((int)_cursor.getLong(indexWasMigrated) != 0) {
                  wasMigrated = true;
               } else {
                  wasMigrated = false;
               }

               boolean autopick;
               if ((int)_cursor.getLong(indexAutopick) != 0) {
                  autopick = true;
               } else {
                  autopick = false;
               }

               String maxString;
               if (_cursor.isNull(indexMaxString)) {
                  maxString = null;
               } else {
                  maxString = _cursor.t0(indexMaxString);
               }

               rounds.add(new NumbersHistoryItem(roundId, gameId, state, gameSeq, timestamp, target, numbers, numLarges, success, declaration, timeLimit, variantId, wasMigrated, autopick, maxString, (int)_cursor.getLong(indexPoints), (int)_cursor.getLong(indexMaxPoints)));
            }
         } finally {
            _cursor.close();
         }

         return rounds;
      }, continuation);
   }

   @Override
   public int getCount() {
      Object result = s2.b_2.d(this.database, true, false, (arg) -> {
         // Counts every row, including NOT_STARTED rounds and every variant and time limit, unlike
         // the filtered counts above.
         d_2 _cursor = ((w2.b_2)arg).d1("SELECT COUNT(*) from numbers_history");

         int count;
         try {
            if (_cursor.X0()) {
               count = (int)_cursor.getLong(0);
               return count;
            }

            count = 0;
         } finally {
            _cursor.close();
         }

         return count;
      });
      return (Integer)result;
   }

   @Override
   public Long getLatestTimestamp() {
      Object result = s2.b_2.d(this.database, true, false, (arg) -> {
         // timestamp > 0 skips rows with zero or negative stamps. MAX over no matching rows yields
         // a single NULL, so this returns null rather than 0.
         d_2 _cursor = ((w2.b_2)arg).d1("SELECT MAX(timestamp) from numbers_history where timestamp > 0");

         Long value;
         try {
            if (_cursor.X0() && !_cursor.isNull(0)) {
               value = _cursor.getLong(0);
            } else {
               value = null;
            }
         } finally {
            _cursor.close();
         }

         return value;
      });
      return (Long)result;
   }

   @Override
   public void insertRound(final NumbersHistoryItem item) {
      s2.b_2.d(this.database, false, true, (arg) -> {
         // Uses the INSERT OR REPLACE built in the constructor, so an item that clashes with an
         // existing key replaces that row.
         this.insertAdapter.d((w2.b_2)arg, item);
         return null;
      });
   }

   @Override
   public Long getEarliestTimestamp() {
      Object result = s2.b_2.d(this.database, true, false, (arg) -> {
         // Mirrors getLatestTimestamp with MIN. Returns null when no row has a positive timestamp.
         d_2 _cursor = ((w2.b_2)arg).d1("SELECT MIN(timestamp) from numbers_history where timestamp > 0");

         Long value;
         try {
            if (_cursor.X0() && !_cursor.isNull(0)) {
               value = _cursor.getLong(0);
            } else {
               value = null;
            }
         } finally {
            _cursor.close();
         }

         return value;
      });
      return (Long)result;
   }

   @Override
   public Object getAllRounds(kotlin.coroutines.Continuation continuation) {
      return s2.b_2.e(this.database, true, false, (arg) -> {
         // Returns every time limit for variant 'N', excluding NOT_STARTED rounds. There is no
         // ORDER BY, so order is unspecified.
         d_2 _cursor = ((w2.b_2)arg).d1("SELECT * from numbers_history where variantId = 'N' and state != 'NOT_STARTED'");

         List rounds;
         try {
            int indexId = j_2.c(_cursor, "roundId");
            int indexGameId = j_2.c(_cursor, "game_id");
            int indexState = j_2.c(_cursor, "state");
            int indexGameSeq = j_2.c(_cursor, "gameSeq");
            int indexTimestamp = j_2.c(_cursor, "timestamp");
            int indexTarget = j_2.c(_cursor, "target");
            int indexNumbers = j_2.c(_cursor, "numbers");
            int indexNumLarges = j_2.c(_cursor, "numLarges");
            int indexSuccess = j_2.c(_cursor, "success");
            int indexDeclaration = j_2.c(_cursor, "declaration");
            int indexTimeLimit = j_2.c(_cursor, "timeLimit");
            int indexVariantId = j_2.c(_cursor, "variantId");
            int indexWasMigrated = j_2.c(_cursor, "wasMigrated");
            int indexAutopick = j_2.c(_cursor, "autopick");
            int indexMaxString = j_2.c(_cursor, "maxString");
            int indexPoints = j_2.c(_cursor, "points");
            int indexMaxPoints = j_2.c(_cursor, "maxPoints");
            rounds = new ArrayList();

            while(_cursor.X0()) {
               long roundId = _cursor.getLong(indexId);
               long gameId = _cursor.getLong(indexGameId);
               String stateName;
               if (_cursor.isNull(indexState)) {
                  stateName = null;
               } else {
                  stateName = _cursor.t0(indexState);
               }

               GameState state = RoomNumbersHistoryDao.this.statusConverter.decodeStatus(stateName);
               int gameSeq = (int)_cursor.getLong(indexGameSeq);
               long timestamp = _cursor.getLong(indexTimestamp);
               int target = (int)_cursor.getLong(indexTarget);
               String rawNumbers;
               if (_cursor.isNull(indexNumbers)) {
                  rawNumbers = null;
               } else {
                  rawNumbers = _cursor.t0(indexNumbers);
               }

               List numbers = RoomNumbersHistoryDao.this.numbersConverter.splitNumbers(rawNumbers);
               int numLarges = (int)_cursor.getLong(indexNumLarges);
               boolean success;
               if ((int)_cursor.getLong(indexSuccess) != 0) {
                  success = true;
               } else {
                  success = false;
               }

               int declaration = (int)_cursor.getLong(indexDeclaration);
               long timeLimit = _cursor.getLong(indexTimeLimit);
               String variantId;
               if (_cursor.isNull(indexVariantId)) {
                  variantId = null;
               } else {
                  variantId = _cursor.t0(indexVariantId);
               }

               boolean wasMigrated;
               if ((int)_cursor.getLong(indexWasMigrated) != 0) {
                  wasMigrated = true;
               } else {
                  wasMigrated = false;
               }

               boolean autopick;
               if ((int)_cursor.getLong(indexAutopick) != 0) {
                  autopick = true;
               } else {
                  autopick = false;
               }

               String maxString;
               if (_cursor.isNull(indexMaxString)) {
                  maxString = null;
               } else {
                  maxString = _cursor.t0(indexMaxString);
               }

               rounds.add(new NumbersHistoryItem(roundId, gameId, state, gameSeq, timestamp, target, numbers, numLarges, success, declaration, timeLimit, variantId, wasMigrated, autopick, maxString, (int)_cursor.getLong(indexPoints), (int)_cursor.getLong(indexMaxPoints)));
            }
         } finally {
            _cursor.close();
         }

         return rounds;
      }, continuation);
   }
}
