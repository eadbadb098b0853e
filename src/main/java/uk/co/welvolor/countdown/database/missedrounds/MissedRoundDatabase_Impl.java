/*
 * Room database implementation for the single missed_round_table. It declares the table's shape,
 * creates and drops the table, checks an opened file against the expected shape and lazily builds
 * one DAO. When Room opens the file it asks createOpenDelegate for callbacks: these create the
 * tables on a new file, start the invalidation tracker on every open and validate the schema.
 * missedRoundDao caches one MissedRoundDao_Impl for each database under this object's lock.
 */
package uk.co.welvolor.countdown.database.missedrounds;

import app.rounds.MissedRoundDao;
import app.rounds.MissedRoundDao_Impl;

import java.util.ArrayList;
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

public final class MissedRoundDatabase_Impl extends MissedRoundDatabase {
    private volatile MissedRoundDao missedRoundDao;

    @Override
    protected androidx.room.InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        // Only missed_round_table is watched for change notifications; the two empty maps mean
        // there are no shadow tables and no views.
        return new androidx.room.InvalidationTracker(this, hashMap, new HashMap(0), "missed_round_table");
    }

    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        // The first hash is the same string this delegate writes into room_master_table below, so
        // any change to the table definition must change the CREATE statement, the stored hash and
        // the validation map together.
        return new RoomOpenDelegate(1, "47b56cff873f4a5c80a575174f4369f7", "ade1ebef0b7e6d2c533cba44a58493f8") {
            @Override
            public void createAllTables(SQLiteConnection connection) {
                // Because selection is the primary key, no two rows can share a selection value,
                // and all three columns reject null.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `missed_round_table` (`selection` TEXT NOT NULL, `score` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`selection`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row at id 42, so running this again on an
                // existing file overwrites the stored hash instead of adding a second row.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '47b56cff873f4a5c80a575174f4369f7')");
            }

            @Override
            public void dropAllTables(SQLiteConnection connection) {
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `missed_round_table`");
            }

            @Override
            public void onCreate(SQLiteConnection connection) {
            }

            @Override
            public void onOpen(SQLiteConnection connection) {
                MissedRoundDatabase_Impl.this.internalInitInvalidationTracker(connection);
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
                HashMap hashMap = new HashMap(3);
                // The Column arguments are name, type, a not-null flag and the primary-key
                // position. selection has position 1 and the others 0, which matches the CREATE
                // statement above.
                hashMap.put("selection", new TableInfo.Column("selection", "TEXT", true, 1, null, 1));
                hashMap.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, 1));
                hashMap.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
                TableInfo tableInfo = new TableInfo("missed_round_table", hashMap, new HashSet(0), new HashSet(0));
                TableInfo existing = TableInfo.read(connection, "missed_round_table");
                // On any difference the open fails, and the message prints both the expected and
                // the found table so the mismatch can be read directly.
                if (!tableInfo.equals(existing)) {
                    return new RoomOpenDelegate.ValidationResult(false, "missed_round_table(uk.co.welvolor.countdown.database.missedrounds.MissedRoundItem).\n Expected:\n" + tableInfo + "\n Found:\n" + existing);
                }
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
    }

    @Override
    public void clearAllTables() {
        // Passing false tells Room there are no foreign keys to switch off while
        // missed_round_table is emptied.
        super.performClear(false, "missed_round_table");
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
        hashMap.put(MissedRoundDao.class, MissedRoundDao_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override
    public MissedRoundDao missedRoundDao() {
        MissedRoundDao missedRoundDao;
        // The fast path reads the volatile field without a lock; the second check inside the lock
        // makes sure only one DAO is ever built for each database.
        if (this.missedRoundDao != null) {
            return this.missedRoundDao;
        }
        synchronized (this) {
            if (this.missedRoundDao == null) {
                this.missedRoundDao = new MissedRoundDao_Impl(this);
            }
            missedRoundDao = this.missedRoundDao;
        }
        return missedRoundDao;
    }
}
