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

import n2.e_2;
import n2.r_2;

import p2.k_2;

import s2.j_2;

import w2.b_2;
import w2.d_2;

/**
 * Reads and writes game_history_table and round_history_table with hand-written SQL. Column names
 * in the SQL strings and in the by-name lookups must match the table schema exactly, or these
 * queries break.
 */
public final class HistoryDaoImpl implements RoundStatsRepository {
    private final GameStateConverter gameStateConverter = new GameStateConverter();
    private final r_2 db;
    private final e_2<GameHistoryItem> gameInsertAdapter;
    private final e_2<LettersRoundHistoryItem> roundInsertAdapter;

    /**
     * Both adapters use the same gameStateConverter as the readers, so state names are written in
     * the same form they are read back.
     */
    public HistoryDaoImpl(r_2 __db) {
        this.db = __db;
        this.gameInsertAdapter = new e_2<GameHistoryItem>() {
            @Override
            protected void a(d_2 statement, GameHistoryItem item) {
                // Slot numbers are 1-based positions in the VALUES list returned by b() below. The
                // order here must match that column list: slot 5 is state and slot 8 is
                // dictionaryId.
                statement.e(1, item.getGameId());
                if (item.getServerId() == null) {
                    statement.g(2);
                } else {
                    statement.e(2, item.getServerId());
                }
                if (item.getFormat() == null) {
                    statement.g(3);
                } else {
                    statement.d0(3, item.getFormat());
                }
                if (item.getType() == null) {
                    statement.g(4);
                } else {
                    statement.d0(4, item.getType());
                }
                // A null name from the converter is stored as NULL. Such rows then fail every
                // state != 'NOT_STARTED' filter below, because an SQL comparison with NULL is
                // never true.
                String stateName = gameStateConverter.toName(item.getState());
                if (stateName == null) {
                    statement.g(5);
                } else {
                    statement.d0(5, stateName);
                }
                if (item.getVariantId() == null) {
                    statement.g(6);
                } else {
                    statement.d0(6, item.getVariantId());
                }
                // timeLimit has no null branch; it is always written.
                statement.e(7, item.getTimeLimit());
                if (item.getDictionaryId() == null) {
                    statement.g(8);
                } else {
                    statement.d0(8, item.getDictionaryId());
                }
            }

            @Override
            protected String b() {
                // nullif(?, 0) turns a gameId of 0 into NULL before it reaches the table, so an
                // item with id 0 never writes a literal 0 key; any other id is written as given.
                // OR REPLACE means a game whose key already exists is overwritten, not rejected.
                return "INSERT OR REPLACE INTO `game_history_table` (`gameId`,`serverId`,`format`,`type`,`state`,`variantId`,`timeLimit`,`dictionaryId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }
        };
        this.roundInsertAdapter = new e_2<LettersRoundHistoryItem>() {
            @Override
            protected void a(d_2 statement, LettersRoundHistoryItem item) {
                // Fifteen slots in the same order as the column list in b(). Adding a column means
                // changing both, plus every reader's constructor call.
                statement.e(1, item.getRoundId());
                statement.e(2, item.getGameId());
                statement.e(3, item.getGameSeq());
                if (item.getSelection() == null) {
                    statement.g(4);
                } else {
                    statement.d0(4, item.getSelection());
                }
                statement.e(5, item.getTimestamp());
                // Booleans are stored as 1 or 0. Readers treat any nonzero value as true.
                statement.e(6, item.getWasMax() ? 1 : 0);
                if (item.getSolutions() == null) {
                    statement.g(7);
                } else {
                    statement.d0(7, item.getSolutions());
                }
                if (item.getDeclaration() == null) {
                    statement.g(8);
                } else {
                    statement.d0(8, item.getDeclaration());
                }
                statement.e(9, item.getPoints());
                statement.e(10, item.getTimeLimit());
                if (item.getVariantId() == null) {
                    statement.g(11);
                } else {
                    statement.d0(11, item.getVariantId());
                }
                statement.e(12, item.getWasMigrated() ? 1 : 0);
                statement.e(13, item.getMaxPts());
                String stateName = gameStateConverter.toName(item.getState());
                if (stateName == null) {
                    statement.g(14);
                } else {
                    statement.d0(14, stateName);
                }
                statement.e(15, item.getAutopick() ? 1 : 0);
            }

            @Override
            protected String b() {
                // Same nullif rule for roundId, but OR ABORT: a row that breaks a table constraint
                // fails the insert and leaves the existing row in place, unlike the game insert
                // above.
                return "INSERT OR ABORT INTO `round_history_table` (`roundId`,`gameId`,`gameSeq`,`selection`,`timestamp`,`wasMax`,`solutions`,`declaration`,`points`,`timeLimit`,`variantId`,`wasMigrated`,`maxPts`,`state`,`autopick`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
    }

    // No type converters are required by this DAO.
    public static List getRequiredConverters() {
        // Collections.EMPTY_LIST is immutable, so adding to the returned list throws
        // UnsupportedOperationException.
        return Collections.EMPTY_LIST;
    }

    @Override
    public Object getSolvedRounds(long gameId, kotlin.coroutines.Continuation continuation) {
        return s2.b_2.e(db, true, false, connection -> {
            // Returns all rounds of the game in any state, including NOT_STARTED, with no
            // guaranteed order. An unknown gameId gives an empty list, not null.
            d_2 statement = ((b_2) connection).d1("SELECT * FROM round_history_table WHERE gameId = ?");
            List<LettersRoundHistoryItem> rounds;
            try {
                statement.e(1, gameId);
                // Column positions are resolved once by name, before the row loop, and reused for
                // every row. The reads below therefore do not depend on the column order of SELECT
                // *.
                int roundIdIndex = j_2.c(statement, "roundId");
                int gameIdIndex = j_2.c(statement, "gameId");
                int gameSeqIndex = j_2.c(statement, "gameSeq");
                int selectionIndex = j_2.c(statement, "selection");
                int timestampIndex = j_2.c(statement, "timestamp");
                int wasMaxIndex = j_2.c(statement, "wasMax");
                int solutionsIndex = j_2.c(statement, "solutions");
                int declarationIndex = j_2.c(statement, "declaration");
                int pointsIndex = j_2.c(statement, "points");
                int timeLimitIndex = j_2.c(statement, "timeLimit");
                int variantIdIndex = j_2.c(statement, "variantId");
                int wasMigratedIndex = j_2.c(statement, "wasMigrated");
                int maxPtsIndex = j_2.c(statement, "maxPts");
                int stateIndex = j_2.c(statement, "state");
                int autopickIndex = j_2.c(statement, "autopick");
                rounds = new ArrayList<>();
                while (statement.X0()) {
                    long roundId = statement.getLong(roundIdIndex);
                    long roundGameId = statement.getLong(gameIdIndex);
                    // Narrowed to int, so only the low 32 bits of the stored value are kept:
                    // 4294967297 reads as 1. The same applies to points and maxPts.
                    int roundGameSeq = (int) statement.getLong(gameSeqIndex);
                    String roundSelection = statement.isNull(selectionIndex) ? null : statement.t0(selectionIndex);
                    long roundTimestamp = statement.getLong(timestampIndex);
                    // The value is narrowed to int before the nonzero test, so only its low 32
                    // bits decide; 4294967296 reads as false.
                    boolean roundWasMax = (int) statement.getLong(wasMaxIndex) != 0;
                    String roundSolutions = statement.isNull(solutionsIndex) ? null : statement.t0(solutionsIndex);
                    String roundDeclaration = statement.isNull(declarationIndex) ? null : statement.t0(declarationIndex);
                    int roundPoints = (int) statement.getLong(pointsIndex);
                    long roundTimeLimit = statement.getLong(timeLimitIndex);
                    String roundVariantId = statement.isNull(variantIdIndex) ? null : statement.t0(variantIdIndex);
                    boolean roundWasMigrated = (int) statement.getLong(wasMigratedIndex) != 0;
                    int roundMaxPts = (int) statement.getLong(maxPtsIndex);
                    String stateName = statement.isNull(stateIndex) ? null : statement.t0(stateIndex);
                    GameState roundState = gameStateConverter.fromName(stateName);
                    boolean roundAutopick = (int) statement.getLong(autopickIndex) != 0;
                    rounds.add(new LettersRoundHistoryItem(roundId, roundGameId, roundGameSeq, roundSelection, roundTimestamp, roundWasMax, roundSolutions, roundDeclaration, roundPoints, roundTimeLimit, roundVariantId, roundWasMigrated, roundMaxPts, roundState, roundAutopick));
                }
            } finally {
                // Closed in finally, so the statement is released even when a read throws part way
                // through the rows.
                statement.close();
            }
            return rounds;
        }, continuation);
    }

    @Override
    public int countMaxRoundsSince(long timestamp, int timeLimit, String variantId) {
        return (Integer) s2.b_2.d(db, true, false, connection -> {
            // The timestamp bound is exclusive. A null variantId matches nothing, since variantId
            // = NULL is never true, so the count is 0. wasMax is tested as a truth value, so any
            // nonzero stored value counts.
            d_2 statement = ((b_2) connection).d1("SELECT COUNT(*) FROM round_history_table WHERE wasMax and timestamp > ? and timeLimit = ? and variantId = ?");
            try {
                statement.e(1, timestamp);
                statement.e(2, timeLimit);
                if (variantId == null) {
                    statement.g(3);
                } else {
                    statement.d0(3, variantId);
                }
                // COUNT(*) always yields one row; the 0 branch only covers a statement that yields
                // none.
                return statement.X0() ? (int) statement.getLong(0) : 0;
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public int countRoundsSince(long timestamp, int timeLimit, String variantId) {
        return (Integer) s2.b_2.d(db, true, false, connection -> {
            // Same filters as countMaxRoundsSince but without the wasMax test, and rounds in any
            // state are counted.
            d_2 statement = ((b_2) connection).d1("SELECT COUNT(*) FROM round_history_table WHERE timestamp > ? and timeLimit = ? and variantId = ?");
            try {
                statement.e(1, timestamp);
                statement.e(2, timeLimit);
                if (variantId == null) {
                    statement.g(3);
                } else {
                    statement.d0(3, variantId);
                }
                return statement.X0() ? (int) statement.getLong(0) : 0;
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public Object getFirstRoundTimestamp(kotlin.coroutines.Continuation continuation) {
        return s2.b_2.e(db, true, false, connection -> {
            d_2 statement = ((b_2) connection).d1("SELECT MIN(timestamp) FROM round_history_table where timestamp > 0");
            try {
                // With no timestamp above 0, MIN yields one NULL row, so this returns null, not 0.
                // Rows with a timestamp of 0 or below never count.
                return statement.X0() && !statement.isNull(0) ? Long.valueOf(statement.getLong(0)) : null;
            } finally {
                statement.close();
            }
        }, continuation);
    }

    @Override
    public Object getLastRoundTimestamp(kotlin.coroutines.Continuation continuation) {
        return s2.b_2.e(db, true, false, connection -> {
            d_2 statement = ((b_2) connection).d1("SELECT MAX(timestamp) FROM round_history_table where timestamp > 0");
            try {
                // Same rule with MAX: null when no row has a positive timestamp.
                return statement.X0() && !statement.isNull(0) ? Long.valueOf(statement.getLong(0)) : null;
            } finally {
                statement.close();
            }
        }, continuation);
    }

    @Override
    public Object getRoundsForVariant(String variantId, kotlin.coroutines.Continuation continuation) {
        return s2.b_2.e(db, true, false, connection -> {
            // A null variantId matches nothing and returns an empty list.
            d_2 statement = ((b_2) connection).d1("SELECT * FROM round_history_table WHERE variantId = ? and state != 'NOT_STARTED'");
            List<LettersRoundHistoryItem> rounds;
            try {
                if (variantId == null) {
                    statement.g(1);
                } else {
                    statement.d0(1, variantId);
                }
                int roundIdIndex = j_2.c(statement, "roundId");
                int gameIdIndex = j_2.c(statement, "gameId");
                int gameSeqIndex = j_2.c(statement, "gameSeq");
                int selectionIndex = j_2.c(statement, "selection");
                int timestampIndex = j_2.c(statement, "timestamp");
                int wasMaxIndex = j_2.c(statement, "wasMax");
                int solutionsIndex = j_2.c(statement, "solutions");
                int declarationIndex = j_2.c(statement, "declaration");
                int pointsIndex = j_2.c(statement, "points");
                int timeLimitIndex = j_2.c(statement, "timeLimit");
                int variantIdIndex = j_2.c(statement, "variantId");
                int wasMigratedIndex = j_2.c(statement, "wasMigrated");
                int maxPtsIndex = j_2.c(statement, "maxPts");
                int stateIndex = j_2.c(statement, "state");
                int autopickIndex = j_2.c(statement, "autopick");
                rounds = new ArrayList<>();
                while (statement.X0()) {
                    long roundId = statement.getLong(roundIdIndex);
                    long roundGameId = statement.getLong(gameIdIndex);
                    int roundGameSeq = (int) statement.getLong(gameSeqIndex);
                    String roundSelection = statement.isNull(selectionIndex) ? null : statement.t0(selectionIndex);
                    long roundTimestamp = statement.getLong(timestampIndex);
                    boolean roundWasMax = (int) statement.getLong(wasMaxIndex) != 0;
                    String roundSolutions = statement.isNull(solutionsIndex) ? null : statement.t0(solutionsIndex);
                    String roundDeclaration = statement.isNull(declarationIndex) ? null : statement.t0(declarationIndex);
                    int roundPoints = (int) statement.getLong(pointsIndex);
                    long roundTimeLimit = statement.getLong(timeLimitIndex);
                    String roundVariantId = statement.isNull(variantIdIndex) ? null : statement.t0(variantIdIndex);
                    boolean roundWasMigrated = (int) statement.getLong(wasMigratedIndex) != 0;
                    int roundMaxPts = (int) statement.getLong(maxPtsIndex);
                    String stateName = statement.isNull(stateIndex) ? null : statement.t0(stateIndex);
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

    @Override
    public Object insertGame(GameHistoryItem game, kotlin.coroutines.Continuation continuation) {
        // Writes through the game adapter built in the constructor, so the OR REPLACE and nullif
        // rules of its SQL apply.
        return s2.b_2.e(db, false, true, connection -> gameInsertAdapter.e((b_2) connection, game), continuation);
    }

    @Override
    public kotlinx.coroutines.flow.Flow getRoundsPaged(int timeLimit, String variantId) {
        return k_2.a(db, false, new String[]{"round_history_table"}, connection -> {
            // Despite the paged name, this returns a single count of started rounds for this time
            // limit and variant, boxed as Integer. The table list names the only table the SQL
            // reads; keep the two in step if the query changes.
            d_2 statement = ((b_2) connection).d1("SELECT COUNT(*) FROM round_history_table WHERE timeLimit = ? and variantId = ? and state != 'NOT_STARTED'");
            try {
                statement.e(1, timeLimit);
                if (variantId == null) {
                    statement.g(2);
                } else {
                    statement.d0(2, variantId);
                }
                return statement.X0() && !statement.isNull(0) ? Integer.valueOf((int) statement.getLong(0)) : null;
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public LiveData getRoundsLiveData() {
        return db.r().m(new String[]{"round_history_table"}, false, connection -> {
            // Counts over all variants and time limits. Rows with NULL state are excluded along
            // with NOT_STARTED ones.
            d_2 statement = ((b_2) connection).d1("SELECT COUNT(*) FROM round_history_table WHERE wasMax and state != 'NOT_STARTED'");
            try {
                return statement.X0() && !statement.isNull(0) ? Integer.valueOf((int) statement.getLong(0)) : null;
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public Object getLatestRound(kotlin.coroutines.Continuation continuation) {
        return s2.b_2.e(db, true, false, connection -> {
            // Returns a count of started rounds, not a round, boxed as Integer. The count is 0
            // when there are none. Rows with NULL state are not counted.
            d_2 statement = ((b_2) connection).d1("SELECT COUNT(*) FROM round_history_table where state != 'NOT_STARTED'");
            try {
                return statement.X0() && !statement.isNull(0) ? Integer.valueOf((int) statement.getLong(0)) : null;
            } finally {
                statement.close();
            }
        }, continuation);
    }

    @Override
    public Object getRoundsSince(long gameId, int gameSeq, kotlin.coroutines.Continuation continuation) {
        // Despite the name, this runs a DELETE, not a select. It removes only rounds with exactly
        // this gameSeq, not later ones. The flag pair matches insertGame and insertRound rather
        // than the reads; keep it that way if the statement changes.
        return s2.b_2.e(db, false, true, connection -> {
            d_2 statement = ((b_2) connection).d1("DELETE FROM round_history_table WHERE gameId = ? and gameSeq = ?");
            try {
                statement.e(1, gameId);
                statement.e(2, gameSeq);
                statement.X0();
                // The number of deleted rows is not reported, and zero matches is not an error.
                return Unit.INSTANCE;
            } finally {
                statement.close();
            }
        }, continuation);
    }

    @Override
    public Object getAllRoundsWithTimeLimit(int timeLimit, String variantId, kotlin.coroutines.Continuation continuation) {
        return s2.b_2.e(db, true, false, connection -> {
            // Exact time limit and variant, started rounds only, in no guaranteed order. A null
            // variantId gives an empty list.
            d_2 statement = ((b_2) connection).d1("SELECT * FROM round_history_table WHERE timeLimit = ? and variantId = ? and state != 'NOT_STARTED'");
            List<LettersRoundHistoryItem> rounds;
            try {
                statement.e(1, timeLimit);
                if (variantId == null) {
                    statement.g(2);
                } else {
                    statement.d0(2, variantId);
                }
                int roundIdIndex = j_2.c(statement, "roundId");
                int gameIdIndex = j_2.c(statement, "gameId");
                int gameSeqIndex = j_2.c(statement, "gameSeq");
                int selectionIndex = j_2.c(statement, "selection");
                int timestampIndex = j_2.c(statement, "timestamp");
                int wasMaxIndex = j_2.c(statement, "wasMax");
                int solutionsIndex = j_2.c(statement, "solutions");
                int declarationIndex = j_2.c(statement, "declaration");
                int pointsIndex = j_2.c(statement, "points");
                int timeLimitIndex = j_2.c(statement, "timeLimit");
                int variantIdIndex = j_2.c(statement, "variantId");
                int wasMigratedIndex = j_2.c(statement, "wasMigrated");
                int maxPtsIndex = j_2.c(statement, "maxPts");
                int stateIndex = j_2.c(statement, "state");
                int autopickIndex = j_2.c(statement, "autopick");
                rounds = new ArrayList<>();
                while (statement.X0()) {
                    long roundId = statement.getLong(roundIdIndex);
                    long roundGameId = statement.getLong(gameIdIndex);
                    int roundGameSeq = (int) statement.getLong(gameSeqIndex);
                    String roundSelection = statement.isNull(selectionIndex) ? null : statement.t0(selectionIndex);
                    long roundTimestamp = statement.getLong(timestampIndex);
                    boolean roundWasMax = (int) statement.getLong(wasMaxIndex) != 0;
                    String roundSolutions = statement.isNull(solutionsIndex) ? null : statement.t0(solutionsIndex);
                    String roundDeclaration = statement.isNull(declarationIndex) ? null : statement.t0(declarationIndex);
                    int roundPoints = (int) statement.getLong(pointsIndex);
                    long roundTimeLimit = statement.getLong(timeLimitIndex);
                    String roundVariantId = statement.isNull(variantIdIndex) ? null : statement.t0(variantIdIndex);
                    boolean roundWasMigrated = (int) statement.getLong(wasMigratedIndex) != 0;
                    int roundMaxPts = (int) statement.getLong(maxPtsIndex);
                    String stateName = statement.isNull(stateIndex) ? null : statement.t0(stateIndex);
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

    @Override
    public Object getRecentRoundsLimited(int limit, kotlin.coroutines.Continuation continuation) {
        return s2.b_2.e(db, true, false, connection -> {
            // Newest first. Rounds that share a timestamp have no fixed order among themselves. In
            // SQLite a negative LIMIT means no limit, and 0 gives an empty list.
            d_2 statement = ((b_2) connection).d1("SELECT * FROM round_history_table where state != 'NOT_STARTED' ORDER BY timestamp DESC LIMIT ?");
            List<LettersRoundHistoryItem> rounds;
            try {
                statement.e(1, limit);
                int roundIdIndex = j_2.c(statement, "roundId");
                int gameIdIndex = j_2.c(statement, "gameId");
                int gameSeqIndex = j_2.c(statement, "gameSeq");
                int selectionIndex = j_2.c(statement, "selection");
                int timestampIndex = j_2.c(statement, "timestamp");
                int wasMaxIndex = j_2.c(statement, "wasMax");
                int solutionsIndex = j_2.c(statement, "solutions");
                int declarationIndex = j_2.c(statement, "declaration");
                int pointsIndex = j_2.c(statement, "points");
                int timeLimitIndex = j_2.c(statement, "timeLimit");
                int variantIdIndex = j_2.c(statement, "variantId");
                int wasMigratedIndex = j_2.c(statement, "wasMigrated");
                int maxPtsIndex = j_2.c(statement, "maxPts");
                int stateIndex = j_2.c(statement, "state");
                int autopickIndex = j_2.c(statement, "autopick");
                rounds = new ArrayList<>();
                while (statement.X0()) {
                    long roundId = statement.getLong(roundIdIndex);
                    long roundGameId = statement.getLong(gameIdIndex);
                    int roundGameSeq = (int) statement.getLong(gameSeqIndex);
                    String roundSelection = statement.isNull(selectionIndex) ? null : statement.t0(selectionIndex);
                    long roundTimestamp = statement.getLong(timestampIndex);
                    boolean roundWasMax = (int) statement.getLong(wasMaxIndex) != 0;
                    String roundSolutions = statement.isNull(solutionsIndex) ? null : statement.t0(solutionsIndex);
                    String roundDeclaration = statement.isNull(declarationIndex) ? null : statement.t0(declarationIndex);
                    int roundPoints = (int) statement.getLong(pointsIndex);
                    long roundTimeLimit = statement.getLong(timeLimitIndex);
                    String roundVariantId = statement.isNull(variantIdIndex) ? null : statement.t0(variantIdIndex);
                    boolean roundWasMigrated = (int) statement.getLong(wasMigratedIndex) != 0;
                    int roundMaxPts = (int) statement.getLong(maxPtsIndex);
                    String stateName = statement.isNull(stateIndex) ? null : statement.t0(stateIndex);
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

    @Override
    public kotlinx.coroutines.flow.Flow observeRoundsPaged(int timeLimit, String variantId) {
        return k_2.a(db, false, new String[]{"round_history_table"}, connection -> {
            // Counts max rounds for this time limit and variant in any state, including
            // NOT_STARTED. getRoundsPaged, by contrast, excludes NOT_STARTED and does not filter
            // on wasMax.
            d_2 statement = ((b_2) connection).d1("SELECT COUNT(*) FROM round_history_table WHERE wasMax and timeLimit = ? and variantId = ?");
            try {
                statement.e(1, timeLimit);
                if (variantId == null) {
                    statement.g(2);
                } else {
                    statement.d0(2, variantId);
                }
                return statement.X0() && !statement.isNull(0) ? Integer.valueOf((int) statement.getLong(0)) : null;
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public Object getRoundsByFormat(String declaration, kotlin.coroutines.Continuation continuation) {
        return s2.b_2.e(db, true, false, connection -> {
            // Counts rows whose declaration equals the argument, whatever the method name says. A
            // null argument matches no row, so the result is 0.
            d_2 statement = ((b_2) connection).d1("SELECT COUNT(*) FROM round_history_table WHERE declaration = ?");
            try {
                if (declaration == null) {
                    statement.g(1);
                } else {
                    statement.d0(1, declaration);
                }
                return statement.X0() && !statement.isNull(0) ? Integer.valueOf((int) statement.getLong(0)) : null;
            } finally {
                statement.close();
            }
        }, continuation);
    }

    @Override
    public LiveData observeRecentRounds(int limit) {
        return db.r().m(new String[]{"round_history_table"}, false, connection -> {
            // Same query and limit rules as getRecentRoundsLimited, delivered as LiveData instead.
            d_2 statement = ((b_2) connection).d1("SELECT * FROM round_history_table where state != 'NOT_STARTED' ORDER BY timestamp DESC LIMIT ?");
            List<LettersRoundHistoryItem> rounds;
            try {
                statement.e(1, limit);
                int roundIdIndex = j_2.c(statement, "roundId");
                int gameIdIndex = j_2.c(statement, "gameId");
                int gameSeqIndex = j_2.c(statement, "gameSeq");
                int selectionIndex = j_2.c(statement, "selection");
                int timestampIndex = j_2.c(statement, "timestamp");
                int wasMaxIndex = j_2.c(statement, "wasMax");
                int solutionsIndex = j_2.c(statement, "solutions");
                int declarationIndex = j_2.c(statement, "declaration");
                int pointsIndex = j_2.c(statement, "points");
                int timeLimitIndex = j_2.c(statement, "timeLimit");
                int variantIdIndex = j_2.c(statement, "variantId");
                int wasMigratedIndex = j_2.c(statement, "wasMigrated");
                int maxPtsIndex = j_2.c(statement, "maxPts");
                int stateIndex = j_2.c(statement, "state");
                int autopickIndex = j_2.c(statement, "autopick");
                rounds = new ArrayList<>();
                while (statement.X0()) {
                    long roundId = statement.getLong(roundIdIndex);
                    long roundGameId = statement.getLong(gameIdIndex);
                    int roundGameSeq = (int) statement.getLong(gameSeqIndex);
                    String roundSelection = statement.isNull(selectionIndex) ? null : statement.t0(selectionIndex);
                    long roundTimestamp = statement.getLong(timestampIndex);
                    boolean roundWasMax = (int) statement.getLong(wasMaxIndex) != 0;
                    String roundSolutions = statement.isNull(solutionsIndex) ? null : statement.t0(solutionsIndex);
                    String roundDeclaration = statement.isNull(declarationIndex) ? null : statement.t0(declarationIndex);
                    int roundPoints = (int) statement.getLong(pointsIndex);
                    long roundTimeLimit = statement.getLong(timeLimitIndex);
                    String roundVariantId = statement.isNull(variantIdIndex) ? null : statement.t0(variantIdIndex);
                    boolean roundWasMigrated = (int) statement.getLong(wasMigratedIndex) != 0;
                    int roundMaxPts = (int) statement.getLong(maxPtsIndex);
                    String stateName = statement.isNull(stateIndex) ? null : statement.t0(stateIndex);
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

    @Override
    public Object getRoundsBefore(long timestamp, kotlin.coroutines.Continuation continuation) {
        return s2.b_2.e(db, true, false, connection -> {
            // The parameter is an exclusive lower bound: only rounds strictly after it are
            // returned. Variant and time limit are fixed in the SQL, so changing them means
            // editing this string, not the caller.
            d_2 statement = ((b_2) connection).d1("SELECT * FROM round_history_table where timestamp > ? and variantId = 'N' and timeLimit = 30 and state != 'NOT_STARTED'");
            List<LettersRoundHistoryItem> rounds;
            try {
                statement.e(1, timestamp);
                int roundIdIndex = j_2.c(statement, "roundId");
                int gameIdIndex = j_2.c(statement, "gameId");
                int gameSeqIndex = j_2.c(statement, "gameSeq");
                int selectionIndex = j_2.c(statement, "selection");
                int timestampIndex = j_2.c(statement, "timestamp");
                int wasMaxIndex = j_2.c(statement, "wasMax");
                int solutionsIndex = j_2.c(statement, "solutions");
                int declarationIndex = j_2.c(statement, "declaration");
                int pointsIndex = j_2.c(statement, "points");
                int timeLimitIndex = j_2.c(statement, "timeLimit");
                int variantIdIndex = j_2.c(statement, "variantId");
                int wasMigratedIndex = j_2.c(statement, "wasMigrated");
                int maxPtsIndex = j_2.c(statement, "maxPts");
                int stateIndex = j_2.c(statement, "state");
                int autopickIndex = j_2.c(statement, "autopick");
                rounds = new ArrayList<>();
                while (statement.X0()) {
                    long roundId = statement.getLong(roundIdIndex);
                    long roundGameId = statement.getLong(gameIdIndex);
                    int roundGameSeq = (int) statement.getLong(gameSeqIndex);
                    String roundSelection = statement.isNull(selectionIndex) ? null : statement.t0(selectionIndex);
                    long roundTimestamp = statement.getLong(timestampIndex);
                    boolean roundWasMax = (int) statement.getLong(wasMaxIndex) != 0;
                    String roundSolutions = statement.isNull(solutionsIndex) ? null : statement.t0(solutionsIndex);
                    String roundDeclaration = statement.isNull(declarationIndex) ? null : statement.t0(declarationIndex);
                    int roundPoints = (int) statement.getLong(pointsIndex);
                    long roundTimeLimit = statement.getLong(timeLimitIndex);
                    String roundVariantId = statement.isNull(variantIdIndex) ? null : statement.t0(variantIdIndex);
                    boolean roundWasMigrated = (int) statement.getLong(wasMigratedIndex) != 0;
                    int roundMaxPts = (int) statement.getLong(maxPtsIndex);
                    String stateName = statement.isNull(stateIndex) ? null : statement.t0(stateIndex);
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

    @Override
    public Object getGame(long gameId, kotlin.coroutines.Continuation continuation) {
        return s2.b_2.e(db, true, false, connection -> {
            // At most one game is read; the result is null when no row has this id.
            d_2 statement = ((b_2) connection).d1("SELECT * FROM game_history_table WHERE gameId = ?");
            GameHistoryItem game = null;
            try {
                statement.e(1, gameId);
                int gameIdIndex = j_2.c(statement, "gameId");
                int serverIdIndex = j_2.c(statement, "serverId");
                int formatIndex = j_2.c(statement, "format");
                int typeIndex = j_2.c(statement, "type");
                int stateIndex = j_2.c(statement, "state");
                int variantIdIndex = j_2.c(statement, "variantId");
                int timeLimitIndex = j_2.c(statement, "timeLimit");
                int dictionaryIdIndex = j_2.c(statement, "dictionaryId");
                if (statement.X0()) {
                    long rowGameId = statement.getLong(gameIdIndex);
                    // serverId is the only nullable number in the game row, so it is kept as a
                    // boxed Long.
                    Long rowServerId = statement.isNull(serverIdIndex) ? null : Long.valueOf(statement.getLong(serverIdIndex));
                    String rowFormat = statement.isNull(formatIndex) ? null : statement.t0(formatIndex);
                    String rowType = statement.isNull(typeIndex) ? null : statement.t0(typeIndex);
                    String stateName = statement.isNull(stateIndex) ? null : statement.t0(stateIndex);
                    GameState rowState = gameStateConverter.fromName(stateName);
                    String rowVariantId = statement.isNull(variantIdIndex) ? null : statement.t0(variantIdIndex);
                    long rowTimeLimit = statement.getLong(timeLimitIndex);
                    String rowDictionaryId = statement.isNull(dictionaryIdIndex) ? null : statement.t0(dictionaryIdIndex);
                    game = new GameHistoryItem(rowGameId, rowServerId, rowFormat, rowType, rowState, rowVariantId, rowTimeLimit, rowDictionaryId);
                }
            } finally {
                statement.close();
            }
            return game;
        }, continuation);
    }

    @Override
    public Object getRoundsForPlayer(long serverId, String type, kotlin.coroutines.Continuation continuation) {
        return s2.b_2.e(db, true, false, connection -> {
            // Only the first matching game is read, even if several share serverId and type. With
            // no ORDER BY, which one comes first is up to SQLite. Returns null when nothing
            // matches or when type is null.
            d_2 statement = ((b_2) connection).d1("SELECT * FROM game_history_table WHERE serverId = ? and type = ?");
            GameHistoryItem game = null;
            try {
                statement.e(1, serverId);
                if (type == null) {
                    statement.g(2);
                } else {
                    statement.d0(2, type);
                }
                int gameIdIndex = j_2.c(statement, "gameId");
                int serverIdIndex = j_2.c(statement, "serverId");
                int formatIndex = j_2.c(statement, "format");
                int typeIndex = j_2.c(statement, "type");
                int stateIndex = j_2.c(statement, "state");
                int variantIdIndex = j_2.c(statement, "variantId");
                int timeLimitIndex = j_2.c(statement, "timeLimit");
                int dictionaryIdIndex = j_2.c(statement, "dictionaryId");
                if (statement.X0()) {
                    long rowGameId = statement.getLong(gameIdIndex);
                    Long rowServerId = statement.isNull(serverIdIndex) ? null : Long.valueOf(statement.getLong(serverIdIndex));
                    String rowFormat = statement.isNull(formatIndex) ? null : statement.t0(formatIndex);
                    String rowType = statement.isNull(typeIndex) ? null : statement.t0(typeIndex);
                    String stateName = statement.isNull(stateIndex) ? null : statement.t0(stateIndex);
                    GameState rowState = gameStateConverter.fromName(stateName);
                    String rowVariantId = statement.isNull(variantIdIndex) ? null : statement.t0(variantIdIndex);
                    long rowTimeLimit = statement.getLong(timeLimitIndex);
                    String rowDictionaryId = statement.isNull(dictionaryIdIndex) ? null : statement.t0(dictionaryIdIndex);
                    game = new GameHistoryItem(rowGameId, rowServerId, rowFormat, rowType, rowState, rowVariantId, rowTimeLimit, rowDictionaryId);
                }
            } finally {
                statement.close();
            }
            return game;
        }, continuation);
    }

    @Override
    public LiveData observeRoundsFor(int limit, String variantId) {
        return db.r().m(new String[]{"round_history_table"}, false, connection -> {
            // Binding order follows the placeholders: variantId is slot 1 and limit is slot 2. A
            // null variantId gives an empty list.
            d_2 statement = ((b_2) connection).d1("SELECT * FROM round_history_table WHERE variantId = ? and state != 'NOT_STARTED' ORDER BY timestamp DESC LIMIT ?");
            List<LettersRoundHistoryItem> rounds;
            try {
                if (variantId == null) {
                    statement.g(1);
                } else {
                    statement.d0(1, variantId);
                }
                statement.e(2, limit);
                int roundIdIndex = j_2.c(statement, "roundId");
                int gameIdIndex = j_2.c(statement, "gameId");
                int gameSeqIndex = j_2.c(statement, "gameSeq");
                int selectionIndex = j_2.c(statement, "selection");
                int timestampIndex = j_2.c(statement, "timestamp");
                int wasMaxIndex = j_2.c(statement, "wasMax");
                int solutionsIndex = j_2.c(statement, "solutions");
                int declarationIndex = j_2.c(statement, "declaration");
                int pointsIndex = j_2.c(statement, "points");
                int timeLimitIndex = j_2.c(statement, "timeLimit");
                int variantIdIndex = j_2.c(statement, "variantId");
                int wasMigratedIndex = j_2.c(statement, "wasMigrated");
                int maxPtsIndex = j_2.c(statement, "maxPts");
                int stateIndex = j_2.c(statement, "state");
                int autopickIndex = j_2.c(statement, "autopick");
                rounds = new ArrayList<>();
                while (statement.X0()) {
                    long roundId = statement.getLong(roundIdIndex);
                    long roundGameId = statement.getLong(gameIdIndex);
                    int roundGameSeq = (int) statement.getLong(gameSeqIndex);
                    String roundSelection = statement.isNull(selectionIndex) ? null : statement.t0(selectionIndex);
                    long roundTimestamp = statement.getLong(timestampIndex);
                    boolean roundWasMax = (int) statement.getLong(wasMaxIndex) != 0;
                    String roundSolutions = statement.isNull(solutionsIndex) ? null : statement.t0(solutionsIndex);
                    String roundDeclaration = statement.isNull(declarationIndex) ? null : statement.t0(declarationIndex);
                    int roundPoints = (int) statement.getLong(pointsIndex);
                    long roundTimeLimit = statement.getLong(timeLimitIndex);
                    String roundVariantId = statement.isNull(variantIdIndex) ? null : statement.t0(variantIdIndex);
                    boolean roundWasMigrated = (int) statement.getLong(wasMigratedIndex) != 0;
                    int roundMaxPts = (int) statement.getLong(maxPtsIndex);
                    String stateName = statement.isNull(stateIndex) ? null : statement.t0(stateIndex);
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

    @Override
    public void insertRound(LettersRoundHistoryItem round) {
        // Writes through the round adapter, so a conflicting row fails rather than replacing the
        // old one. It uses the same flag pair as insertGame and returns nothing to the caller.
        s2.b_2.d(db, false, true, connection -> {
            roundInsertAdapter.d((b_2) connection, round);
            return null;
        });
    }
}
