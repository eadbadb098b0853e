/*
 * Stores and queries numbers-game rounds in the numbers_history table through Room's connection
 * API. Every method passes a lambda to DBUtil.performBlocking or performSuspending, which supplies
 * an SQLiteConnection. Reads pass isReadOnly true with no transaction, while insertRound and
 * deleteRound pass isReadOnly false inside a transaction. Read lambdas prepare a statement, bind
 * parameters, step through rows, map each row to a NumbersHistoryItem with the two shared
 * converters, and close the statement in a finally block. Inserts go through one
 * EntityInsertAdapter.
 */
package numbers.history;

import app.history.GameState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteStatement;

public final class RoomNumbersHistoryDao implements NumbersHistoryDao {
   private final RoomDatabase database;
   /**
    * Built once in the constructor. Its createQuery text and bindItem indices form one contract,
    * so the seventeen columns and the bind positions must change together.
    */
   private final EntityInsertAdapter insertAdapter;
   /**
    * Shared by every read and by the insert: it turns the state into the name text that the
    * queries compare with the literal 'NOT_STARTED', and turns that text back.
    */
   private final StatusConverter statusConverter = new StatusConverter();
   /**
    * Shared by every read and by the insert for the slash-separated numbers column.
    */
   private final NumbersConverter numbersConverter = new NumbersConverter();

   public RoomNumbersHistoryDao(RoomDatabase database) {
      this.database = database;
      // Declared as an anonymous inner class, so bindItem can reach the outer converters through
      // RoomNumbersHistoryDao.this.
      this.insertAdapter = new EntityInsertAdapter() {
         @Override
         protected String createQuery() {
            // With INSERT OR REPLACE, a row that collides on a uniqueness constraint is removed
            // and replaced instead of the insert failing. nullif(?, 0) turns a roundId of 0 into
            // NULL and keeps any other id.
            return "INSERT OR REPLACE INTO `numbers_history` (`roundId`,`game_id`,`state`,`gameSeq`,`timestamp`,`target`,`numbers`,`numLarges`,`success`,`declaration`,`timeLimit`,`variantId`,`wasMigrated`,`autopick`,`maxString`,`points`,`maxPoints`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         protected void bind(SQLiteStatement cursor, Object value) {
            // Room hands entities over as Object; a value of any type other than
            // NumbersHistoryItem fails here with ClassCastException.
            this.bindItem(cursor, (NumbersHistoryItem)value);
         }

         // Indices are 1-based and follow the column list in createQuery, from 1 for roundId
         // through 17 for maxPoints.
         protected void bindItem(SQLiteStatement cursor, NumbersHistoryItem item) {
            cursor.bindLong(1, item.getRoundId());
            cursor.bindLong(2, item.getGameId());
            // The state is written as the text returned by GameState.name().
            String text = RoomNumbersHistoryDao.this.statusConverter.encodeStatus(item.getState());
            if (text == null) {
               cursor.bindNull(3);
            } else {
               cursor.bindText(3, text);
            }

            cursor.bindLong(4, item.getGameSeq());
            cursor.bindLong(5, item.getTimestamp());
            cursor.bindLong(6, item.getTarget());
            // [25, 3, 7] is written as "25/3/7", and an empty list as an empty string.
            text = RoomNumbersHistoryDao.this.numbersConverter.joinNumbers(item.getNumbers());
            if (text == null) {
               cursor.bindNull(7);
            } else {
               cursor.bindText(7, text);
            }

            cursor.bindLong(8, item.getNumLarges());
            // SQLite has no boolean type, so success, wasMigrated and autopick are written as the
            // integers 1 or 0.
            cursor.bindLong(9, (long)(item.getSuccess() ? 1 : 0));
            cursor.bindLong(10, item.getDeclaration());
            cursor.bindLong(11, item.getTimeLimit());
            if (item.getVariantId() == null) {
               cursor.bindNull(12);
            } else {
               cursor.bindText(12, item.getVariantId());
            }

            cursor.bindLong(13, (long)(item.getWasMigrated() ? 1 : 0));
            cursor.bindLong(14, (long)(item.getAutopick() ? 1 : 0));
            if (item.getMaxString() == null) {
               cursor.bindNull(15);
            } else {
               cursor.bindText(15, item.getMaxString());
            }

            cursor.bindLong(16, item.getPoints());
            cursor.bindLong(17, item.getMaxPoints());
         }
      };
   }

   /**
    * Returns an empty list; the two converters this class uses are created in its own field
    * initialisers.
    */
   public static List getRequiredConverters() {
      List rounds = Collections.EMPTY_LIST;
      return rounds;
   }

   @Override
   public Object getRoundsForGame(final long gameId, kotlin.coroutines.Continuation continuation) {
      return androidx.room.util.DBUtil.performSuspending(this.database, true, false, (arg) -> {
         SQLiteStatement _cursor = ((androidx.sqlite.SQLiteConnection)arg).prepare("SELECT * from numbers_history where game_id = ?");

         List rounds;
         try {
            _cursor.bindLong(1, gameId);
            // Columns are located by name once, before the loop, so the column order of SELECT *
            // does not matter. A missing column makes getColumnIndexOrThrow throw before any row
            // is read.
            int indexId = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "roundId");
            int indexGameId = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "game_id");
            int indexState = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "state");
            int indexGameSeq = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "gameSeq");
            int indexTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            int indexTarget = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "target");
            int indexNumbers = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "numbers");
            int indexNumLarges = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "numLarges");
            int indexSuccess = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "success");
            int indexDeclaration = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "declaration");
            int indexTimeLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "timeLimit");
            int indexVariantId = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "variantId");
            int indexWasMigrated = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "wasMigrated");
            int indexAutopick = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "autopick");
            int indexMaxString = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "maxString");
            int indexPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "points");
            int indexMaxPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "maxPoints");
            rounds = new ArrayList();

            // step() moves to the next row and returns false once the result is exhausted, which
            // ends the loop.
            while(_cursor.step()) {
               long roundId = _cursor.getLong(indexId);
               // Named roundGameId because a Java lambda cannot redeclare the enclosing gameId
               // parameter.
               long roundGameId = _cursor.getLong(indexGameId);
               String stateName;
               if (_cursor.isNull(indexState)) {
                  stateName = null;
               } else {
                  stateName = _cursor.getText(indexState);
               }

               // decodeStatus turns the stored name back into a GameState by an exact,
               // case-sensitive match against the constant names.
               GameState state = RoomNumbersHistoryDao.this.statusConverter.decodeStatus(stateName);
               // INTEGER cells come back as long, and the int casts keep only the low 32 bits. A
               // stored 4294967297 would read back as 1.
               int gameSeq = (int)_cursor.getLong(indexGameSeq);
               long timestamp = _cursor.getLong(indexTimestamp);
               int target = (int)_cursor.getLong(indexTarget);
               String rawNumbers;
               if (_cursor.isNull(indexNumbers)) {
                  rawNumbers = null;
               } else {
                  rawNumbers = _cursor.getText(indexNumbers);
               }

               // Text such as "25/3/7" is split back into [25, 3, 7].
               List numbers = RoomNumbersHistoryDao.this.numbersConverter.splitNumbers(rawNumbers);
               int numLarges = (int)_cursor.getLong(indexNumLarges);
               boolean success;
               // Any nonzero stored value reads as true, not only 1.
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
                  variantId = _cursor.getText(indexVariantId);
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
                  maxString = _cursor.getText(indexMaxString);
               }

               // points and maxPoints are read inline. The argument order must match the
               // NumbersHistoryItem constructor, because swapping two int or long arguments would
               // still compile and put values in the wrong fields.
               rounds.add(new NumbersHistoryItem(roundId, roundGameId, state, gameSeq, timestamp, target, numbers, numLarges, success, declaration, timeLimit, variantId, wasMigrated, autopick, maxString, (int)_cursor.getLong(indexPoints), (int)_cursor.getLong(indexMaxPoints)));
            }
         } finally {
            // Closing in finally releases the statement even when a lookup, decode or parse
            // throws; the exception still reaches the caller.
            _cursor.close();
         }

         return rounds;
      }, continuation);
   }

   @Override
   public int getSolvedCount(long timestamp, final int timeLimit, final String variantId) {
      Object result = androidx.room.util.DBUtil.performBlocking(this.database, true, false, (arg) -> {
         // The bare success condition holds for any nonzero value. state != 'NOT_STARTED' also
         // drops rows whose state is NULL, because comparing NULL yields NULL rather than true.
         SQLiteStatement _cursor = ((androidx.sqlite.SQLiteConnection)arg).prepare("SELECT COUNT(*) FROM numbers_history WHERE success and timestamp > ? and timeLimit = ? and variantId = ? and state != 'NOT_STARTED'");

         int count;
         try {
            _cursor.bindLong(1, timestamp);
            _cursor.bindLong(2, timeLimit);
            // A null variantId binds NULL, and variantId = NULL never holds in SQL, so the count
            // is then 0.
            if (variantId == null) {
               _cursor.bindNull(3);
            } else {
               _cursor.bindText(3, variantId);
            }

            // COUNT(*) always yields one row, so the 0 below is only a fallback. Returning from
            // inside try still runs the close in finally.
            if (_cursor.step()) {
               count = (int)_cursor.getLong(0);
               return count;
            }

            count = 0;
         } finally {
            _cursor.close();
         }

         return count;
      });
      // performBlocking hands back the lambda's boxed Integer, which is unboxed here.
      return (Integer)result;
   }

   @Override
   public int getSeenCount(long timestamp, final int timeLimit, final String variantId) {
      Object result = androidx.room.util.DBUtil.performBlocking(this.database, true, false, (arg) -> {
         SQLiteStatement _cursor = ((androidx.sqlite.SQLiteConnection)arg).prepare("SELECT COUNT(*) FROM numbers_history WHERE timestamp > ? and timeLimit = ? and variantId = ? and state != 'NOT_STARTED'");

         int count;
         try {
            _cursor.bindLong(1, timestamp);
            _cursor.bindLong(2, timeLimit);
            if (variantId == null) {
               _cursor.bindNull(3);
            } else {
               _cursor.bindText(3, variantId);
            }

            if (_cursor.step()) {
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
      return androidx.room.util.DBUtil.performSuspending(this.database, true, false, (arg) -> {
         SQLiteStatement _cursor = ((androidx.sqlite.SQLiteConnection)arg).prepare("SELECT * from numbers_history where timestamp > ? and timeLimit = 30 and variantId = 'N' and state != 'NOT_STARTED'");

         List rounds;
         try {
            _cursor.bindLong(1, timestamp);
            int indexId = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "roundId");
            int indexGameId = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "game_id");
            int indexState = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "state");
            int indexGameSeq = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "gameSeq");
            int indexTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            int indexTarget = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "target");
            int indexNumbers = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "numbers");
            int indexNumLarges = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "numLarges");
            int indexSuccess = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "success");
            int indexDeclaration = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "declaration");
            int indexTimeLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "timeLimit");
            int indexVariantId = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "variantId");
            int indexWasMigrated = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "wasMigrated");
            int indexAutopick = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "autopick");
            int indexMaxString = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "maxString");
            int indexPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "points");
            int indexMaxPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "maxPoints");
            rounds = new ArrayList();

            while(_cursor.step()) {
               long roundId = _cursor.getLong(indexId);
               long gameId = _cursor.getLong(indexGameId);
               String stateName;
               if (_cursor.isNull(indexState)) {
                  stateName = null;
               } else {
                  stateName = _cursor.getText(indexState);
               }

               GameState state = RoomNumbersHistoryDao.this.statusConverter.decodeStatus(stateName);
               int gameSeq = (int)_cursor.getLong(indexGameSeq);
               // Named roundTimestamp because the lambda cannot redeclare the enclosing timestamp
               // parameter.
               long roundTimestamp = _cursor.getLong(indexTimestamp);
               int target = (int)_cursor.getLong(indexTarget);
               String rawNumbers;
               if (_cursor.isNull(indexNumbers)) {
                  rawNumbers = null;
               } else {
                  rawNumbers = _cursor.getText(indexNumbers);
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
                  variantId = _cursor.getText(indexVariantId);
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
                  maxString = _cursor.getText(indexMaxString);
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
      androidx.room.util.DBUtil.performBlocking(this.database, false, true, (arg) -> {
         SQLiteStatement _cursor = ((androidx.sqlite.SQLiteConnection)arg).prepare("DELETE FROM numbers_history WHERE game_id = ? and gameSeq = ?");

         try {
            _cursor.bindLong(1, gameId);
            _cursor.bindLong(2, gameSeq);
            // A single step() executes the DELETE; it produces no rows to read.
            _cursor.step();
         } finally {
            _cursor.close();
         }

         return null;
      });
   }

   @Override
   public Object getTimeLimit30Rounds(kotlin.coroutines.Continuation continuation) {
      return androidx.room.util.DBUtil.performSuspending(this.database, true, false, (arg) -> {
         SQLiteStatement _cursor = ((androidx.sqlite.SQLiteConnection)arg).prepare("SELECT * from numbers_history where timeLimit = 30 and variantId = 'N' and state != 'NOT_STARTED'");

         List rounds;
         try {
            int indexId = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "roundId");
            int indexGameId = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "game_id");
            int indexState = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "state");
            int indexGameSeq = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "gameSeq");
            int indexTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            int indexTarget = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "target");
            int indexNumbers = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "numbers");
            int indexNumLarges = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "numLarges");
            int indexSuccess = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "success");
            int indexDeclaration = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "declaration");
            int indexTimeLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "timeLimit");
            int indexVariantId = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "variantId");
            int indexWasMigrated = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "wasMigrated");
            int indexAutopick = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "autopick");
            int indexMaxString = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "maxString");
            int indexPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "points");
            int indexMaxPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "maxPoints");
            rounds = new ArrayList();

            while(_cursor.step()) {
               long roundId = _cursor.getLong(indexId);
               long gameId = _cursor.getLong(indexGameId);
               String stateName;
               if (_cursor.isNull(indexState)) {
                  stateName = null;
               } else {
                  stateName = _cursor.getText(indexState);
               }

               GameState state = RoomNumbersHistoryDao.this.statusConverter.decodeStatus(stateName);
               int gameSeq = (int)_cursor.getLong(indexGameSeq);
               long timestamp = _cursor.getLong(indexTimestamp);
               int target = (int)_cursor.getLong(indexTarget);
               String rawNumbers;
               if (_cursor.isNull(indexNumbers)) {
                  rawNumbers = null;
               } else {
                  rawNumbers = _cursor.getText(indexNumbers);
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
                  variantId = _cursor.getText(indexVariantId);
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
                  maxString = _cursor.getText(indexMaxString);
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
      Object result = androidx.room.util.DBUtil.performBlocking(this.database, true, false, (arg) -> {
         SQLiteStatement _cursor = ((androidx.sqlite.SQLiteConnection)arg).prepare("SELECT COUNT(*) from numbers_history");

         int count;
         try {
            if (_cursor.step()) {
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
      Object result = androidx.room.util.DBUtil.performBlocking(this.database, true, false, (arg) -> {
         SQLiteStatement _cursor = ((androidx.sqlite.SQLiteConnection)arg).prepare("SELECT MAX(timestamp) from numbers_history where timestamp > 0");

         Long value;
         try {
            if (_cursor.step() && !_cursor.isNull(0)) {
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
      androidx.room.util.DBUtil.performBlocking(this.database, false, true, (arg) -> {
         this.insertAdapter.insert((androidx.sqlite.SQLiteConnection)arg, item);
         return null;
      });
   }

   @Override
   public Long getEarliestTimestamp() {
      Object result = androidx.room.util.DBUtil.performBlocking(this.database, true, false, (arg) -> {
         SQLiteStatement _cursor = ((androidx.sqlite.SQLiteConnection)arg).prepare("SELECT MIN(timestamp) from numbers_history where timestamp > 0");

         Long value;
         try {
            if (_cursor.step() && !_cursor.isNull(0)) {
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
      return androidx.room.util.DBUtil.performSuspending(this.database, true, false, (arg) -> {
         SQLiteStatement _cursor = ((androidx.sqlite.SQLiteConnection)arg).prepare("SELECT * from numbers_history where variantId = 'N' and state != 'NOT_STARTED'");

         List rounds;
         try {
            int indexId = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "roundId");
            int indexGameId = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "game_id");
            int indexState = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "state");
            int indexGameSeq = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "gameSeq");
            int indexTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            int indexTarget = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "target");
            int indexNumbers = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "numbers");
            int indexNumLarges = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "numLarges");
            int indexSuccess = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "success");
            int indexDeclaration = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "declaration");
            int indexTimeLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "timeLimit");
            int indexVariantId = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "variantId");
            int indexWasMigrated = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "wasMigrated");
            int indexAutopick = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "autopick");
            int indexMaxString = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "maxString");
            int indexPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "points");
            int indexMaxPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "maxPoints");
            rounds = new ArrayList();

            while(_cursor.step()) {
               long roundId = _cursor.getLong(indexId);
               long gameId = _cursor.getLong(indexGameId);
               String stateName;
               if (_cursor.isNull(indexState)) {
                  stateName = null;
               } else {
                  stateName = _cursor.getText(indexState);
               }

               GameState state = RoomNumbersHistoryDao.this.statusConverter.decodeStatus(stateName);
               int gameSeq = (int)_cursor.getLong(indexGameSeq);
               long timestamp = _cursor.getLong(indexTimestamp);
               int target = (int)_cursor.getLong(indexTarget);
               String rawNumbers;
               if (_cursor.isNull(indexNumbers)) {
                  rawNumbers = null;
               } else {
                  rawNumbers = _cursor.getText(indexNumbers);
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
                  variantId = _cursor.getText(indexVariantId);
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
                  maxString = _cursor.getText(indexMaxString);
               }

               // The same mapping appears in getRoundsForGame, getRoundsSince and
               // getTimeLimit30Rounds. A column added to the table needs matching changes in all
               // four loops and in bindItem.
               rounds.add(new NumbersHistoryItem(roundId, gameId, state, gameSeq, timestamp, target, numbers, numLarges, success, declaration, timeLimit, variantId, wasMigrated, autopick, maxString, (int)_cursor.getLong(indexPoints), (int)_cursor.getLong(indexMaxPoints)));
            }
         } finally {
            _cursor.close();
         }

         return rounds;
      }, continuation);
   }
}
