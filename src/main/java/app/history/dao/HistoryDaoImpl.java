/*
 * Maps two SQLite tables, game_history_table and round_history_table, to GameHistoryItem and
 * LettersRoundHistoryItem objects for the RoundStatsRepository interface, using Room's
 * connection-level statement API. The constructor builds two insert adapters that copy an item's
 * getters into numbered placeholders. Each query method prepares one SQL statement on the
 * connection Room hands it, binds its arguments, steps through the rows and closes the statement
 * in a finally block. Most reads and writes run through DBUtil as suspending or blocking calls; a
 * few wrap their query in a Flow or LiveData that Room re-runs whenever round_history_table
 * changes. One GameStateConverter instance turns GameState values into the text stored in both
 * state columns and back, and every write and read path shares it.
 */
package app.history.dao;

import kotlin.Unit;

import app.history.GameHistoryItem;
import app.history.GameState;
import app.history.GameStateConverter;
import app.history.LettersRoundHistoryItem;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import androidx.room.coroutines.FlowUtil;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * After construction the class holds no changing state of its own. All four fields are final and
 * set once, so behaviour depends only on the database contents and the arguments of each call.
 */
public final class HistoryDaoImpl implements RoundStatsRepository {
    /**
     * Both insert adapters and every row reader use this one converter. The text that toName
     * writes to a state column is therefore the same text that fromName is given back, and the
     * literal 'NOT_STARTED' in the WHERE clauses is compared against that stored text.
     */
    private final GameStateConverter gameStateConverter = new GameStateConverter();
    /**
     * Every method borrows a connection from this database through DBUtil, FlowUtil or the
     * invalidation tracker and prepares its statement on that connection. No statement outlives
     * the call that prepared it.
     */
    private final RoomDatabase db;
    /**
     * Writes one GameHistoryItem into game_history_table. The placeholder numbers used in its bind
     * method must line up with the column list in its createQuery text.
     */
    private final EntityInsertAdapter<GameHistoryItem> gameInsertAdapter;
    /**
     * Writes one LettersRoundHistoryItem into round_history_table through fifteen placeholders.
     * Only insertRound uses it.
     */
    private final EntityInsertAdapter<LettersRoundHistoryItem> roundInsertAdapter;

    /**
     * Does no database work. It only keeps the database and creates the two adapters, so the first
     * real statement runs when a query or insert method is called.
     */
    public HistoryDaoImpl(RoomDatabase __db) {
        this.db = __db;
        // Room prepares the text from createQuery and then calls bind once for each item, so bind
        // must fill all eight placeholders on every call.
        this.gameInsertAdapter = new EntityInsertAdapter<GameHistoryItem>() {
            @Override
            protected void bind(SQLiteStatement statement, GameHistoryItem item) {
                // gameId is a primitive and is always bound, 0 included. The nullif(?, 0) in the
                // query turns 0 into NULL: gameId 0 is written as NULL and gameId 12 as 12.
                statement.bindLong(1, item.getGameId());
                // A boxed Long may be null, and bindLong takes a primitive, so every nullable
                // value is tested first and bindNull is used for its column. The same
                // test-then-bind pattern repeats for each nullable text field below.
                if (item.getServerId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, item.getServerId());
                }
                if (item.getFormat() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, item.getFormat());
                }
                if (item.getType() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, item.getType());
                }
                // The enum is first converted to its stored name. If the converter yields null,
                // column 5 gets NULL rather than text.
                String stateName = gameStateConverter.toName(item.getState());
                if (stateName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, stateName);
                }
                if (item.getVariantId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, item.getVariantId());
                }
                // timeLimit is a primitive and is bound as given, 0 or negative included; no range
                // check happens here.
                statement.bindLong(7, item.getTimeLimit());
                if (item.getDictionaryId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, item.getDictionaryId());
                }
            }

            @Override
            protected String createQuery() {
                // With INSERT OR REPLACE, a row whose key collides with an existing one makes
                // SQLite delete the old row and insert the new one. Re-inserting a game with an
                // existing gameId therefore overwrites it instead of failing. nullif(?, 0) sends a
                // zero id as NULL, which leaves the key to the table's own key rule.
                return "INSERT OR REPLACE INTO `game_history_table` (`gameId`,`serverId`,`format`,`type`,`state`,`variantId`,`timeLimit`,`dictionaryId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }
        };
        // Round rows are written through a separate adapter whose conflict rule differs from the
        // game adapter's; see its createQuery.
        this.roundInsertAdapter = new EntityInsertAdapter<LettersRoundHistoryItem>() {
            @Override
            protected void bind(SQLiteStatement statement, LettersRoundHistoryItem item) {
                // The zero-id rule matches the game adapter: a roundId of 0 becomes NULL through
                // nullif in the round query. gameId and gameSeq are bound as they are, 0 included.
                statement.bindLong(1, item.getRoundId());
                statement.bindLong(2, item.getGameId());
                statement.bindLong(3, item.getGameSeq());
                if (item.getSelection() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, item.getSelection());
                }
                statement.bindLong(5, item.getTimestamp());
                // Booleans are stored as 1 or 0. The readers treat any nonzero value as true, and
                // the bare "WHERE wasMax" in the count queries relies on this 1/0 encoding.
                statement.bindLong(6, item.getWasMax() ? 1 : 0);
                if (item.getSolutions() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, item.getSolutions());
                }
                if (item.getDeclaration() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, item.getDeclaration());
                }
                statement.bindLong(9, item.getPoints());
                statement.bindLong(10, item.getTimeLimit());
                if (item.getVariantId() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, item.getVariantId());
                }
                statement.bindLong(12, item.getWasMigrated() ? 1 : 0);
                statement.bindLong(13, item.getMaxPts());
                // The state goes through the same converter as in the game adapter, so the state
                // != 'NOT_STARTED' filters in the round queries compare against text written here.
                String stateName = gameStateConverter.toName(item.getState());
                if (stateName == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, stateName);
                }
                // autopick, like wasMax and wasMigrated, is stored as 1 or 0.
                statement.bindLong(15, item.getAutopick() ? 1 : 0);
            }

            @Override
            protected String createQuery() {
                // INSERT OR ABORT makes a key or constraint conflict fail the insert with an error
                // and leaves the existing row untouched; the game insert replaces instead. The
                // fifteen column names must stay in the same order as bind indexes 1 to 15 above.
                return "INSERT OR ABORT INTO `round_history_table` (`roundId`,`gameId`,`gameSeq`,`selection`,`timestamp`,`wasMax`,`solutions`,`declaration`,`points`,`timeLimit`,`variantId`,`wasMigrated`,`maxPts`,`state`,`autopick`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
    }

    // No type converters are required by this DAO.
    public static List getRequiredConverters() {
        // Collections.EMPTY_LIST is immutable, so a caller that tries to add to the result gets an
        // UnsupportedOperationException.
        return Collections.EMPTY_LIST;
    }

    /**
     * Lists every round row whose gameId equals the argument, in whatever order SQLite returns
     * them, because there is no ORDER BY. The flags true, false request a read-only connection and
     * no transaction. When the game has no rounds the continuation completes with an empty list,
     * not null.
     */
    @Override
    public Object getSolvedRounds(long gameId, kotlin.coroutines.Continuation continuation) {
        return androidx.room.util.DBUtil.performSuspending(db, true, false, connection -> {
            // The statement is prepared outside the try, but everything after it sits inside
            // try/finally, so the statement is closed even when a bind, a column lookup or a row
            // read throws.
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT * FROM round_history_table WHERE gameId = ?");
            List<LettersRoundHistoryItem> rounds;
            try {
                statement.bindLong(1, gameId);
                // Column positions are looked up by name once, before any row is stepped, so
                // SELECT * still maps correctly if the table's column order changes. A missing
                // column throws here before any row is read. The same lookup block repeats in each
                // round reader below.
                int roundIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "roundId");
                int gameIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "gameId");
                int gameSeqIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "gameSeq");
                int selectionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "selection");
                int timestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
                int wasMaxIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "wasMax");
                int solutionsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "solutions");
                int declarationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "declaration");
                int pointsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "points");
                int timeLimitIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeLimit");
                int variantIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "variantId");
                int wasMigratedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "wasMigrated");
                int maxPtsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "maxPts");
                int stateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
                int autopickIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "autopick");
                // The list is only created once all lookups have succeeded; if one throws, the
                // exception reaches the caller through performSuspending with no partial result.
                rounds = new ArrayList<>();
                while (statement.step()) {
                    long roundId = statement.getLong(roundIdIndex);
                    long roundGameId = statement.getLong(gameIdIndex);
                    // The stored long is narrowed to int by the cast. A value outside the int
                    // range keeps only its low 32 bits: 4294967297 reads back as 1.
                    int roundGameSeq = (int) statement.getLong(gameSeqIndex);
                    String roundSelection = statement.isNull(selectionIndex) ? null : statement.getText(selectionIndex);
                    long roundTimestamp = statement.getLong(timestampIndex);
                    // Any nonzero integer reads as true: 1 and 2 both give true, and only 0 gives
                    // false.
                    boolean roundWasMax = (int) statement.getLong(wasMaxIndex) != 0;
                    String roundSolutions = statement.isNull(solutionsIndex) ? null : statement.getText(solutionsIndex);
                    String roundDeclaration = statement.isNull(declarationIndex) ? null : statement.getText(declarationIndex);
                    int roundPoints = (int) statement.getLong(pointsIndex);
                    long roundTimeLimit = statement.getLong(timeLimitIndex);
                    String roundVariantId = statement.isNull(variantIdIndex) ? null : statement.getText(variantIdIndex);
                    boolean roundWasMigrated = (int) statement.getLong(wasMigratedIndex) != 0;
                    int roundMaxPts = (int) statement.getLong(maxPtsIndex);
                    String stateName = statement.isNull(stateIndex) ? null : statement.getText(stateIndex);
                    // Both the state text and a NULL column go through the shared converter, so a
                    // round's GameState is whatever fromName makes of the stored value.
                    GameState roundState = gameStateConverter.fromName(stateName);
                    boolean roundAutopick = (int) statement.getLong(autopickIndex) != 0;
                    // The arguments follow the constructor's parameter order, which is also the
                    // order of the round adapter's bind indexes. Adding a column means updating
                    // the lookups, the reads and this call together.
                    rounds.add(new LettersRoundHistoryItem(roundId, roundGameId, roundGameSeq, roundSelection, roundTimestamp, roundWasMax, roundSolutions, roundDeclaration, roundPoints, roundTimeLimit, roundVariantId, roundWasMigrated, roundMaxPts, roundState, roundAutopick));
                }
            } finally {
                statement.close();
            }
            // The list is returned after the finally block has closed the statement. It holds only
            // values already read out, so closing the statement does not affect it.
            return rounds;
        }, continuation);
    }

    /**
     * Counts rounds that have wasMax set, a timestamp strictly after the given one, and exactly
     * the given timeLimit and variantId. It runs blocking on the caller's thread in read-only
     * mode. The Integer from the lambda is unboxed by the cast.
     */
    @Override
    public int countMaxRoundsSince(long timestamp, int timeLimit, String variantId) {
        return (Integer) androidx.room.util.DBUtil.performBlocking(db, true, false, connection -> {
            // timestamp > ? is strict: with an argument of 1000, a round at 1000 is not counted
            // and one at 1001 is.
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT COUNT(*) FROM round_history_table WHERE wasMax and timestamp > ? and timeLimit = ? and variantId = ?");
            try {
                statement.bindLong(1, timestamp);
                statement.bindLong(2, timeLimit);
                // A null variantId binds NULL. In SQL, variantId = NULL is never true, so the
                // count is then 0.
                if (variantId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, variantId);
                }
                // COUNT(*) always returns exactly one row, so step() succeeds and the count is
                // read. The 0 fallback only covers a statement that returns no row at all.
                return statement.step() ? (int) statement.getLong(0) : 0;
            } finally {
                statement.close();
            }
        });
    }

    /**
     * Applies the same filters as countMaxRoundsSince but without the wasMax condition. For the
     * same arguments its result is therefore never smaller than that method's result.
     */
    @Override
    public int countRoundsSince(long timestamp, int timeLimit, String variantId) {
        return (Integer) androidx.room.util.DBUtil.performBlocking(db, true, false, connection -> {
            // Rows with NOT_STARTED state are not excluded here, unlike the started-only queries
            // further down.
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT COUNT(*) FROM round_history_table WHERE timestamp > ? and timeLimit = ? and variantId = ?");
            try {
                statement.bindLong(1, timestamp);
                statement.bindLong(2, timeLimit);
                if (variantId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, variantId);
                }
                return statement.step() ? (int) statement.getLong(0) : 0;
            } finally {
                statement.close();
            }
        });
    }

    /**
     * Completes with the smallest positive round timestamp. Rows at 0 or below are skipped by the
     * WHERE clause: for rounds at 0, 500 and 900 the result is 500.
     */
    @Override
    public Object getFirstRoundTimestamp(kotlin.coroutines.Continuation continuation) {
        return androidx.room.util.DBUtil.performSuspending(db, true, false, connection -> {
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT MIN(timestamp) FROM round_history_table where timestamp > 0");
            try {
                // MIN over no matching rows still returns one row holding NULL. The isNull check
                // turns that into a null result, not 0, when no round has a positive timestamp.
                return statement.step() && !statement.isNull(0) ? Long.valueOf(statement.getLong(0)) : null;
            } finally {
                statement.close();
            }
        }, continuation);
    }

    /**
     * Mirrors getFirstRoundTimestamp with MAX: rounds at 0, 500 and 900 give 900. It completes
     * with null when no round has a positive timestamp.
     */
    @Override
    public Object getLastRoundTimestamp(kotlin.coroutines.Continuation continuation) {
        return androidx.room.util.DBUtil.performSuspending(db, true, false, connection -> {
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT MAX(timestamp) FROM round_history_table where timestamp > 0");
            try {
                return statement.step() && !statement.isNull(0) ? Long.valueOf(statement.getLong(0)) : null;
            } finally {
                statement.close();
            }
        }, continuation);
    }

    /**
     * Lists all rounds of one variantId whose state is not NOT_STARTED, with no ordering. Rows
     * with a NULL state drop out as well, because state != 'NOT_STARTED' evaluates to NULL for
     * them and fails the WHERE clause.
     */
    @Override
    public Object getRoundsForVariant(String variantId, kotlin.coroutines.Continuation continuation) {
        return androidx.room.util.DBUtil.performSuspending(db, true, false, connection -> {
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT * FROM round_history_table WHERE variantId = ? and state != 'NOT_STARTED'");
            List<LettersRoundHistoryItem> rounds;
            try {
                // Same null rule as the counts: a null variantId matches no row, so the result is
                // an empty list.
                if (variantId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, variantId);
                }
                int roundIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "roundId");
                int gameIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "gameId");
                int gameSeqIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "gameSeq");
                int selectionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "selection");
                int timestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
                int wasMaxIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "wasMax");
                int solutionsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "solutions");
                int declarationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "declaration");
                int pointsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "points");
                int timeLimitIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeLimit");
                int variantIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "variantId");
                int wasMigratedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "wasMigrated");
                int maxPtsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "maxPts");
                int stateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
                int autopickIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "autopick");
                rounds = new ArrayList<>();
                while (statement.step()) {
                    long roundId = statement.getLong(roundIdIndex);
                    long roundGameId = statement.getLong(gameIdIndex);
                    int roundGameSeq = (int) statement.getLong(gameSeqIndex);
                    String roundSelection = statement.isNull(selectionIndex) ? null : statement.getText(selectionIndex);
                    long roundTimestamp = statement.getLong(timestampIndex);
                    boolean roundWasMax = (int) statement.getLong(wasMaxIndex) != 0;
                    String roundSolutions = statement.isNull(solutionsIndex) ? null : statement.getText(solutionsIndex);
                    String roundDeclaration = statement.isNull(declarationIndex) ? null : statement.getText(declarationIndex);
                    int roundPoints = (int) statement.getLong(pointsIndex);
                    long roundTimeLimit = statement.getLong(timeLimitIndex);
                    String roundVariantId = statement.isNull(variantIdIndex) ? null : statement.getText(variantIdIndex);
                    boolean roundWasMigrated = (int) statement.getLong(wasMigratedIndex) != 0;
                    int roundMaxPts = (int) statement.getLong(maxPtsIndex);
                    String stateName = statement.isNull(stateIndex) ? null : statement.getText(stateIndex);
                    GameState roundState = gameStateConverter.fromName(stateName);
                    boolean roundAutopick = (int) statement.getLong(autopickIndex) != 0;
                    rounds.add(new LettersRoundHistoryItem(roundId, roundGameId, roundGameSeq, roundSelection, roundTimestamp, roundWasMax, roundSolutions, roundDeclaration, roundPoints, roundTimeLimit, roundVariantId, roundWasMigrated, roundMaxPts, roundState, roundAutopick));
                }
            } finally {
                statement.close();
            }
            return rounds;
        }, continuation);
    }

    /**
     * Runs the game adapter with read-only false and in-transaction true, so the write is
     * committed or rolled back as a unit. The continuation completes with the id that
     * insertAndReturnId reports for the row just written. Under OR REPLACE, re-inserting an
     * existing gameId also succeeds.
     */
    @Override
    public Object insertGame(GameHistoryItem game, kotlin.coroutines.Continuation continuation) {
        return androidx.room.util.DBUtil.performSuspending(db, false, true, connection -> gameInsertAdapter.insertAndReturnId((SQLiteConnection) connection, game), continuation);
    }

    /**
     * Returns a Flow of the count of started rounds for one timeLimit and variantId. FlowUtil runs
     * the query when the flow is collected and again each time round_history_table is invalidated
     * by a write. Only that table is watched, so changes to game_history_table cause no new
     * emission.
     */
    @Override
    public kotlinx.coroutines.flow.Flow getRoundsPaged(int timeLimit, String variantId) {
        return FlowUtil.createFlow(db, false, new String[]{"round_history_table"}, connection -> {
            // Here the state filter is applied; observeRoundsPaged, which otherwise looks similar,
            // has none.
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT COUNT(*) FROM round_history_table WHERE timeLimit = ? and variantId = ? and state != 'NOT_STARTED'");
            try {
                statement.bindLong(1, timeLimit);
                if (variantId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, variantId);
                }
                // The isNull guard lets the lambda produce null instead of a number. With COUNT(*)
                // the row and its value are always present, so collectors receive a count.
                return statement.step() && !statement.isNull(0) ? Integer.valueOf((int) statement.getLong(0)) : null;
            } finally {
                statement.close();
            }
        });
    }

    /**
     * Returns LiveData holding the number of started rounds that have wasMax set, across every
     * variant and time limit. The invalidation tracker recomputes it when round_history_table
     * changes; the false flag means the query does not run inside a transaction.
     */
    @Override
    public LiveData getRoundsLiveData() {
        return db.getInvalidationTracker().createLiveData(new String[]{"round_history_table"}, false, connection -> {
            // Nothing is bound here: this query takes no parameters, so the LiveData always
            // reflects the whole table.
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT COUNT(*) FROM round_history_table WHERE wasMax and state != 'NOT_STARTED'");
            try {
                return statement.step() && !statement.isNull(0) ? Integer.valueOf((int) statement.getLong(0)) : null;
            } finally {
                statement.close();
            }
        });
    }

    /**
     * Completes with the number of round rows whose state is neither NOT_STARTED nor NULL, counted
     * over the whole table; it returns a count, not a row.
     */
    @Override
    public Object getLatestRound(kotlin.coroutines.Continuation continuation) {
        return androidx.room.util.DBUtil.performSuspending(db, true, false, connection -> {
            // The count comes from the same state filter the list readers use, so it equals the
            // size a non-limited list of started rounds would have.
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT COUNT(*) FROM round_history_table where state != 'NOT_STARTED'");
            try {
                return statement.step() && !statement.isNull(0) ? Integer.valueOf((int) statement.getLong(0)) : null;
            } finally {
                statement.close();
            }
        }, continuation);
    }

    /**
     * Runs a DELETE in a write transaction, not a read. Every round row matching both gameId and
     * gameSeq is removed, and the continuation completes with Unit. If nothing matches, no row
     * changes and the call still completes normally.
     */
    @Override
    public Object getRoundsSince(long gameId, int gameSeq, kotlin.coroutines.Continuation continuation) {
        return androidx.room.util.DBUtil.performSuspending(db, false, true, connection -> {
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("DELETE FROM round_history_table WHERE gameId = ? and gameSeq = ?");
            try {
                statement.bindLong(1, gameId);
                statement.bindLong(2, gameSeq);
                // A single step executes the DELETE; it yields no rows to read.
                statement.step();
                return Unit.INSTANCE;
            } finally {
                statement.close();
            }
        }, continuation);
    }

    /**
     * Lists the started rounds with exactly the given timeLimit and variantId, unordered. A null
     * variantId returns an empty list, for the same reason as in the counts.
     */
    @Override
    public Object getAllRoundsWithTimeLimit(int timeLimit, String variantId, kotlin.coroutines.Continuation continuation) {
        return androidx.room.util.DBUtil.performSuspending(db, true, false, connection -> {
            // The timeLimit column is read back as a long while the argument is an int; the
            // comparison is done by SQLite on the bound integer.
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT * FROM round_history_table WHERE timeLimit = ? and variantId = ? and state != 'NOT_STARTED'");
            List<LettersRoundHistoryItem> rounds;
            try {
                statement.bindLong(1, timeLimit);
                if (variantId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, variantId);
                }
                int roundIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "roundId");
                int gameIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "gameId");
                int gameSeqIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "gameSeq");
                int selectionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "selection");
                int timestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
                int wasMaxIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "wasMax");
                int solutionsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "solutions");
                int declarationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "declaration");
                int pointsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "points");
                int timeLimitIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeLimit");
                int variantIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "variantId");
                int wasMigratedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "wasMigrated");
                int maxPtsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "maxPts");
                int stateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
                int autopickIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "autopick");
                rounds = new ArrayList<>();
                while (statement.step()) {
                    long roundId = statement.getLong(roundIdIndex);
                    long roundGameId = statement.getLong(gameIdIndex);
                    int roundGameSeq = (int) statement.getLong(gameSeqIndex);
                    String roundSelection = statement.isNull(selectionIndex) ? null : statement.getText(selectionIndex);
                    long roundTimestamp = statement.getLong(timestampIndex);
                    boolean roundWasMax = (int) statement.getLong(wasMaxIndex) != 0;
                    String roundSolutions = statement.isNull(solutionsIndex) ? null : statement.getText(solutionsIndex);
                    String roundDeclaration = statement.isNull(declarationIndex) ? null : statement.getText(declarationIndex);
                    int roundPoints = (int) statement.getLong(pointsIndex);
                    long roundTimeLimit = statement.getLong(timeLimitIndex);
                    String roundVariantId = statement.isNull(variantIdIndex) ? null : statement.getText(variantIdIndex);
                    boolean roundWasMigrated = (int) statement.getLong(wasMigratedIndex) != 0;
                    int roundMaxPts = (int) statement.getLong(maxPtsIndex);
                    String stateName = statement.isNull(stateIndex) ? null : statement.getText(stateIndex);
                    GameState roundState = gameStateConverter.fromName(stateName);
                    boolean roundAutopick = (int) statement.getLong(autopickIndex) != 0;
                    rounds.add(new LettersRoundHistoryItem(roundId, roundGameId, roundGameSeq, roundSelection, roundTimestamp, roundWasMax, roundSolutions, roundDeclaration, roundPoints, roundTimeLimit, roundVariantId, roundWasMigrated, roundMaxPts, roundState, roundAutopick));
                }
            } finally {
                statement.close();
            }
            return rounds;
        }, continuation);
    }

    /**
     * Returns at most limit started rounds, newest first. With limit 3 and rounds at 10, 40, 20
     * and 30 the list is 40, 30, 20.
     */
    @Override
    public Object getRecentRoundsLimited(int limit, kotlin.coroutines.Continuation continuation) {
        return androidx.room.util.DBUtil.performSuspending(db, true, false, connection -> {
            // In SQLite a negative LIMIT means no limit, so -1 returns every started round and 0
            // returns none. Rounds with equal timestamps come back in no guaranteed order.
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT * FROM round_history_table where state != 'NOT_STARTED' ORDER BY timestamp DESC LIMIT ?");
            List<LettersRoundHistoryItem> rounds;
            try {
                statement.bindLong(1, limit);
                int roundIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "roundId");
                int gameIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "gameId");
                int gameSeqIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "gameSeq");
                int selectionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "selection");
                int timestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
                int wasMaxIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "wasMax");
                int solutionsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "solutions");
                int declarationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "declaration");
                int pointsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "points");
                int timeLimitIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeLimit");
                int variantIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "variantId");
                int wasMigratedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "wasMigrated");
                int maxPtsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "maxPts");
                int stateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
                int autopickIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "autopick");
                rounds = new ArrayList<>();
                while (statement.step()) {
                    long roundId = statement.getLong(roundIdIndex);
                    long roundGameId = statement.getLong(gameIdIndex);
                    int roundGameSeq = (int) statement.getLong(gameSeqIndex);
                    String roundSelection = statement.isNull(selectionIndex) ? null : statement.getText(selectionIndex);
                    long roundTimestamp = statement.getLong(timestampIndex);
                    boolean roundWasMax = (int) statement.getLong(wasMaxIndex) != 0;
                    String roundSolutions = statement.isNull(solutionsIndex) ? null : statement.getText(solutionsIndex);
                    String roundDeclaration = statement.isNull(declarationIndex) ? null : statement.getText(declarationIndex);
                    int roundPoints = (int) statement.getLong(pointsIndex);
                    long roundTimeLimit = statement.getLong(timeLimitIndex);
                    String roundVariantId = statement.isNull(variantIdIndex) ? null : statement.getText(variantIdIndex);
                    boolean roundWasMigrated = (int) statement.getLong(wasMigratedIndex) != 0;
                    int roundMaxPts = (int) statement.getLong(maxPtsIndex);
                    String stateName = statement.isNull(stateIndex) ? null : statement.getText(stateIndex);
                    GameState roundState = gameStateConverter.fromName(stateName);
                    boolean roundAutopick = (int) statement.getLong(autopickIndex) != 0;
                    rounds.add(new LettersRoundHistoryItem(roundId, roundGameId, roundGameSeq, roundSelection, roundTimestamp, roundWasMax, roundSolutions, roundDeclaration, roundPoints, roundTimeLimit, roundVariantId, roundWasMigrated, roundMaxPts, roundState, roundAutopick));
                }
            } finally {
                statement.close();
            }
            return rounds;
        }, continuation);
    }

    /**
     * Returns a Flow of the count of wasMax rounds for one timeLimit and variantId, re-emitted
     * when round_history_table changes. There is no state filter, so a NOT_STARTED round with
     * wasMax set is counted.
     */
    @Override
    public kotlinx.coroutines.flow.Flow observeRoundsPaged(int timeLimit, String variantId) {
        return FlowUtil.createFlow(db, false, new String[]{"round_history_table"}, connection -> {
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT COUNT(*) FROM round_history_table WHERE wasMax and timeLimit = ? and variantId = ?");
            try {
                statement.bindLong(1, timeLimit);
                if (variantId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, variantId);
                }
                // As in the other counts, the null branch exists only to guard the read; COUNT(*)
                // supplies one non-null value.
                return statement.step() && !statement.isNull(0) ? Integer.valueOf((int) statement.getLong(0)) : null;
            } finally {
                statement.close();
            }
        });
    }

    /**
     * Counts the round rows whose declaration equals the argument exactly, as a case-sensitive
     * text comparison under SQLite's default collation. A null argument counts 0, because a NULL
     * declaration never compares equal to anything.
     */
    @Override
    public Object getRoundsByFormat(String declaration, kotlin.coroutines.Continuation continuation) {
        return androidx.room.util.DBUtil.performSuspending(db, true, false, connection -> {
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT COUNT(*) FROM round_history_table WHERE declaration = ?");
            try {
                if (declaration == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, declaration);
                }
                return statement.step() && !statement.isNull(0) ? Integer.valueOf((int) statement.getLong(0)) : null;
            } finally {
                statement.close();
            }
        }, continuation);
    }

    /**
     * LiveData counterpart of getRecentRoundsLimited: the same SQL, recomputed whenever
     * round_history_table changes. limit is captured when the LiveData is created, so showing a
     * different number of rounds needs a new LiveData.
     */
    @Override
    public LiveData observeRecentRounds(int limit) {
        return db.getInvalidationTracker().createLiveData(new String[]{"round_history_table"}, false, connection -> {
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT * FROM round_history_table where state != 'NOT_STARTED' ORDER BY timestamp DESC LIMIT ?");
            List<LettersRoundHistoryItem> rounds;
            try {
                // This is the only parameter; negative and zero values behave as in
                // getRecentRoundsLimited.
                statement.bindLong(1, limit);
                int roundIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "roundId");
                int gameIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "gameId");
                int gameSeqIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "gameSeq");
                int selectionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "selection");
                int timestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
                int wasMaxIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "wasMax");
                int solutionsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "solutions");
                int declarationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "declaration");
                int pointsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "points");
                int timeLimitIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeLimit");
                int variantIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "variantId");
                int wasMigratedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "wasMigrated");
                int maxPtsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "maxPts");
                int stateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
                int autopickIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "autopick");
                rounds = new ArrayList<>();
                while (statement.step()) {
                    long roundId = statement.getLong(roundIdIndex);
                    long roundGameId = statement.getLong(gameIdIndex);
                    int roundGameSeq = (int) statement.getLong(gameSeqIndex);
                    String roundSelection = statement.isNull(selectionIndex) ? null : statement.getText(selectionIndex);
                    long roundTimestamp = statement.getLong(timestampIndex);
                    boolean roundWasMax = (int) statement.getLong(wasMaxIndex) != 0;
                    String roundSolutions = statement.isNull(solutionsIndex) ? null : statement.getText(solutionsIndex);
                    String roundDeclaration = statement.isNull(declarationIndex) ? null : statement.getText(declarationIndex);
                    int roundPoints = (int) statement.getLong(pointsIndex);
                    long roundTimeLimit = statement.getLong(timeLimitIndex);
                    String roundVariantId = statement.isNull(variantIdIndex) ? null : statement.getText(variantIdIndex);
                    boolean roundWasMigrated = (int) statement.getLong(wasMigratedIndex) != 0;
                    int roundMaxPts = (int) statement.getLong(maxPtsIndex);
                    String stateName = statement.isNull(stateIndex) ? null : statement.getText(stateIndex);
                    GameState roundState = gameStateConverter.fromName(stateName);
                    boolean roundAutopick = (int) statement.getLong(autopickIndex) != 0;
                    rounds.add(new LettersRoundHistoryItem(roundId, roundGameId, roundGameSeq, roundSelection, roundTimestamp, roundWasMax, roundSolutions, roundDeclaration, roundPoints, roundTimeLimit, roundVariantId, roundWasMigrated, roundMaxPts, roundState, roundAutopick));
                }
            } finally {
                statement.close();
            }
            return rounds;
        });
    }

    /**
     * Lists started rounds whose timestamp is strictly after the argument. The SQL text itself
     * fixes variantId to 'N' and timeLimit to 30; only the timestamp is bound, so changing those
     * two filters means editing the query string.
     */
    @Override
    public Object getRoundsBefore(long timestamp, kotlin.coroutines.Continuation continuation) {
        return androidx.room.util.DBUtil.performSuspending(db, true, false, connection -> {
            // A round at exactly the given timestamp is excluded, as with the other strict
            // comparisons in this class.
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT * FROM round_history_table where timestamp > ? and variantId = 'N' and timeLimit = 30 and state != 'NOT_STARTED'");
            List<LettersRoundHistoryItem> rounds;
            try {
                statement.bindLong(1, timestamp);
                int roundIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "roundId");
                int gameIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "gameId");
                int gameSeqIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "gameSeq");
                int selectionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "selection");
                int timestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
                int wasMaxIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "wasMax");
                int solutionsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "solutions");
                int declarationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "declaration");
                int pointsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "points");
                int timeLimitIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeLimit");
                int variantIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "variantId");
                int wasMigratedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "wasMigrated");
                int maxPtsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "maxPts");
                int stateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
                int autopickIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "autopick");
                rounds = new ArrayList<>();
                while (statement.step()) {
                    long roundId = statement.getLong(roundIdIndex);
                    long roundGameId = statement.getLong(gameIdIndex);
                    int roundGameSeq = (int) statement.getLong(gameSeqIndex);
                    String roundSelection = statement.isNull(selectionIndex) ? null : statement.getText(selectionIndex);
                    long roundTimestamp = statement.getLong(timestampIndex);
                    boolean roundWasMax = (int) statement.getLong(wasMaxIndex) != 0;
                    String roundSolutions = statement.isNull(solutionsIndex) ? null : statement.getText(solutionsIndex);
                    String roundDeclaration = statement.isNull(declarationIndex) ? null : statement.getText(declarationIndex);
                    int roundPoints = (int) statement.getLong(pointsIndex);
                    long roundTimeLimit = statement.getLong(timeLimitIndex);
                    String roundVariantId = statement.isNull(variantIdIndex) ? null : statement.getText(variantIdIndex);
                    boolean roundWasMigrated = (int) statement.getLong(wasMigratedIndex) != 0;
                    int roundMaxPts = (int) statement.getLong(maxPtsIndex);
                    String stateName = statement.isNull(stateIndex) ? null : statement.getText(stateIndex);
                    GameState roundState = gameStateConverter.fromName(stateName);
                    boolean roundAutopick = (int) statement.getLong(autopickIndex) != 0;
                    rounds.add(new LettersRoundHistoryItem(roundId, roundGameId, roundGameSeq, roundSelection, roundTimestamp, roundWasMax, roundSolutions, roundDeclaration, roundPoints, roundTimeLimit, roundVariantId, roundWasMigrated, roundMaxPts, roundState, roundAutopick));
                }
            } finally {
                statement.close();
            }
            return rounds;
        }, continuation);
    }

    /**
     * Looks up one game by gameId and completes with it, or with null when no row matches. Only
     * the first row is read.
     */
    @Override
    public Object getGame(long gameId, kotlin.coroutines.Continuation continuation) {
        return androidx.room.util.DBUtil.performSuspending(db, true, false, connection -> {
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT * FROM game_history_table WHERE gameId = ?");
            // The variable starts as null so that an empty result goes straight to the return with
            // null.
            GameHistoryItem game = null;
            try {
                statement.bindLong(1, gameId);
                int gameIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "gameId");
                int serverIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "serverId");
                int formatIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "format");
                int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                int stateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
                int variantIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "variantId");
                int timeLimitIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeLimit");
                int dictionaryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dictionaryId");
                if (statement.step()) {
                    long rowGameId = statement.getLong(gameIdIndex);
                    // serverId stays a boxed Long so that a NULL column comes back as null rather
                    // than 0, matching the null check in the game adapter.
                    Long rowServerId = statement.isNull(serverIdIndex) ? null : Long.valueOf(statement.getLong(serverIdIndex));
                    String rowFormat = statement.isNull(formatIndex) ? null : statement.getText(formatIndex);
                    String rowType = statement.isNull(typeIndex) ? null : statement.getText(typeIndex);
                    String stateName = statement.isNull(stateIndex) ? null : statement.getText(stateIndex);
                    // Reading the state through the shared converter lets a game row round-trip
                    // through insertGame and getGame with the same GameState.
                    GameState rowState = gameStateConverter.fromName(stateName);
                    String rowVariantId = statement.isNull(variantIdIndex) ? null : statement.getText(variantIdIndex);
                    long rowTimeLimit = statement.getLong(timeLimitIndex);
                    String rowDictionaryId = statement.isNull(dictionaryIdIndex) ? null : statement.getText(dictionaryIdIndex);
                    game = new GameHistoryItem(rowGameId, rowServerId, rowFormat, rowType, rowState, rowVariantId, rowTimeLimit, rowDictionaryId);
                }
            } finally {
                statement.close();
            }
            return game;
        }, continuation);
    }

    /**
     * Finds a game row by serverId and type and completes with the first match, or null. There is
     * no ORDER BY, so when several rows match, the one returned is whichever SQLite yields first.
     * A null type matches nothing.
     */
    @Override
    public Object getRoundsForPlayer(long serverId, String type, kotlin.coroutines.Continuation continuation) {
        return androidx.room.util.DBUtil.performSuspending(db, true, false, connection -> {
            // Only game_history_table is read, so the result is a single GameHistoryItem, not a
            // list of rounds.
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT * FROM game_history_table WHERE serverId = ? and type = ?");
            GameHistoryItem game = null;
            try {
                statement.bindLong(1, serverId);
                if (type == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, type);
                }
                int gameIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "gameId");
                int serverIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "serverId");
                int formatIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "format");
                int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                int stateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
                int variantIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "variantId");
                int timeLimitIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeLimit");
                int dictionaryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dictionaryId");
                if (statement.step()) {
                    long rowGameId = statement.getLong(gameIdIndex);
                    Long rowServerId = statement.isNull(serverIdIndex) ? null : Long.valueOf(statement.getLong(serverIdIndex));
                    String rowFormat = statement.isNull(formatIndex) ? null : statement.getText(formatIndex);
                    String rowType = statement.isNull(typeIndex) ? null : statement.getText(typeIndex);
                    String stateName = statement.isNull(stateIndex) ? null : statement.getText(stateIndex);
                    GameState rowState = gameStateConverter.fromName(stateName);
                    String rowVariantId = statement.isNull(variantIdIndex) ? null : statement.getText(variantIdIndex);
                    long rowTimeLimit = statement.getLong(timeLimitIndex);
                    String rowDictionaryId = statement.isNull(dictionaryIdIndex) ? null : statement.getText(dictionaryIdIndex);
                    game = new GameHistoryItem(rowGameId, rowServerId, rowFormat, rowType, rowState, rowVariantId, rowTimeLimit, rowDictionaryId);
                }
            } finally {
                statement.close();
            }
            return game;
        }, continuation);
    }

    /**
     * Returns LiveData of the newest limit started rounds for one variantId, recomputed when
     * round_history_table changes. A null variantId yields an empty list each time.
     */
    @Override
    public LiveData observeRoundsFor(int limit, String variantId) {
        return db.getInvalidationTracker().createLiveData(new String[]{"round_history_table"}, false, connection -> {
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT * FROM round_history_table WHERE variantId = ? and state != 'NOT_STARTED' ORDER BY timestamp DESC LIMIT ?");
            List<LettersRoundHistoryItem> rounds;
            try {
                if (variantId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, variantId);
                }
                // Placeholder 2 is the LIMIT, bound after variantId at 1. The bind indexes must
                // follow the order of the question marks in the SQL text.
                statement.bindLong(2, limit);
                int roundIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "roundId");
                int gameIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "gameId");
                int gameSeqIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "gameSeq");
                int selectionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "selection");
                int timestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
                int wasMaxIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "wasMax");
                int solutionsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "solutions");
                int declarationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "declaration");
                int pointsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "points");
                int timeLimitIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeLimit");
                int variantIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "variantId");
                int wasMigratedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "wasMigrated");
                int maxPtsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "maxPts");
                int stateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
                int autopickIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "autopick");
                rounds = new ArrayList<>();
                while (statement.step()) {
                    long roundId = statement.getLong(roundIdIndex);
                    long roundGameId = statement.getLong(gameIdIndex);
                    int roundGameSeq = (int) statement.getLong(gameSeqIndex);
                    String roundSelection = statement.isNull(selectionIndex) ? null : statement.getText(selectionIndex);
                    long roundTimestamp = statement.getLong(timestampIndex);
                    boolean roundWasMax = (int) statement.getLong(wasMaxIndex) != 0;
                    String roundSolutions = statement.isNull(solutionsIndex) ? null : statement.getText(solutionsIndex);
                    String roundDeclaration = statement.isNull(declarationIndex) ? null : statement.getText(declarationIndex);
                    int roundPoints = (int) statement.getLong(pointsIndex);
                    long roundTimeLimit = statement.getLong(timeLimitIndex);
                    String roundVariantId = statement.isNull(variantIdIndex) ? null : statement.getText(variantIdIndex);
                    boolean roundWasMigrated = (int) statement.getLong(wasMigratedIndex) != 0;
                    int roundMaxPts = (int) statement.getLong(maxPtsIndex);
                    String stateName = statement.isNull(stateIndex) ? null : statement.getText(stateIndex);
                    GameState roundState = gameStateConverter.fromName(stateName);
                    boolean roundAutopick = (int) statement.getLong(autopickIndex) != 0;
                    rounds.add(new LettersRoundHistoryItem(roundId, roundGameId, roundGameSeq, roundSelection, roundTimestamp, roundWasMax, roundSolutions, roundDeclaration, roundPoints, roundTimeLimit, roundVariantId, roundWasMigrated, roundMaxPts, roundState, roundAutopick));
                }
            } finally {
                statement.close();
            }
            return rounds;
        });
    }

    /**
     * Inserts one round synchronously in a write transaction and returns nothing. Under OR ABORT,
     * a key conflict surfaces as an exception from this call rather than being skipped.
     */
    @Override
    public void insertRound(LettersRoundHistoryItem round) {
        androidx.room.util.DBUtil.performBlocking(db, false, true, connection -> {
            // Uses insert rather than insertAndReturnId, so the key the database assigns to a zero
            // roundId is not reported to the caller.
            roundInsertAdapter.insert((SQLiteConnection) connection, round);
            // The lambda has to return a value; performBlocking's result is dropped, so null is
            // enough.
            return null;
        });
    }
}
