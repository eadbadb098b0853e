/*
 * Room's concrete implementation of UsefulWordsDatabase. It lazily supplies the WordDao, and its
 * open delegate creates, drops and checks useful_words_table and custom_list_table at schema
 * version 19. When Room opens the file, it creates the tables on a fresh database and compares
 * each table's columns and indices with the expectations built in onValidateSchema. It then starts
 * the invalidation tracker, which watches the same two tables that createInvalidationTracker and
 * clearAllTables name.
 */
package uk.co.welvolor.countdown.database.usefulwords;

import app.wordlist.store.WordDao;
import app.wordlist.store.WordDaoImpl;

import androidx.room.InvalidationTracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.RoomOpenDelegate;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLite;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UsefulWordsDatabase_Impl extends UsefulWordsDatabase {
    // Built lazily. getWordDao reads it once without a lock and checks it again under this
    // object's lock, so at most one WordDaoImpl is created per database instance.
    private volatile WordDao _wordDao;

    @Override
    public WordDao getWordDao() {
        if (this._wordDao != null) {
            return this._wordDao;
        } else {
            synchronized(this) {
                if (this._wordDao == null) {
                    this._wordDao = new WordDaoImpl(this);
                }
                return this._wordDao;
            }
        }
    }

    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        // The version and the first identity hash go together. createAllTables writes that same
        // hash into room_master_table, and Room compares the stored hash on open to detect a
        // schema that changed without a version change.
        final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(19, "9c0c5b8cfa6a75542bbf2a18f82e323f", "85ad48006c307420efe00ec369e04c21") {
            @Override
            public void createAllTables(final SQLiteConnection connection) {
                // The composite primary key lets one alphagram appear once per parentListID. The
                // separate parentListID index serves lookups by list alone, which the key cannot,
                // because its leading column is alphagram.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `useful_words_table` (`alphagram` TEXT NOT NULL, `originalScore` INTEGER NOT NULL, `currentScore` INTEGER NOT NULL, `currentStreak` INTEGER NOT NULL, `lastSeen` INTEGER NOT NULL, `parentListID` TEXT NOT NULL, PRIMARY KEY(`alphagram`, `parentListID`))");
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_useful_words_table_parentListID` ON `useful_words_table` (`parentListID`)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `custom_list_table` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `created` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, `lastSeen` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps exactly one identity row, however many
                // times tables are created.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9c0c5b8cfa6a75542bbf2a18f82e323f')");
            }

            @Override
            public void dropAllTables(final SQLiteConnection connection) {
                // With the destructive fallback set in UsefulWordsDatabase, Room calls this before
                // createAllTables rebuilds the tables, so any stored words and lists are lost.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `useful_words_table`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `custom_list_table`");
            }

            @Override
            public void onCreate(final SQLiteConnection connection) {
            }

            @Override
            public void onOpen(final SQLiteConnection connection) {
                // Starts table-change tracking on every open, so observers of the two tables are
                // told about later writes.
                UsefulWordsDatabase_Impl.this.internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPreMigrate(final SQLiteConnection connection) {
                // Removes any full-text-search sync triggers so they cannot fire against tables
                // that are being changed. No FTS table is declared in this schema.
                DBUtil.dropFtsSyncTriggers(connection);
            }

            @Override
            public void onPostMigrate(final SQLiteConnection connection) {
            }

            @Override
            public RoomOpenDelegate.ValidationResult onValidateSchema(final SQLiteConnection connection) {
                // Column arguments are name, SQL type, not-null flag, primary-key position (0 for
                // none) and default. Positions 1 for alphagram and 2 for parentListID must match
                // the PRIMARY KEY order in createAllTables, or the comparison fails.
                final Map<String, TableInfo.Column> _columnsUsefulWordsTable = new HashMap<String, TableInfo.Column>(6);
                _columnsUsefulWordsTable.put("alphagram", new TableInfo.Column("alphagram", "TEXT", true, 1, null, 1));
                _columnsUsefulWordsTable.put("originalScore", new TableInfo.Column("originalScore", "INTEGER", true, 0, null, 1));
                _columnsUsefulWordsTable.put("currentScore", new TableInfo.Column("currentScore", "INTEGER", true, 0, null, 1));
                _columnsUsefulWordsTable.put("currentStreak", new TableInfo.Column("currentStreak", "INTEGER", true, 0, null, 1));
                _columnsUsefulWordsTable.put("lastSeen", new TableInfo.Column("lastSeen", "INTEGER", true, 0, null, 1));
                _columnsUsefulWordsTable.put("parentListID", new TableInfo.Column("parentListID", "TEXT", true, 2, null, 1));
                final Set _foreignKeysUsefulWordsTable = new HashSet<>(0);
                final Set<TableInfo.Index> _indicesUsefulWordsTable = new HashSet<TableInfo.Index>(1);
                _indicesUsefulWordsTable.add(new TableInfo.Index("index_useful_words_table_parentListID", false, Arrays.<String>asList("parentListID"), Arrays.<String>asList("ASC")));
                final TableInfo _infoUsefulWordsTable = new TableInfo("useful_words_table", _columnsUsefulWordsTable, _foreignKeysUsefulWordsTable, _indicesUsefulWordsTable);
                // TableInfo.read inspects the live table. Any difference in columns, keys or
                // indices, including a missing table, makes equals false, and the open fails with
                // both descriptions.
                final TableInfo _existingUsefulWordsTable = TableInfo.read(connection, "useful_words_table");
                if (!_infoUsefulWordsTable.equals(_existingUsefulWordsTable)) {
                    return new RoomOpenDelegate.ValidationResult(false, "useful_words_table(uk.co.welvolor.countdown.database.usefulwords.UsefulWordItem).\n"
                            + " Expected:\n" + _infoUsefulWordsTable + "\n"
                            + " Found:\n" + _existingUsefulWordsTable);
                }
                final Map<String, TableInfo.Column> _columnsCustomListTable = new HashMap<String, TableInfo.Column>(6);
                _columnsCustomListTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsCustomListTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsCustomListTable.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                _columnsCustomListTable.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
                _columnsCustomListTable.put("favourite", new TableInfo.Column("favourite", "INTEGER", true, 0, null, 1));
                _columnsCustomListTable.put("lastSeen", new TableInfo.Column("lastSeen", "INTEGER", true, 0, null, 1));
                final Set _foreignKeysCustomListTable = new HashSet<>(0);
                final Set<TableInfo.Index> _indicesCustomListTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCustomListTable = new TableInfo("custom_list_table", _columnsCustomListTable, _foreignKeysCustomListTable, _indicesCustomListTable);
                final TableInfo _existingCustomListTable = TableInfo.read(connection, "custom_list_table");
                if (!_infoCustomListTable.equals(_existingCustomListTable)) {
                    return new RoomOpenDelegate.ValidationResult(false, "custom_list_table(uk.co.welvolor.countdown.database.usefulwords.WordListItem).\n"
                            + " Expected:\n" + _infoCustomListTable + "\n"
                            + " Found:\n" + _existingCustomListTable);
                }
                // Reached only when both tables match their expected shape.
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
        return _openDelegate;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final Map<String, String> shadowTablesMap = new HashMap<String, String>(0);
        final Map<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        // Only changes to these two named tables are reported. There are no shadow or view tables
        // to map.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "useful_words_table", "custom_list_table");
    }

    @Override
    public void clearAllTables() {
        // false tells Room that no foreign keys are declared. Both tables are emptied of rows but
        // kept.
        super.performClear(false, "useful_words_table", "custom_list_table");
    }

    @Override
    public List getAutoMigrations(final Map autoMigrationSpecs) {
        // No auto-migrations are registered, so version upgrades depend on the destructive
        // fallback.
        final List _autoMigrations = new ArrayList<>();
        return _autoMigrations;
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        final Set _autoMigrationSpecs = new HashSet<>();
        return _autoMigrationSpecs;
    }

    @Override
    protected Map getRequiredTypeConverters() {
        final Map _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(WordDao.class, WordDaoImpl.emptyList());
        return _typeConvertersMap;
    }
}
