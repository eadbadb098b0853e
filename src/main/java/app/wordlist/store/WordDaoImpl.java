/*
 * Implements the word-list store on two tables: custom_list_table holds lists, and
 * useful_words_table holds words tied to a list by parentListID. Each suspending read hands a
 * private static query helper to DBUtil.performSuspending, and each write runs through
 * DBUtil.performBlocking; two inserters built once in the constructor turn items into INSERT OR
 * REPLACE rows. The helpers share one pattern: prepare a statement, bind parameters by 1-based
 * position, read rows, and close the statement in a finally block. A Flow and a LiveData re-run
 * the full list query whenever Room reports CUSTOM_LIST_TABLE changed.
 */
package app.wordlist.store;

import androidx.lifecycle.LiveData;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import kotlinx.coroutines.flow.Flow;

import androidx.room.coroutines.FlowUtil;

import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class WordDaoImpl implements WordDao {
    /**
     * Source of connections for every call below and of the invalidation tracker behind
     * observeListsLiveData.
     */
    private final RoomDatabase database;
    /**
     * Created once in the constructor and shared by insertWord and insertWords.
     */
    private final EntityInsertAdapter usefulWordInserter;
    private final EntityInsertAdapter wordListInserter;

    public WordDaoImpl(RoomDatabase database) {
        this.database = database;
        this.usefulWordInserter = new EntityInsertAdapter() {
            @Override
            protected String createQuery() {
                // OR REPLACE makes an insert that collides with an existing row on a primary or
                // unique key overwrite that row instead of failing.
                return "INSERT OR REPLACE INTO `useful_words_table` (`alphagram`,`originalScore`,`currentScore`,`currentStreak`,`lastSeen`,`parentListID`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, Object value) {
                // Entities arrive as Object, so anything other than a UsefulWordItem fails the
                // cast with ClassCastException.
                bindUsefulWord(statement, (UsefulWordItem) value);
            }

            // Binds at positions 1 to 6 in the order of the column list in createQuery; changing
            // one order without the other writes values into the wrong columns.
            protected void bindUsefulWord(SQLiteStatement statement, UsefulWordItem value) {
                if (value.getAlphagram() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, value.getAlphagram());
                }
                statement.bindLong(2, value.getOriginalScore());
                statement.bindLong(3, value.getCurrentScore());
                statement.bindLong(4, value.getCurrentStreak());
                statement.bindLong(5, value.getLastSeen());
                if (value.getParentListID() == null) {
                    statement.bindNull(6);
                    return;
                }
                statement.bindText(6, value.getParentListID());
            }
        };
        this.wordListInserter = new EntityInsertAdapter() {
            @Override
            protected String createQuery() {
                // Same replace-on-conflict rule as the word inserter, applied to list rows.
                return "INSERT OR REPLACE INTO `custom_list_table` (`id`,`name`,`description`,`created`,`favourite`,`lastSeen`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, Object value) {
                bindWordList(statement, (WordListItem) value);
            }

            // favourite is written as integer 1 or 0, which the read helpers turn back into a
            // boolean by testing for nonzero.
            protected void bindWordList(SQLiteStatement statement, WordListItem value) {
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, value.getId());
                }
                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, value.getName());
                }
                if (value.getDescription() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, value.getDescription());
                }
                statement.bindLong(4, value.getCreated());
                statement.bindLong(5, value.isFavourite() ? 1 : 0);
                statement.bindLong(6, value.getLastSeen());
            }
        };
    }

    /**
     * Exact-match lookup by name that may return several lists; a null name binds NULL, and since
     * NULL = NULL is not true in SQL the result is then empty.
     */
    private static List queryListsByName(String name, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT * FROM CUSTOM_LIST_TABLE where name = ?");
        List<WordListItem> list;
        try {
            if (name == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, name);
            }
            // Columns are found by name, so the order SELECT * produces does not matter; a missing
            // column makes the lookup throw before any row is read.
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int descriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
            int createdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created");
            int favouriteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favourite");
            int lastSeenIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastSeen");
            list = new ArrayList<>();
            while (statement.step()) {
                // A NULL text column becomes null here, which the WordListItem constructor rejects
                // by throwing.
                String id = statement.isNull(idIndex) ? null : statement.getText(idIndex);
                String listName = statement.isNull(nameIndex) ? null : statement.getText(nameIndex);
                String description = statement.isNull(descriptionIndex) ? null : statement.getText(descriptionIndex);
                long created = statement.getLong(createdIndex);
                // Integer back to boolean: 0 gives false, any other value such as 1 gives true.
                boolean favourite = (int) statement.getLong(favouriteIndex) != 0;
                long lastSeen = statement.getLong(lastSeenIndex);
                list.add(new WordListItem(id, listName, description, created, favourite, lastSeen));
            }
        } finally {
            // Runs even when binding, a lookup or a constructor throws, so the prepared statement
            // is released on every path.
            statement.close();
        }
        return list;
    }

    /**
     * At most ten words of one list, highest currentScore first; ties come in an order the query
     * leaves undefined, and a list with fewer words returns all of them.
     */
    private static List queryTopWords(String parentListID, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT * FROM USEFUL_WORDS_TABLE WHERE parentListID = ? ORDER BY currentScore DESC limit 10");
        List<UsefulWordItem> list;
        try {
            if (parentListID == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, parentListID);
            }
            int alphagramIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "alphagram");
            int originalScoreIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "originalScore");
            int currentScoreIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "currentScore");
            int currentStreakIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "currentStreak");
            int lastSeenIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastSeen");
            int parentListIDIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parentListID");
            list = new ArrayList<>();
            while (statement.step()) {
                String alphagram = statement.isNull(alphagramIndex) ? null : statement.getText(alphagramIndex);
                // The casts keep only the low 32 bits, so a stored value beyond int range changes,
                // e.g. 2^32 + 5 reads back as 5.
                int originalScore = (int) statement.getLong(originalScoreIndex);
                int currentScore = (int) statement.getLong(currentScoreIndex);
                int currentStreak = (int) statement.getLong(currentStreakIndex);
                long lastSeen = statement.getLong(lastSeenIndex);
                String parentId = statement.isNull(parentListIDIndex) ? null : statement.getText(parentListIDIndex);
                list.add(new UsefulWordItem(alphagram, originalScore, currentScore, currentStreak, lastSeen, parentId));
            }
        } finally {
            statement.close();
        }
        return list;
    }

    /**
     * Every word of one list with the same row mapping as queryTopWords, but with no ordering or
     * limit.
     */
    private static List queryWords(String parentListID, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT * FROM USEFUL_WORDS_TABLE WHERE parentListID = ?");
        List<UsefulWordItem> list;
        try {
            if (parentListID == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, parentListID);
            }
            int alphagramIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "alphagram");
            int originalScoreIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "originalScore");
            int currentScoreIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "currentScore");
            int currentStreakIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "currentStreak");
            int lastSeenIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastSeen");
            int parentListIDIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parentListID");
            list = new ArrayList<>();
            while (statement.step()) {
                String alphagram = statement.isNull(alphagramIndex) ? null : statement.getText(alphagramIndex);
                int originalScore = (int) statement.getLong(originalScoreIndex);
                int currentScore = (int) statement.getLong(currentScoreIndex);
                int currentStreak = (int) statement.getLong(currentStreakIndex);
                long lastSeen = statement.getLong(lastSeenIndex);
                String parentId = statement.isNull(parentListIDIndex) ? null : statement.getText(parentListIDIndex);
                list.add(new UsefulWordItem(alphagram, originalScore, currentScore, currentStreak, lastSeen, parentId));
            }
        } finally {
            statement.close();
        }
        return list;
    }

    /**
     * Five scalar subqueries fill one result row in a single round trip; COUNT(*) over no matching
     * rows is 0, so an unknown or null list id yields all-zero stats, not null.
     */
    private static WordListStats queryWordListStats(String parentListID, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("\n    SELECT \n        (SELECT COUNT(*) FROM USEFUL_WORDS_TABLE WHERE parentListID = ?) AS totalWords,\n        (SELECT COUNT(*) FROM USEFUL_WORDS_TABLE WHERE parentListID = ? AND currentStreak = 0) AS wordsWithStreakZero,\n        (SELECT COUNT(*) FROM USEFUL_WORDS_TABLE WHERE parentListID = ? AND currentStreak = 1) AS wordsWithStreakOne,\n        (SELECT COUNT(*) FROM USEFUL_WORDS_TABLE WHERE parentListID = ? AND currentStreak > 1) AS wordsWithStreakGreaterThanOne,\n        (SELECT COUNT(*) FROM USEFUL_WORDS_TABLE WHERE parentListID = ? AND currentStreak < 0) AS wordsWithStreakLessThanZero\n");
        WordListStats stats;
        try {
            // The same list id fills all five placeholders.
            for (int index = 1; index <= 5; index++) {
                if (parentListID == null) {
                    statement.bindNull(index);
                } else {
                    statement.bindText(index, parentListID);
                }
            }
            // A SELECT built only from scalar subqueries yields one row, so stats stays null only
            // if no row comes back.
            if (statement.step()) {
                // Read by position 0 to 4 in the order of the aliases in the SELECT; the streak
                // tests = 0, = 1, > 1 and < 0 cover every integer, so the four buckets sum to
                // totalWords when no streak is NULL.
                int totalWords = (int) statement.getLong(0);
                int wordsWithStreakZero = (int) statement.getLong(1);
                int wordsWithStreakOne = (int) statement.getLong(2);
                int wordsWithStreakGreaterThanOne = (int) statement.getLong(3);
                int wordsWithStreakLessThanZero = (int) statement.getLong(4);
                stats = new WordListStats(totalWords, wordsWithStreakZero, wordsWithStreakOne, wordsWithStreakGreaterThanOne, wordsWithStreakLessThanZero);
            } else {
                stats = null;
            }
        } finally {
            statement.close();
        }
        return stats;
    }

    /**
     * An id that matches no row, including null, updates nothing without error; the null return
     * only satisfies the block's need for a result.
     */
    private static Object updateLastSeenOf(long lastSeen, String id, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("UPDATE CUSTOM_LIST_TABLE SET lastSeen = ? WHERE id = ?");
        try {
            statement.bindLong(1, lastSeen);
            if (id == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, id);
            }
            // A single step runs the UPDATE; it produces no row to read.
            statement.step();
        } finally {
            statement.close();
        }
        return null;
    }

    /**
     * Maps every list row, in no defined order; observeListsFlow calls it again after each change
     * to CUSTOM_LIST_TABLE.
     */
    private static List queryAllListsForFlow(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT * FROM CUSTOM_LIST_TABLE");
        List<WordListItem> list;
        try {
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int descriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
            int createdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created");
            int favouriteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favourite");
            int lastSeenIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastSeen");
            list = new ArrayList<>();
            while (statement.step()) {
                String id = statement.isNull(idIndex) ? null : statement.getText(idIndex);
                String name = statement.isNull(nameIndex) ? null : statement.getText(nameIndex);
                String description = statement.isNull(descriptionIndex) ? null : statement.getText(descriptionIndex);
                long created = statement.getLong(createdIndex);
                boolean favourite = (int) statement.getLong(favouriteIndex) != 0;
                long lastSeen = statement.getLong(lastSeenIndex);
                list.add(new WordListItem(id, name, description, created, favourite, lastSeen));
            }
        } finally {
            statement.close();
        }
        return list;
    }

    /**
     * Same mapping as queryAllListsForFlow, run by the LiveData from observeListsLiveData on each
     * invalidation of CUSTOM_LIST_TABLE.
     */
    private static List queryAllListsForLiveData(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT * FROM CUSTOM_LIST_TABLE");
        List<WordListItem> list;
        try {
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int descriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
            int createdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created");
            int favouriteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favourite");
            int lastSeenIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastSeen");
            list = new ArrayList<>();
            while (statement.step()) {
                String id = statement.isNull(idIndex) ? null : statement.getText(idIndex);
                String name = statement.isNull(nameIndex) ? null : statement.getText(nameIndex);
                String description = statement.isNull(descriptionIndex) ? null : statement.getText(descriptionIndex);
                long created = statement.getLong(createdIndex);
                boolean favourite = (int) statement.getLong(favouriteIndex) != 0;
                long lastSeen = statement.getLong(lastSeenIndex);
                list.add(new WordListItem(id, name, description, created, favourite, lastSeen));
            }
        } finally {
            statement.close();
        }
        return list;
    }

    /**
     * Only the name column is selected, so it is read at position 0; a NULL name becomes a null
     * entry, and no match or a null id gives an empty list.
     */
    private static List queryListNames(String id, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT name FROM CUSTOM_LIST_TABLE where id = ?");
        List<String> list;
        try {
            if (id == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, id);
            }
            list = new ArrayList<>();
            while (statement.step()) {
                list.add(statement.isNull(0) ? null : statement.getText(0));
            }
        } finally {
            statement.close();
        }
        return list;
    }

    /**
     * Runs read-only and outside a transaction, then resumes the caller with the WordListStats
     * from queryWordListStats, or null if no row came back.
     */
    @Override
    public Object getWordListStats(String parentListID, Continuation $completion) {
        return DBUtil.performSuspending(this.database, true, false, connection -> queryWordListStats(parentListID, connection), $completion);
    }

    /**
     * Runs on a writable connection inside a transaction and blocks the calling thread until the
     * insert completes.
     */
    @Override
    public void insertWord(final UsefulWordItem word) {
        DBUtil.performBlocking(this.database, false, true, connection -> {
            this.usefulWordInserter.insert(connection, word);
            return null;
        });
    }

    /**
     * Returns the shared immutable empty list; any attempt to add to it throws
     * UnsupportedOperationException.
     */
    public static List emptyList() {
        return Collections.EMPTY_LIST;
    }

    /**
     * Up to ten highest-scoring words of the list, fetched with the same read-only settings as
     * getWordListStats.
     */
    @Override
    public Object getTopWords(String parentListID, Continuation $completion) {
        return DBUtil.performSuspending(this.database, true, false, connection -> queryTopWords(parentListID, connection), $completion);
    }

    /**
     * All words of the list in database order; an empty list when none match.
     */
    @Override
    public Object getWords(String parentListID, Continuation $completion) {
        return DBUtil.performSuspending(this.database, true, false, connection -> queryWords(parentListID, connection), $completion);
    }

    /**
     * Names of the lists whose id matches; see queryListNames for null handling.
     */
    @Override
    public Object getListNames(String id, Continuation $completion) {
        return DBUtil.performSuspending(this.database, true, false, connection -> queryListNames(id, connection), $completion);
    }

    /**
     * The Flow runs the list query on collection and again each time Room reports a change to
     * CUSTOM_LIST_TABLE; false keeps each run outside a transaction.
     */
    @Override
    public Flow observeListsFlow() {
        return FlowUtil.createFlow(this.database, false, new String[]{"CUSTOM_LIST_TABLE"}, connection -> queryAllListsForFlow(connection));
    }

    /**
     * Lists whose name equals the argument exactly; duplicates of a name all come back.
     */
    @Override
    public Object getListsByName(String name, Continuation $completion) {
        return DBUtil.performSuspending(this.database, true, false, connection -> queryListsByName(name, connection), $completion);
    }

    @Override
    public void insertList(final WordListItem wordList) {
        DBUtil.performBlocking(this.database, false, true, connection -> {
            this.wordListInserter.insert(connection, wordList);
            return null;
        });
    }

    /**
     * The public order is (id, lastSeen) but updateLastSeenOf takes (lastSeen, id); the lambda
     * swaps them so each lands on its placeholder.
     */
    @Override
    public void updateLastSeen(final String id, final long lastSeen) {
        DBUtil.performBlocking(this.database, false, true, connection -> updateLastSeenOf(lastSeen, id, connection));
    }

    /**
     * Re-runs the list query each time the invalidation tracker reports CUSTOM_LIST_TABLE changed;
     * false keeps each run outside a transaction.
     */
    @Override
    public LiveData observeListsLiveData() {
        return this.database.getInvalidationTracker().createLiveData(new String[]{"CUSTOM_LIST_TABLE"}, false, connection -> queryAllListsForLiveData(connection));
    }

    /**
     * All words go in within one transaction through the same replace-on-conflict inserter; an
     * empty list inserts nothing.
     */
    @Override
    public void insertWords(final List words) {
        DBUtil.performBlocking(this.database, false, true, connection -> {
            this.usefulWordInserter.insert(connection, words);
            return null;
        });
    }

    /**
     * Both deletes share one transaction block, the list's words first and then the list row; a
     * null id matches no row in either table.
     */
    @Override
    public void deleteList(final String id) {
        DBUtil.performBlocking(this.database, false, true, connection -> {
            execute(connection, "DELETE FROM USEFUL_WORDS_TABLE WHERE parentListID = ?", id);
            return execute(connection, "DELETE FROM CUSTOM_LIST_TABLE WHERE id = ?", id);
        });
    }

    /**
     * Name and description are overwritten together, bound in placeholder order name, description,
     * id; a null name or description is stored as NULL.
     */
    @Override
    public void updateList(final String id, final String name, final String description) {
        DBUtil.performBlocking(this.database, false, true, connection ->
                execute(connection, "UPDATE CUSTOM_LIST_TABLE SET name = ?, description = ? WHERE id = ?", name, description, id));
    }

    /**
     * The boolean becomes 1L or 0L so execute takes its Long branch; an Integer or Boolean value
     * would reach the String cast and throw.
     */
    @Override
    public void updateFavourite(final String id, final boolean favourite) {
        DBUtil.performBlocking(this.database, false, true, connection ->
                execute(connection, "UPDATE CUSTOM_LIST_TABLE SET favourite = ? WHERE id = ?", favourite ? 1L : 0L, id));
    }

    /** Runs one write statement with its values bound in order (text or integer). */
    private static Object execute(SQLiteConnection connection, String sql, Object... values) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            // Placeholders are 1-based, so values[0] binds to position 1.
            for (int i = 0; i < values.length; i++) {
                if (values[i] instanceof Long) {
                    statement.bindLong(i + 1, (Long) values[i]);
                } else if (values[i] == null) {
                    statement.bindNull(i + 1);
                } else {
                    // Any value other than Long or null is cast to String, so other types throw
                    // ClassCastException.
                    statement.bindText(i + 1, (String) values[i]);
                }
            }
            statement.step();
        } finally {
            statement.close();
        }
        // Returning null lets callers use the call directly as a performBlocking block result.
        return null;
    }
}
