/*
 * Each suspend method hands a lambda to DBUtil.performSuspending, which runs it on a database
 * connection and resumes the continuation with its result. The insert adapter is built once in the
 * constructor and reused for every insert.
 */
package app.rounds;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of MissedRoundDao, in the shape of the generated DAOs beside it. A second
 * row for the same selection replaces the first.
 */
public final class MissedRoundDao_Impl implements MissedRoundDao {
    private final RoomDatabase __db;
    private final EntityInsertAdapter<MissedRound> __insertAdapterOfMissedRound;

    public MissedRoundDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfMissedRound = new EntityInsertAdapter<MissedRound>() {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `missed_round_table` (`selection`,`score`,`timestamp`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, MissedRound entity) {
                // Positions follow the query's column list: id goes into selection, round into
                // score and timeMissed into timestamp.
                statement.bindText(1, entity.getId());
                statement.bindLong(2, entity.getRound());
                statement.bindLong(3, entity.getTimeMissed());
            }
        };
    }

    @Override
    public Object insert(final MissedRound round, kotlin.coroutines.Continuation continuation) {
        // The flags mean not read-only and inside a transaction. The lambda returns Unit because
        // the Kotlin signature returns nothing.
        return androidx.room.util.DBUtil.performSuspending(__db, false, true, connection -> {
            __insertAdapterOfMissedRound.insert(connection, round);
            return kotlin.Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object getAll(kotlin.coroutines.Continuation continuation) {
        // Read-only and outside a transaction. The statement is closed in finally even when a step
        // throws.
        return androidx.room.util.DBUtil.performSuspending(__db, true, false, connection -> {
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT `selection`, `score`, `timestamp` FROM `missed_round_table` ORDER BY `timestamp` DESC");
            List<MissedRound> rounds = new ArrayList<>();
            try {
                while (statement.step()) {
                    // Columns are read by index in SELECT order, and score is narrowed from long
                    // to int. DESC puts the most recently missed round first.
                    rounds.add(new MissedRound(statement.getText(0), (int) statement.getLong(1), statement.getLong(2)));
                }
            } finally {
                statement.close();
            }
            return rounds;
        }, continuation);
    }

    public static List getRequiredConverters() {
        return Collections.emptyList();
    }
}
