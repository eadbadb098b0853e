/*
 * Room database implementation for the numbers_history table. It creates the table and its game_id
 * index on a new file, starts change tracking on every open, and checks after opening or migrating
 * that the file matches the expected columns and index. numbersHistoryDao lazily builds one
 * RoomNumbersHistoryDao for each database under this object's lock, and getRequiredTypeConverters
 * tells Room which converters that DAO needs.
 */
package uk.co.welvolor.countdown.database.numbershistory;

import numbers.history.NumbersHistoryDao;
import numbers.history.RoomNumbersHistoryDao;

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
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class NumbersHistoryDatabase_Impl extends NumbersHistoryDatabase {
    private volatile NumbersHistoryDao numbersHistoryDao;

    @Override
    protected androidx.room.InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        // Change tracking covers only numbers_history; the empty maps mean there are no shadow
        // tables and no views.
        return new androidx.room.InvalidationTracker(this, hashMap, new HashMap(0), "numbers_history");
    }

    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        // Version 3 equals the end version of NumbersHistoryMigration2To3, so every registered
        // migration path ends at the schema declared here. The first hash is the value written
        // into room_master_table below.
        return new RoomOpenDelegate(3, "c5a63af79435b805358b9634f22dced1", "bb653de510f439b7ad080bb1a916c242") {
            @Override
            public void createAllTables(SQLiteConnection connection) {
                // roundId is an AUTOINCREMENT primary key, so SQLite assigns ids and does not
                // reuse those of deleted rows. The other sixteen columns are NOT NULL and have no
                // defaults, so every insert must supply a value for each of them.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `numbers_history` (`roundId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `game_id` INTEGER NOT NULL, `state` TEXT NOT NULL, `gameSeq` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `target` INTEGER NOT NULL, `numbers` TEXT NOT NULL, `numLarges` INTEGER NOT NULL, `success` INTEGER NOT NULL, `declaration` INTEGER NOT NULL, `timeLimit` INTEGER NOT NULL, `variantId` TEXT NOT NULL, `wasMigrated` INTEGER NOT NULL, `autopick` INTEGER NOT NULL, `maxString` TEXT NOT NULL, `points` INTEGER NOT NULL, `maxPoints` INTEGER NOT NULL)");
                // The index name and column match both the validation set below and the CREATE
                // INDEX in the 2-to-3 migration, so new and upgraded files end up with the same
                // index.
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_numbers_history_game_id` ON `numbers_history` (`game_id`)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c5a63af79435b805358b9634f22dced1')");
            }

            @Override
            public void dropAllTables(SQLiteConnection connection) {
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `numbers_history`");
            }

            @Override
            public void onCreate(SQLiteConnection connection) {
            }

            @Override
            public void onOpen(SQLiteConnection connection) {
                NumbersHistoryDatabase_Impl.this.internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPreMigrate(SQLiteConnection connection) {
            }

            @Override
            public void onPostMigrate(SQLiteConnection connection) {
                DBUtil.dropFtsSyncTriggers(connection);
            }

            @Override
            public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
                HashMap hashMap = new HashMap(17);
                // The Column arguments are name, type, a not-null flag and the primary-key
                // position; roundId has position 1 and every other column 0. Each entry must match
                // the CREATE statement above, or a freshly created file would fail its own check.
                hashMap.put("roundId", new TableInfo.Column("roundId", "INTEGER", true, 1, null, 1));
                hashMap.put("game_id", new TableInfo.Column("game_id", "INTEGER", true, 0, null, 1));
                hashMap.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
                hashMap.put("gameSeq", new TableInfo.Column("gameSeq", "INTEGER", true, 0, null, 1));
                hashMap.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
                hashMap.put("target", new TableInfo.Column("target", "INTEGER", true, 0, null, 1));
                hashMap.put("numbers", new TableInfo.Column("numbers", "TEXT", true, 0, null, 1));
                hashMap.put("numLarges", new TableInfo.Column("numLarges", "INTEGER", true, 0, null, 1));
                hashMap.put("success", new TableInfo.Column("success", "INTEGER", true, 0, null, 1));
                hashMap.put("declaration", new TableInfo.Column("declaration", "INTEGER", true, 0, null, 1));
                hashMap.put("timeLimit", new TableInfo.Column("timeLimit", "INTEGER", true, 0, null, 1));
                hashMap.put("variantId", new TableInfo.Column("variantId", "TEXT", true, 0, null, 1));
                hashMap.put("wasMigrated", new TableInfo.Column("wasMigrated", "INTEGER", true, 0, null, 1));
                hashMap.put("autopick", new TableInfo.Column("autopick", "INTEGER", true, 0, null, 1));
                hashMap.put("maxString", new TableInfo.Column("maxString", "TEXT", true, 0, null, 1));
                hashMap.put("points", new TableInfo.Column("points", "INTEGER", true, 0, null, 1));
                hashMap.put("maxPoints", new TableInfo.Column("maxPoints", "INTEGER", true, 0, null, 1));
                HashSet hashSet = new HashSet(0);
                // There are no foreign keys and one non-unique ascending index on game_id. A
                // version-2 file gets this index only from the 2-to-3 migration, and without it
                // the comparison below would fail.
                HashSet hashSet2 = new HashSet(1);
                hashSet2.add(new TableInfo.Index("index_numbers_history_game_id", false, Arrays.asList("game_id"), Arrays.asList("ASC")));
                TableInfo tableInfo = new TableInfo("numbers_history", hashMap, hashSet, hashSet2);
                TableInfo existing = TableInfo.read(connection, "numbers_history");
                // On any difference in columns or indices the open fails, and the message prints
                // both the expected and the found table.
                if (!tableInfo.equals(existing)) {
                    return new RoomOpenDelegate.ValidationResult(false, "numbers_history(uk.co.welvolor.countdown.database.numbershistory.NumbersHistoryItem).\n Expected:\n" + tableInfo + "\n Found:\n" + existing);
                }
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
    }

    @Override
    public void clearAllTables() {
        // Passing false tells Room there are no foreign keys to switch off while numbers_history
        // is emptied.
        super.performClear(false, "numbers_history");
    }

    @Override
    public List getAutoMigrations(Map map) {
        return new ArrayList<>();
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    protected Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // The DAO class is mapped to the converter classes it declares, so Room can check they are
        // available when the database is built.
        hashMap.put(NumbersHistoryDao.class, RoomNumbersHistoryDao.getRequiredConverters());
        return hashMap;
    }

    @Override
    public NumbersHistoryDao numbersHistoryDao() {
        NumbersHistoryDao numbersHistoryDao;
        // The fast path reads the volatile field without a lock; the second check under the lock
        // means concurrent first callers never build two DAOs.
        if (this.numbersHistoryDao != null) {
            return this.numbersHistoryDao;
        }
        synchronized (this) {
            if (this.numbersHistoryDao == null) {
                this.numbersHistoryDao = new RoomNumbersHistoryDao(this);
            }
            numbersHistoryDao = this.numbersHistoryDao;
        }
        return numbersHistoryDao;
    }
}
