/*
 * Stores and reads two SQLite tables through Room. The first, telvafen_table, holds rows with a
 * solution string, a last-seen time, a difficulty, seen and solved counters and a variant id. The
 * second, telvafen_history_table, holds one row per played round. Interface methods pass a lambda
 * to DBUtil, which supplies the connection: reads run read-only without a transaction, while the
 * two inserts and the delete run writable inside a transaction. History rows pass their state
 * through one shared GameStateConverter, using toName on the way in and fromName on the way out,
 * so the helpers that read history take the DAO instance.
 */
package app.telvafen;

import app.history.GameState;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * Data access for the telvafen puzzle table and the per-round history table. Every query has a
 * static helper that takes the connection explicitly, and an instance method passes that helper to
 * the database wrapper.
 */
public final class TelvafenDaoImpl implements TelvafenDao {
    /**
     * Database handle given to every DBUtil call; DBUtil opens the connection that each static
     * helper receives as its last argument.
     */
    private final RoomDatabase __db;
    /**
     * Adapter holding the INSERT OR REPLACE statement for telvafen_table and its binding; only
     * insertTelvafenEntry uses it.
     */
    private final EntityInsertAdapter __insertAdapterOfTelvafenEntity;
    /**
     * Adapter for the history INSERT; while binding it reads __stateConverter of the enclosing DAO
     * instance to turn the state into text.
     */
    private final EntityInsertAdapter __insertAdapterOfTelvafenHistoryEntity;
    /**
     * One converter per DAO, used in both directions for the state column, so a name written by
     * the insert adapter maps back through fromName in the readers below.
     */
    private final app.history.GameStateConverter __stateConverter = new app.history.GameStateConverter();

    /**
     * Builds both insert adapters once per DAO; the anonymous subclasses supply the SQL text and
     * the parameter binding.
     */
    public TelvafenDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // bind receives an untyped entity and casts it, so passing anything other than a
        // TelvafenEntity fails with ClassCastException.
        this.__insertAdapterOfTelvafenEntity = new EntityInsertAdapter() {
            @Override
            protected void bind(SQLiteStatement statement, Object entity) {
                f(statement, (TelvafenEntity) entity);
            }

            @Override
            protected String createQuery() {
                // OR REPLACE means a row that conflicts on a unique constraint is deleted and this
                // one is written in its place, so re-inserting an entity with updated counters
                // overwrites instead of failing.
                return "INSERT OR REPLACE INTO `telvafen_table` (`solution`,`lastSeen`,`difficulty`,`numberOfTimesSeen`,`numberOfTimesSolved`,`variantId`) VALUES (?,?,?,?,?,?)";
            }

            // Parameter positions follow the column list in createQuery: 1 solution, 2 lastSeen, 3
            // difficulty, 4 seen count, 5 solved count, 6 variantId. Reordering either side would
            // bind values to the wrong columns.
            protected void f(SQLiteStatement statement, TelvafenEntity entity) {
                // A null solution is bound with bindNull so SQL NULL, not a string, is stored.
                if (entity.getSolution() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getSolution());
                }
                // Numeric fields are all bound as long; int getters widen without loss.
                statement.bindLong(2, entity.getLastSeen());
                statement.bindLong(3, entity.getDifficulty());
                statement.bindLong(4, entity.getNumberOfTimesSeen());
                statement.bindLong(5, entity.getNumberOfTimesSolved());
                if (entity.getVariantId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getVariantId());
                }
            }
        };
        // Same cast pattern as the first adapter, here for TelvafenHistoryEntity.
        this.__insertAdapterOfTelvafenHistoryEntity = new EntityInsertAdapter() {
            @Override
            protected void bind(SQLiteStatement statement, Object entity) {
                f(statement, (TelvafenHistoryEntity) entity);
            }

            @Override
            protected String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so an entity with id 0 is written
                // without an explicit id, while any other id is written as given. OR ABORT makes a
                // constraint conflict stop this statement and fail the insert instead of replacing
                // a row.
                return "INSERT OR ABORT INTO `telvafen_history_table` (`id`,`game_id`,`gameSeq`,`timeTaken`,`timestamp`,`solution`,`success`,`difficulty`,`declaration`,`timeLimit`,`variantId`,`wasMigrated`,`state`,`points`,`maxPts`,`shuffle`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Sixteen parameters in the createQuery column order; position 1 is the id that nullif
            // may turn into NULL.
            protected void f(SQLiteStatement statement, TelvafenHistoryEntity entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getGameId());
                statement.bindLong(3, entity.getGameSeq());
                statement.bindLong(4, entity.getTimeTaken());
                statement.bindLong(5, entity.getTimestamp());
                if (entity.getSolution() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getSolution());
                }
                // Booleans are stored as 1 or 0. The readers below turn any nonzero value back
                // into true, and the WHERE success filters also treat nonzero as true.
                statement.bindLong(7, entity.getSuccess() ? 1L : 0L);
                statement.bindLong(8, entity.getDifficulty());
                if (entity.getDeclaration() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, entity.getDeclaration());
                }
                statement.bindLong(10, entity.getTimeLimit());
                if (entity.getVariantId() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, entity.getVariantId());
                }
                statement.bindLong(12, entity.getWasMigrated() ? 1L : 0L);
                // The GameState is written as the converter's name string. When that name is null
                // the column gets SQL NULL, and such rows are then left out by every state !=
                // 'NOT_STARTED' filter, because a comparison with NULL is not true.
                String stateName = TelvafenDaoImpl.this.__stateConverter.toName(entity.getState());
                if (stateName == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, stateName);
                }
                statement.bindLong(14, entity.getPoints());
                statement.bindLong(15, entity.getMaxPts());
                // shuffle is nullable text handled like solution and declaration.
                if (entity.getShuffle() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, entity.getShuffle());
                }
            }
        };
    }

    /**
     * Returns telvafen rows whose difficulty and seen count are at or below the bounds and whose
     * variant matches exactly. Example: difficulty 3 and numberOfTimesSeen 1 keep a row at
     * difficulty 2 seen once, and drop one at difficulty 4 or one seen twice. The query has no
     * ORDER BY, so row order is whatever SQLite produces.
     */
    public static List queryConundrums(int difficulty, int numberOfTimesSeen, String variantId, SQLiteConnection connection) {
        // The table name is written in upper case; SQLite matches table names case-insensitively,
        // so this reads telvafen_table.
        SQLiteStatement _stmt = connection.prepare("SELECT * FROM TELVAFEN_TABLE where difficulty <= ? and numberOfTimesSeen <= ? and variantId = ?");
        try {
            _stmt.bindLong(1, difficulty);
            _stmt.bindLong(2, numberOfTimesSeen);
            // A null variantId binds NULL, and variantId = NULL is never true in SQL, so the
            // result is then empty rather than the rows with a NULL variant.
            if (variantId == null) {
                _stmt.bindNull(3);
            } else {
                _stmt.bindText(3, variantId);
            }
            // Column positions are looked up by name once, before the loop, so SELECT * does not
            // tie the mapping to column order. A missing column throws here before any row is
            // read.
            int _columnIndexOfSolution = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "solution");
            int _columnIndexOfLastSeen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastSeen");
            int _columnIndexOfDifficulty = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "difficulty");
            int _columnIndexOfNumberOfTimesSeen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numberOfTimesSeen");
            int _columnIndexOfNumberOfTimesSolved = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numberOfTimesSolved");
            int _columnIndexOfVariantId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "variantId");
            // No matching rows yields an empty list, never null.
            List<TelvafenEntity> _result = new ArrayList<>();
            // Each call to step advances one row and returns false after the last, which ends the
            // loop.
            while (_stmt.step()) {
                String _tmpSolution = _stmt.isNull(_columnIndexOfSolution) ? null : _stmt.getText(_columnIndexOfSolution);
                long _tmpLastSeen = _stmt.getLong(_columnIndexOfLastSeen);
                // Integer columns are read as long and narrowed to the entity's int fields.
                int _tmpDifficulty = (int) _stmt.getLong(_columnIndexOfDifficulty);
                int _tmpNumberOfTimesSeen = (int) _stmt.getLong(_columnIndexOfNumberOfTimesSeen);
                int _tmpNumberOfTimesSolved = (int) _stmt.getLong(_columnIndexOfNumberOfTimesSolved);
                String _tmpVariantId = _stmt.isNull(_columnIndexOfVariantId) ? null : _stmt.getText(_columnIndexOfVariantId);
                TelvafenEntity _item = new TelvafenEntity(_tmpSolution, _tmpLastSeen, _tmpDifficulty, _tmpNumberOfTimesSeen, _tmpNumberOfTimesSolved, _tmpVariantId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing in finally releases the prepared statement even when binding, a column
            // lookup or the entity constructor throws.
            _stmt.close();
        }
    }

    /**
     * Counts successful history rows for one time limit and variant, leaving out rows whose state
     * is NOT_STARTED or NULL.
     */
    public static Integer querySuccessCount(int timeLimit, String variantId, SQLiteConnection connection) {
        // WHERE success keeps rows whose stored flag is nonzero, that is rows written with success
        // true.
        SQLiteStatement _stmt = connection.prepare("SELECT COUNT(*) FROM TELVAFEN_HISTORY_TABLE WHERE success and timeLimit = ? and variantId = ? and state != 'NOT_STARTED'");
        try {
            _stmt.bindLong(1, timeLimit);
            if (variantId == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindText(2, variantId);
            }
            // COUNT(*) yields exactly one row even when nothing matches, so the fallback 0 is
            // reached only if step reports no row at all.
            if (_stmt.step()) {
                return (int) _stmt.getLong(0);
            }
            return 0;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Returns the newest positive history timestamp, or null when no row has a timestamp above 0.
     * Example: stored timestamps 0, 500 and 900 give 900, while a table holding only 0 gives null.
     */
    public static Long queryLatestTimestamp(SQLiteConnection connection) {
        Long valueOf;
        // timestamp > 0 keeps rows carrying 0 or a negative value out of the maximum.
        SQLiteStatement _stmt = connection.prepare("SELECT MAX(timestamp) FROM TELVAFEN_HISTORY_TABLE where timestamp > 0");
        try {
            if (_stmt.step()) {
                // MAX over no rows still produces one row whose value is NULL, and that NULL
                // becomes the null return.
                boolean _result = _stmt.isNull(0);
                valueOf = _result ? null : Long.valueOf(_stmt.getLong(0));
            } else {
                valueOf = null;
            }
            return valueOf;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Returns all history rows of one game id, unsorted. The dao parameter supplies the state
     * converter, which the static code has no other way to reach.
     */
    public static List queryHistoryForGame(TelvafenDaoImpl dao, long gameId, SQLiteConnection connection) {
        SQLiteStatement _stmt = connection.prepare("SELECT * FROM TELVAFEN_HISTORY_TABLE where game_id = ?");
        try {
            _stmt.bindLong(1, gameId);
            // There are sixteen lookups, matching the sixteen constructor arguments below. Adding
            // a column to the entity means adding a lookup and a read here and in the three other
            // history readers.
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfGameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "game_id");
            int _columnIndexOfGameSeq = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gameSeq");
            int _columnIndexOfTimeTaken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeTaken");
            int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
            int _columnIndexOfSolution = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "solution");
            int _columnIndexOfSuccess = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "success");
            int _columnIndexOfDifficulty = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "difficulty");
            int _columnIndexOfDeclaration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "declaration");
            int _columnIndexOfTimeLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeLimit");
            int _columnIndexOfVariantId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "variantId");
            int _columnIndexOfWasMigrated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wasMigrated");
            int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
            int _columnIndexOfPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "points");
            int _columnIndexOfMaxPts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxPts");
            int _columnIndexOfShuffle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shuffle");
            List<TelvafenHistoryEntity> _result = new ArrayList<>();
            while (_stmt.step()) {
                // The id is narrowed to int to match the entity constructor.
                int _tmpId = (int) _stmt.getLong(_columnIndexOfId);
                long _tmpGameId = _stmt.getLong(_columnIndexOfGameId);
                int _tmpGameSeq = (int) _stmt.getLong(_columnIndexOfGameSeq);
                long _tmpTimeTaken = _stmt.getLong(_columnIndexOfTimeTaken);
                long _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
                String _tmpSolution = _stmt.isNull(_columnIndexOfSolution) ? null : _stmt.getText(_columnIndexOfSolution);
                // Any nonzero stored flag reads as true, mirroring the 1 or 0 written by the
                // insert adapter.
                boolean _tmpSuccess = ((int) _stmt.getLong(_columnIndexOfSuccess)) != 0;
                int _tmpDifficulty = (int) _stmt.getLong(_columnIndexOfDifficulty);
                String _tmpDeclaration = _stmt.isNull(_columnIndexOfDeclaration) ? null : _stmt.getText(_columnIndexOfDeclaration);
                long _tmpTimeLimit = _stmt.getLong(_columnIndexOfTimeLimit);
                String _tmpVariantId = _stmt.isNull(_columnIndexOfVariantId) ? null : _stmt.getText(_columnIndexOfVariantId);
                boolean _tmpWasMigrated = ((int) _stmt.getLong(_columnIndexOfWasMigrated)) != 0;
                // State text is read as nullable and passed to the converter; what fromName
                // returns for a null or unknown name is decided by the converter.
                String _tmp = _stmt.isNull(_columnIndexOfState) ? null : _stmt.getText(_columnIndexOfState);
                GameState _tmpState = dao.__stateConverter.fromName(_tmp);
                int _tmpPoints = (int) _stmt.getLong(_columnIndexOfPoints);
                int _tmpMaxPts = (int) _stmt.getLong(_columnIndexOfMaxPts);
                String _tmpShuffle = _stmt.isNull(_columnIndexOfShuffle) ? null : _stmt.getText(_columnIndexOfShuffle);
                // Argument order must match the TelvafenHistoryEntity constructor; the reads above
                // follow that same order.
                TelvafenHistoryEntity _item = new TelvafenHistoryEntity(_tmpId, _tmpGameId, _tmpGameSeq, _tmpTimeTaken, _tmpTimestamp, _tmpSolution, _tmpSuccess, _tmpDifficulty, _tmpDeclaration, _tmpTimeLimit, _tmpVariantId, _tmpWasMigrated, _tmpState, _tmpPoints, _tmpMaxPts, _tmpShuffle);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Returns rows whose solution equals the argument; in SQLite, == is the same comparison as =.
     * A null solution matches nothing, and the result is a list, so several matching rows are all
     * returned.
     */
    public static List queryConundrumsBySolution(String solution, SQLiteConnection connection) {
        SQLiteStatement _stmt = connection.prepare("SELECT * FROM TELVAFEN_TABLE where solution == ?");
        try {
            if (solution == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, solution);
            }
            int _columnIndexOfSolution = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "solution");
            int _columnIndexOfLastSeen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastSeen");
            int _columnIndexOfDifficulty = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "difficulty");
            int _columnIndexOfNumberOfTimesSeen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numberOfTimesSeen");
            int _columnIndexOfNumberOfTimesSolved = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numberOfTimesSolved");
            int _columnIndexOfVariantId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "variantId");
            List<TelvafenEntity> _result = new ArrayList<>();
            while (_stmt.step()) {
                String _tmpSolution = _stmt.isNull(_columnIndexOfSolution) ? null : _stmt.getText(_columnIndexOfSolution);
                long _tmpLastSeen = _stmt.getLong(_columnIndexOfLastSeen);
                int _tmpDifficulty = (int) _stmt.getLong(_columnIndexOfDifficulty);
                int _tmpNumberOfTimesSeen = (int) _stmt.getLong(_columnIndexOfNumberOfTimesSeen);
                int _tmpNumberOfTimesSolved = (int) _stmt.getLong(_columnIndexOfNumberOfTimesSolved);
                String _tmpVariantId = _stmt.isNull(_columnIndexOfVariantId) ? null : _stmt.getText(_columnIndexOfVariantId);
                TelvafenEntity _item = new TelvafenEntity(_tmpSolution, _tmpLastSeen, _tmpDifficulty, _tmpNumberOfTimesSeen, _tmpNumberOfTimesSolved, _tmpVariantId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Counts played rounds for one variant and time limit strictly after a timestamp. Example:
     * afterTimestamp 1000 counts a row at 1001 but not one at 1000.
     */
    public static Integer queryGameCountSince(String variantId, long afterTimestamp, int timeLimit, SQLiteConnection connection) {
        // This SQL orders its parameters as variant, then timestamp, then limit, which differs
        // from the method's argument order. The binds below use positions 1, 2 and 3 in SQL order.
        SQLiteStatement _stmt = connection.prepare("SELECT COUNT(*) FROM TELVAFEN_HISTORY_TABLE WHERE variantId = ? and timestamp > ? and timeLimit = ? and state != 'NOT_STARTED'");
        try {
            if (variantId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, variantId);
            }
            _stmt.bindLong(2, afterTimestamp);
            _stmt.bindLong(3, timeLimit);
            if (_stmt.step()) {
                return (int) _stmt.getLong(0);
            }
            return 0;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Counts telvafen rows of one variant that have never been solved; a null variant counts
     * nothing.
     */
    public static Integer queryUnsolvedCount(String variantId, SQLiteConnection connection) {
        SQLiteStatement _stmt = connection.prepare("SELECT COUNT(*) FROM TELVAFEN_TABLE WHERE numberOfTimesSolved = 0 and variantId = ?");
        try {
            if (variantId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, variantId);
            }
            if (_stmt.step()) {
                return (int) _stmt.getLong(0);
            }
            return 0;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Returns rows after a timestamp, restricted to variant 'N' and time limit 30 (both fixed in
     * the SQL) and to states other than NOT_STARTED.
     */
    public static List queryStandardHistorySince(TelvafenDaoImpl dao, long afterTimestamp, SQLiteConnection connection) {
        // Only the timestamp is a parameter; the variant and time limit are literals, so other
        // combinations need a different query.
        SQLiteStatement _stmt = connection.prepare("SELECT * FROM TELVAFEN_HISTORY_TABLE where timestamp > ? and variantId = 'N' and timeLimit = 30 and state != 'NOT_STARTED'");
        try {
            _stmt.bindLong(1, afterTimestamp);
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfGameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "game_id");
            int _columnIndexOfGameSeq = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gameSeq");
            int _columnIndexOfTimeTaken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeTaken");
            int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
            int _columnIndexOfSolution = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "solution");
            int _columnIndexOfSuccess = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "success");
            int _columnIndexOfDifficulty = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "difficulty");
            int _columnIndexOfDeclaration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "declaration");
            int _columnIndexOfTimeLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeLimit");
            int _columnIndexOfVariantId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "variantId");
            int _columnIndexOfWasMigrated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wasMigrated");
            int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
            int _columnIndexOfPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "points");
            int _columnIndexOfMaxPts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxPts");
            int _columnIndexOfShuffle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shuffle");
            List<TelvafenHistoryEntity> _result = new ArrayList<>();
            while (_stmt.step()) {
                int _tmpId = (int) _stmt.getLong(_columnIndexOfId);
                long _tmpGameId = _stmt.getLong(_columnIndexOfGameId);
                int _tmpGameSeq = (int) _stmt.getLong(_columnIndexOfGameSeq);
                long _tmpTimeTaken = _stmt.getLong(_columnIndexOfTimeTaken);
                long _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
                String _tmpSolution = _stmt.isNull(_columnIndexOfSolution) ? null : _stmt.getText(_columnIndexOfSolution);
                boolean _tmpSuccess = ((int) _stmt.getLong(_columnIndexOfSuccess)) != 0;
                int _tmpDifficulty = (int) _stmt.getLong(_columnIndexOfDifficulty);
                String _tmpDeclaration = _stmt.isNull(_columnIndexOfDeclaration) ? null : _stmt.getText(_columnIndexOfDeclaration);
                long _tmpTimeLimit = _stmt.getLong(_columnIndexOfTimeLimit);
                String _tmpVariantId = _stmt.isNull(_columnIndexOfVariantId) ? null : _stmt.getText(_columnIndexOfVariantId);
                boolean _tmpWasMigrated = ((int) _stmt.getLong(_columnIndexOfWasMigrated)) != 0;
                String _tmp = _stmt.isNull(_columnIndexOfState) ? null : _stmt.getText(_columnIndexOfState);
                GameState _tmpState = dao.__stateConverter.fromName(_tmp);
                int _tmpPoints = (int) _stmt.getLong(_columnIndexOfPoints);
                int _tmpMaxPts = (int) _stmt.getLong(_columnIndexOfMaxPts);
                String _tmpShuffle = _stmt.isNull(_columnIndexOfShuffle) ? null : _stmt.getText(_columnIndexOfShuffle);
                TelvafenHistoryEntity _item = new TelvafenHistoryEntity(_tmpId, _tmpGameId, _tmpGameSeq, _tmpTimeTaken, _tmpTimestamp, _tmpSolution, _tmpSuccess, _tmpDifficulty, _tmpDeclaration, _tmpTimeLimit, _tmpVariantId, _tmpWasMigrated, _tmpState, _tmpPoints, _tmpMaxPts, _tmpShuffle);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Counts telvafen rows of one variant that have never been seen; countNeverSeen below counts
     * across all variants instead.
     */
    public static Integer queryUnseenCount(String variantId, SQLiteConnection connection) {
        SQLiteStatement _stmt = connection.prepare("SELECT COUNT(*) FROM TELVAFEN_TABLE WHERE numberOfTimesSeen = 0 and variantId = ?");
        try {
            if (variantId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, variantId);
            }
            if (_stmt.step()) {
                return (int) _stmt.getLong(0);
            }
            return 0;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Applies querySuccessCount's filters plus a strict lower bound on timestamp.
     */
    public static Integer querySuccessCountSince(int timeLimit, String variantId, long afterTimestamp, SQLiteConnection connection) {
        SQLiteStatement _stmt = connection.prepare("SELECT COUNT(*) FROM TELVAFEN_HISTORY_TABLE WHERE success and timeLimit = ? and variantId = ? and timestamp > ? and state != 'NOT_STARTED'");
        try {
            _stmt.bindLong(1, timeLimit);
            if (variantId == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindText(2, variantId);
            }
            _stmt.bindLong(3, afterTimestamp);
            if (_stmt.step()) {
                return (int) _stmt.getLong(0);
            }
            return 0;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Removes every history row matching both game id and sequence number; if nothing matches, the
     * table is unchanged and the call does not fail.
     */
    public static Object deleteHistoryEntry(long gameId, int gameSeq, SQLiteConnection connection) {
        SQLiteStatement _stmt = connection.prepare("DELETE FROM TELVAFEN_HISTORY_TABLE WHERE game_id = ? and gameSeq = ?");
        try {
            _stmt.bindLong(1, gameId);
            _stmt.bindLong(2, gameSeq);
            // A single step runs the DELETE; there is no row to read.
            _stmt.step();
        } finally {
            _stmt.close();
        }
        // Returns null because the DBUtil lambda must produce a value and the delete has none.
        return null;
    }

    /**
     * Delegates to the history adapter, which prepares the INSERT OR ABORT, binds the entity and
     * executes it on this connection.
     */
    public static Object insertHistoryEntry(TelvafenDaoImpl dao, TelvafenHistoryEntity telvafenHistoryEntity, SQLiteConnection connection) {
        dao.__insertAdapterOfTelvafenHistoryEntity.insert(connection, telvafenHistoryEntity);
        return null;
    }

    /**
     * Returns the oldest positive history timestamp, or null when no row has a timestamp above 0.
     * Example: stored timestamps 0, 500 and 900 give 500.
     */
    public static Long queryEarliestTimestamp(SQLiteConnection connection) {
        Long valueOf;
        SQLiteStatement _stmt = connection.prepare("SELECT MIN(timestamp) FROM TELVAFEN_HISTORY_TABLE where timestamp > 0");
        try {
            if (_stmt.step()) {
                boolean _result = _stmt.isNull(0);
                valueOf = _result ? null : Long.valueOf(_stmt.getLong(0));
            } else {
                valueOf = null;
            }
            return valueOf;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Counts rounds with one time limit and variant whose state is neither NOT_STARTED nor NULL,
     * whether successful or not.
     */
    public static Integer queryGameCount(int timeLimit, String variantId, SQLiteConnection connection) {
        SQLiteStatement _stmt = connection.prepare("SELECT COUNT(*) FROM TELVAFEN_HISTORY_TABLE WHERE timeLimit = ? and variantId = ? and state != 'NOT_STARTED'");
        try {
            _stmt.bindLong(1, timeLimit);
            if (variantId == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindText(2, variantId);
            }
            if (_stmt.step()) {
                return (int) _stmt.getLong(0);
            }
            return 0;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Counts every history row whose state is not NOT_STARTED, across all variants and time
     * limits, wrapped in an Integer.
     */
    public static Integer queryAllGamesCount(SQLiteConnection connection) {
        // This stays null only when step returns no row or the value is NULL. COUNT(*) always
        // produces one non-null number, so a count is what comes back.
        Integer _result = null;
        SQLiteStatement _stmt = connection.prepare("SELECT COUNT(*) FROM TELVAFEN_HISTORY_TABLE where state != 'NOT_STARTED'");
        try {
            if (_stmt.step()) {
                boolean _stmtVal = _stmt.isNull(0);
                if (!_stmtVal) {
                    _result = Integer.valueOf((int) _stmt.getLong(0));
                }
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Delegates to the telvafen adapter; because of OR REPLACE, a row with a conflicting unique
     * value is replaced.
     */
    public static Object insertTelvafenEntry(TelvafenDaoImpl dao, TelvafenEntity telvafenEntity, SQLiteConnection connection) {
        dao.__insertAdapterOfTelvafenEntity.insert(connection, telvafenEntity);
        return null;
    }

    /**
     * No type converters are listed as required here, so an empty list is returned.
     */
    public static List getRequiredConverters() {
        return Collections.EMPTY_LIST;
    }

    /**
     * Returns all history rows after the fixed millisecond cutoff written in the SQL, across all
     * variants and time limits, excluding NOT_STARTED and NULL states.
     */
    public static List queryHistoryAfterCutoff(TelvafenDaoImpl dao, SQLiteConnection connection) {
        // Only games played after a fixed cutoff timestamp (in milliseconds) are included
        SQLiteStatement _stmt = connection.prepare("SELECT * FROM TELVAFEN_HISTORY_TABLE where timestamp > 1640908800000 and state != 'NOT_STARTED'");
        try {
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfGameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "game_id");
            int _columnIndexOfGameSeq = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gameSeq");
            int _columnIndexOfTimeTaken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeTaken");
            int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
            int _columnIndexOfSolution = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "solution");
            int _columnIndexOfSuccess = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "success");
            int _columnIndexOfDifficulty = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "difficulty");
            int _columnIndexOfDeclaration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "declaration");
            int _columnIndexOfTimeLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeLimit");
            int _columnIndexOfVariantId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "variantId");
            int _columnIndexOfWasMigrated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wasMigrated");
            int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
            int _columnIndexOfPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "points");
            int _columnIndexOfMaxPts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxPts");
            int _columnIndexOfShuffle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shuffle");
            List<TelvafenHistoryEntity> _result = new ArrayList<>();
            while (_stmt.step()) {
                int _tmpId = (int) _stmt.getLong(_columnIndexOfId);
                long _tmpGameId = _stmt.getLong(_columnIndexOfGameId);
                int _tmpGameSeq = (int) _stmt.getLong(_columnIndexOfGameSeq);
                long _tmpTimeTaken = _stmt.getLong(_columnIndexOfTimeTaken);
                long _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
                String _tmpSolution = _stmt.isNull(_columnIndexOfSolution) ? null : _stmt.getText(_columnIndexOfSolution);
                boolean _tmpSuccess = ((int) _stmt.getLong(_columnIndexOfSuccess)) != 0;
                int _tmpDifficulty = (int) _stmt.getLong(_columnIndexOfDifficulty);
                String _tmpDeclaration = _stmt.isNull(_columnIndexOfDeclaration) ? null : _stmt.getText(_columnIndexOfDeclaration);
                long _tmpTimeLimit = _stmt.getLong(_columnIndexOfTimeLimit);
                String _tmpVariantId = _stmt.isNull(_columnIndexOfVariantId) ? null : _stmt.getText(_columnIndexOfVariantId);
                boolean _tmpWasMigrated = ((int) _stmt.getLong(_columnIndexOfWasMigrated)) != 0;
                String _tmp = _stmt.isNull(_columnIndexOfState) ? null : _stmt.getText(_columnIndexOfState);
                GameState _tmpState = dao.__stateConverter.fromName(_tmp);
                int _tmpPoints = (int) _stmt.getLong(_columnIndexOfPoints);
                int _tmpMaxPts = (int) _stmt.getLong(_columnIndexOfMaxPts);
                String _tmpShuffle = _stmt.isNull(_columnIndexOfShuffle) ? null : _stmt.getText(_columnIndexOfShuffle);
                TelvafenHistoryEntity _item = new TelvafenHistoryEntity(_tmpId, _tmpGameId, _tmpGameSeq, _tmpTimeTaken, _tmpTimestamp, _tmpSolution, _tmpSuccess, _tmpDifficulty, _tmpDeclaration, _tmpTimeLimit, _tmpVariantId, _tmpWasMigrated, _tmpState, _tmpPoints, _tmpMaxPts, _tmpShuffle);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Returns up to ten rounds of one variant, newest timestamp first. Example: with twelve
     * matching rows, the two with the smallest timestamps are left out.
     */
    public static List queryLatestHistory(TelvafenDaoImpl dao, String variantId, SQLiteConnection connection) {
        // ORDER BY timestamp DESC with limit 10 makes the list newest-first and bounded; rows with
        // equal timestamps come back in no guaranteed order.
        SQLiteStatement _stmt = connection.prepare("SELECT * FROM TELVAFEN_HISTORY_TABLE where variantId = ? and state != 'NOT_STARTED' ORDER BY timestamp DESC limit 10");
        try {
            if (variantId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, variantId);
            }
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfGameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "game_id");
            int _columnIndexOfGameSeq = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gameSeq");
            int _columnIndexOfTimeTaken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeTaken");
            int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
            int _columnIndexOfSolution = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "solution");
            int _columnIndexOfSuccess = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "success");
            int _columnIndexOfDifficulty = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "difficulty");
            int _columnIndexOfDeclaration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "declaration");
            int _columnIndexOfTimeLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeLimit");
            int _columnIndexOfVariantId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "variantId");
            int _columnIndexOfWasMigrated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wasMigrated");
            int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
            int _columnIndexOfPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "points");
            int _columnIndexOfMaxPts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxPts");
            int _columnIndexOfShuffle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shuffle");
            List<TelvafenHistoryEntity> _result = new ArrayList<>();
            while (_stmt.step()) {
                int _tmpId = (int) _stmt.getLong(_columnIndexOfId);
                long _tmpGameId = _stmt.getLong(_columnIndexOfGameId);
                int _tmpGameSeq = (int) _stmt.getLong(_columnIndexOfGameSeq);
                long _tmpTimeTaken = _stmt.getLong(_columnIndexOfTimeTaken);
                long _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
                String _tmpSolution = _stmt.isNull(_columnIndexOfSolution) ? null : _stmt.getText(_columnIndexOfSolution);
                boolean _tmpSuccess = ((int) _stmt.getLong(_columnIndexOfSuccess)) != 0;
                int _tmpDifficulty = (int) _stmt.getLong(_columnIndexOfDifficulty);
                String _tmpDeclaration = _stmt.isNull(_columnIndexOfDeclaration) ? null : _stmt.getText(_columnIndexOfDeclaration);
                long _tmpTimeLimit = _stmt.getLong(_columnIndexOfTimeLimit);
                String _tmpVariantId = _stmt.isNull(_columnIndexOfVariantId) ? null : _stmt.getText(_columnIndexOfVariantId);
                boolean _tmpWasMigrated = ((int) _stmt.getLong(_columnIndexOfWasMigrated)) != 0;
                String _tmp = _stmt.isNull(_columnIndexOfState) ? null : _stmt.getText(_columnIndexOfState);
                GameState _tmpState = dao.__stateConverter.fromName(_tmp);
                int _tmpPoints = (int) _stmt.getLong(_columnIndexOfPoints);
                int _tmpMaxPts = (int) _stmt.getLong(_columnIndexOfMaxPts);
                String _tmpShuffle = _stmt.isNull(_columnIndexOfShuffle) ? null : _stmt.getText(_columnIndexOfShuffle);
                TelvafenHistoryEntity _item = new TelvafenHistoryEntity(_tmpId, _tmpGameId, _tmpGameSeq, _tmpTimeTaken, _tmpTimestamp, _tmpSolution, _tmpSuccess, _tmpDifficulty, _tmpDeclaration, _tmpTimeLimit, _tmpVariantId, _tmpWasMigrated, _tmpState, _tmpPoints, _tmpMaxPts, _tmpShuffle);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Returns the smallest seen count among rows of one variant at or below a difficulty, or null
     * when no row matches. Example: eligible rows with seen counts 2, 0 and 5 give 0.
     */
    public static Integer queryMinTimesSeen(int difficulty, String variantId, SQLiteConnection connection) {
        // The result stays null when MIN returns NULL, which happens when no row matches.
        Integer _result = null;
        SQLiteStatement _stmt = connection.prepare("SELECT min(numberOfTimesSeen) FROM TELVAFEN_TABLE where difficulty <= ? and variantId = ?");
        try {
            _stmt.bindLong(1, difficulty);
            if (variantId == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindText(2, variantId);
            }
            if (_stmt.step()) {
                // isNull is checked before getLong so that an empty match set becomes null rather
                // than 0.
                boolean _stmtVal = _stmt.isNull(0);
                if (!_stmtVal) {
                    _result = Integer.valueOf((int) _stmt.getLong(0));
                }
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Suspending read: DBUtil runs the helper on a connection and resumes the continuation with
     * the list.
     */
    @Override
    public Object getHistoryForGame(final long gameId, kotlin.coroutines.Continuation continuation) {
        return androidx.room.util.DBUtil.performSuspending(this.__db, true, false, connection -> queryHistoryForGame(this, gameId, (SQLiteConnection) connection), continuation);
    }

    /**
     * Blocking read that waits on the calling thread; the helper's Integer is unboxed into int.
     */
    @Override
    public int countSuccessesSince(final long afterTimestamp, final int timeLimit, final String variantId) {
        // Arguments are passed in the helper's own order (limit, variant, timestamp), which
        // differs from this method's order.
        return (Integer) androidx.room.util.DBUtil.performBlocking(this.__db, true, false, connection -> querySuccessCountSince(timeLimit, variantId, afterTimestamp, (SQLiteConnection) connection));
    }

    /**
     * Suspending read; the continuation receives a Long that is null when no row has a positive
     * timestamp.
     */
    @Override
    public Object getEarliestTimestamp(kotlin.coroutines.Continuation continuation) {
        return androidx.room.util.DBUtil.performSuspending(this.__db, true, false, connection -> queryEarliestTimestamp((SQLiteConnection) connection), continuation);
    }

    /**
     * Blocking write; the delete runs inside a transaction on a writable connection.
     */
    @Override
    public void deleteHistory(final long gameId, final int gameSeq) {
        // Passing false, true asks DBUtil for a writable connection inside a transaction, unlike
        // the read calls, which pass true, false.
        androidx.room.util.DBUtil.performBlocking(this.__db, false, true, connection -> deleteHistoryEntry(gameId, gameSeq, (SQLiteConnection) connection));
    }

    @Override
    public Object getLatestTimestamp(kotlin.coroutines.Continuation continuation) {
        return androidx.room.util.DBUtil.performSuspending(this.__db, true, false, connection -> queryLatestTimestamp((SQLiteConnection) connection), continuation);
    }

    /**
     * Blocking count of successful rounds for one time limit and variant.
     */
    @Override
    public int countSuccesses(final int timeLimit, final String variantId) {
        return (Integer) androidx.room.util.DBUtil.performBlocking(this.__db, true, false, connection -> querySuccessCount(timeLimit, variantId, (SQLiteConnection) connection));
    }

    /**
     * Suspending read with no arguments; the cutoff is fixed in the SQL of
     * queryHistoryAfterCutoff.
     */
    @Override
    public Object getHistoryAfterCutoff(kotlin.coroutines.Continuation continuation) {
        return androidx.room.util.DBUtil.performSuspending(this.__db, true, false, connection -> queryHistoryAfterCutoff(this, (SQLiteConnection) connection), continuation);
    }

    /**
     * Suspending read of telvafen rows filtered by difficulty, seen count and variant.
     */
    @Override
    public Object getConundrums(final int difficulty, final int numberOfTimesSeen, final String variantId, kotlin.coroutines.Continuation continuation) {
        return androidx.room.util.DBUtil.performSuspending(this.__db, true, false, connection -> queryConundrums(difficulty, numberOfTimesSeen, variantId, (SQLiteConnection) connection), continuation);
    }

    /**
     * Blocking count of played rounds, successful or not, for one time limit and variant.
     */
    @Override
    public int countGames(final int timeLimit, final String variantId) {
        return (Integer) androidx.room.util.DBUtil.performBlocking(this.__db, true, false, connection -> queryGameCount(timeLimit, variantId, (SQLiteConnection) connection));
    }

    /**
     * Suspending read of the ten newest rounds for the given variant.
     */
    @Override
    public Object getLatestHistory(final String currentVariant, kotlin.coroutines.Continuation continuation) {
        return androidx.room.util.DBUtil.performSuspending(this.__db, true, false, connection -> queryLatestHistory(this, currentVariant, (SQLiteConnection) connection), continuation);
    }

    /**
     * Blocking count of never-solved rows for one variant.
     */
    @Override
    public int countUnsolved(final String variantId) {
        return (Integer) androidx.room.util.DBUtil.performBlocking(this.__db, true, false, connection -> queryUnsolvedCount(variantId, (SQLiteConnection) connection));
    }

    /**
     * Blocking count of rounds after a timestamp; the helper takes the variant first, so the
     * arguments are reordered here.
     */
    @Override
    public int countGamesSince(final long afterTimestamp, final int timeLimit, final String variantId) {
        return (Integer) androidx.room.util.DBUtil.performBlocking(this.__db, true, false, connection -> queryGameCountSince(variantId, afterTimestamp, timeLimit, (SQLiteConnection) connection));
    }

    /**
     * Blocking write through the OR REPLACE adapter, inside a transaction.
     */
    @Override
    public void insertTelvafen(final TelvafenEntity telvafen) {
        androidx.room.util.DBUtil.performBlocking(this.__db, false, true, connection -> insertTelvafenEntry(this, telvafen, (SQLiteConnection) connection));
    }

    /**
     * Suspending read; the continuation gets an Integer, which can only be null if the count
     * statement yields no row.
     */
    @Override
    public Object countAllGames(kotlin.coroutines.Continuation continuation) {
        return androidx.room.util.DBUtil.performSuspending(this.__db, true, false, connection -> queryAllGamesCount((SQLiteConnection) connection), continuation);
    }

    /**
     * Blocking count of never-seen rows for one variant.
     */
    @Override
    public int countUnseen(final String variantId) {
        return (Integer) androidx.room.util.DBUtil.performBlocking(this.__db, true, false, connection -> queryUnseenCount(variantId, (SQLiteConnection) connection));
    }

    /**
     * Suspending read of rows whose solution equals the argument.
     */
    @Override
    public Object getConundrumsBySolution(final String solution, kotlin.coroutines.Continuation continuation) {
        return androidx.room.util.DBUtil.performSuspending(this.__db, true, false, connection -> queryConundrumsBySolution(solution, (SQLiteConnection) connection), continuation);
    }

    /**
     * Blocking write through the OR ABORT adapter, inside a transaction; a constraint conflict
     * makes this call fail.
     */
    @Override
    public void insertHistory(final TelvafenHistoryEntity history) {
        androidx.room.util.DBUtil.performBlocking(this.__db, false, true, connection -> insertHistoryEntry(this, history, (SQLiteConnection) connection));
    }

    /**
     * Suspending read of rounds after a timestamp, for the variant and time limit fixed in
     * queryStandardHistorySince.
     */
    @Override
    public Object getStandardHistorySince(final long afterTimestamp, kotlin.coroutines.Continuation continuation) {
        return androidx.room.util.DBUtil.performSuspending(this.__db, true, false, connection -> queryStandardHistorySince(this, afterTimestamp, (SQLiteConnection) connection), continuation);
    }

    /**
     * Suspending read; the continuation gets null when no row matches the difficulty and variant.
     */
    @Override
    public Object getMinTimesSeen(final int difficulty, final String variantId, kotlin.coroutines.Continuation continuation) {
        return androidx.room.util.DBUtil.performSuspending(this.__db, true, false, connection -> queryMinTimesSeen(difficulty, variantId, (SQLiteConnection) connection), continuation);
    }
    /**
     * Counts for the repository's totals; the argument, when given, is the earliest timestamp
     * (exclusive).
     */
    private static int queryCount(String sql, Long afterTimestamp, SQLiteConnection connection) {
        // The SQL comes from the caller: it must contain exactly one placeholder when
        // afterTimestamp is given, and none when it is null.
        SQLiteStatement _stmt = connection.prepare(sql);
        try {
            // Null means the SQL has no parameter, so nothing is bound; a non-null value is
            // unboxed and bound to position 1.
            if (afterTimestamp != null) {
                _stmt.bindLong(1, afterTimestamp);
            }
            // Example: countSeenSince(1000) over started rows stamped 900, 1001 and 2000 gives 2.
            return _stmt.step() ? (int) _stmt.getLong(0) : 0;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Counts rounds after a timestamp across every variant and time limit, skipping NOT_STARTED
     * and NULL states.
     */
    @Override
    public int countSeenSince(final long afterTimestamp) {
        return (Integer) androidx.room.util.DBUtil.performBlocking(this.__db, true, false, connection -> queryCount("SELECT COUNT(*) FROM TELVAFEN_HISTORY_TABLE WHERE timestamp > ? and state != 'NOT_STARTED'", afterTimestamp, (SQLiteConnection) connection));
    }

    /**
     * Same count as countSeenSince, but only rows whose success flag is nonzero.
     */
    @Override
    public int countSolvedSince(final long afterTimestamp) {
        return (Integer) androidx.room.util.DBUtil.performBlocking(this.__db, true, false, connection -> queryCount("SELECT COUNT(*) FROM TELVAFEN_HISTORY_TABLE WHERE success and timestamp > ? and state != 'NOT_STARTED'", afterTimestamp, (SQLiteConnection) connection));
    }

    /**
     * Counts never-seen rows across all variants; it passes null, so queryCount binds nothing.
     */
    @Override
    public int countNeverSeen() {
        return (Integer) androidx.room.util.DBUtil.performBlocking(this.__db, true, false, connection -> queryCount("SELECT COUNT(*) FROM TELVAFEN_TABLE WHERE numberOfTimesSeen = 0", null, (SQLiteConnection) connection));
    }

    /**
     * Counts never-solved rows across all variants, with no parameter bound.
     */
    @Override
    public int countNeverSolved() {
        return (Integer) androidx.room.util.DBUtil.performBlocking(this.__db, true, false, connection -> queryCount("SELECT COUNT(*) FROM TELVAFEN_TABLE WHERE numberOfTimesSolved = 0", null, (SQLiteConnection) connection));
    }

    /**
     * Returns the shortest timeTaken among successful started rounds, or null when there is none.
     */
    @Override
    public Long bestTime() {
        return (Long) androidx.room.util.DBUtil.performBlocking(this.__db, true, false, connection -> {
            // Unlike the other reads, this query is written inline in the lambda; it still closes
            // the statement in finally.
            SQLiteStatement _stmt = ((SQLiteConnection) connection).prepare("SELECT MIN(timeTaken) FROM TELVAFEN_HISTORY_TABLE WHERE success and state != 'NOT_STARTED'");
            try {
                // MIN over no rows returns a NULL value, which isNull catches, so having no
                // successful rounds gives null instead of 0. Example: successful times 40, 25 and
                // 60 give 25.
                return _stmt.step() && !_stmt.isNull(0) ? Long.valueOf(_stmt.getLong(0)) : null;
            } finally {
                _stmt.close();
            }
        });
    }
}
