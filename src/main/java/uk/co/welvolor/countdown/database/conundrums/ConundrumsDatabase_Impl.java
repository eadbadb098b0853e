/*
 * Room's concrete database for ConundrumsDatabase at schema version 16. It creates the telvafen
 * and history tables on a fresh file and drops them for destructive fallback. After migrations it
 * checks that both tables match the expected columns and index. It also wires up change tracking
 * for the two tables and lazily builds one TelvafenDaoImpl that every getDao caller shares.
 */
package uk.co.welvolor.countdown.database.conundrums;

import app.telvafen.TelvafenDao;
import app.telvafen.TelvafenDaoImpl;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class ConundrumsDatabase_Impl extends ConundrumsDatabase {
    private volatile TelvafenDao dao;

    @Override // androidx.room.RoomDatabase
    protected InvalidationTracker createInvalidationTracker() {
        // Watches both tables so observers are told after writes to either one; the two empty maps
        // mean no shadow tables and no views are tracked.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "telvafen_table", "telvafen_history_table");
    }

    @Override // androidx.room.RoomDatabase
    protected RoomOpenDelegate createOpenDelegate() {
        // 16 is the schema version and must equal the target of the last registered step,
        // Migration15To16, or Room finds no migration path for existing files. The identity hash
        // is written to room_master_table on create and compared when a file is opened.
        return new RoomOpenDelegate(16, "d2a36ce67e5a865e7456678aade2baaf", "52d9c3e6935c149640a07b0b1e968606") {
            @Override // androidx.room.RoomOpenDelegate
            public void createAllTables(SQLiteConnection databaseConnection) {
                // solution is the primary key, so each word appears at most once in
                // telvafen_table.
                SQLite.execSQL(databaseConnection, "CREATE TABLE IF NOT EXISTS `telvafen_table` (`solution` TEXT NOT NULL, `lastSeen` INTEGER NOT NULL, `difficulty` INTEGER NOT NULL, `numberOfTimesSeen` INTEGER NOT NULL, `numberOfTimesSolved` INTEGER NOT NULL, `variantId` TEXT NOT NULL, PRIMARY KEY(`solution`))");
                // History rows get an auto-incremented id, so repeated plays of the same word are
                // separate rows; solution is not a key here.
                SQLite.execSQL(databaseConnection, "CREATE TABLE IF NOT EXISTS `telvafen_history_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `game_id` INTEGER NOT NULL, `gameSeq` INTEGER NOT NULL, `timeTaken` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `solution` TEXT NOT NULL, `success` INTEGER NOT NULL, `difficulty` INTEGER NOT NULL, `declaration` TEXT NOT NULL, `timeLimit` INTEGER NOT NULL, `variantId` TEXT NOT NULL, `wasMigrated` INTEGER NOT NULL, `state` TEXT NOT NULL, `points` INTEGER NOT NULL, `maxPts` INTEGER NOT NULL, `shuffle` TEXT NOT NULL)");
                // The index name must match the one Migration15To16 creates and the one
                // onValidateSchema expects, or upgraded files fail the schema check.
                SQLite.execSQL(databaseConnection, "CREATE INDEX IF NOT EXISTS `index_telvafen_history_table_game_id` ON `telvafen_history_table` (`game_id`)");
                SQLite.execSQL(databaseConnection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SQLite.execSQL(databaseConnection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd2a36ce67e5a865e7456678aade2baaf')");
            }

            @Override // androidx.room.RoomOpenDelegate
            public void dropAllTables(SQLiteConnection databaseConnection) {
                // Used when Room falls back to destructive migration, which ConundrumsDatabase
                // allows from versions 1 and 2 and on downgrade; all rows in both tables are lost.
                SQLite.execSQL(databaseConnection, "DROP TABLE IF EXISTS `telvafen_table`");
                SQLite.execSQL(databaseConnection, "DROP TABLE IF EXISTS `telvafen_history_table`");
            }

            @Override // androidx.room.RoomOpenDelegate
            public void onCreate(SQLiteConnection databaseConnection) {
            }

            @Override // androidx.room.RoomOpenDelegate
            public void onOpen(SQLiteConnection databaseConnection) {
                // Links the invalidation tracker to this connection; without it, observers of the
                // two tables would not hear of changes.
                ConundrumsDatabase_Impl.this.internalInitInvalidationTracker(databaseConnection);
            }

            @Override // androidx.room.RoomOpenDelegate
            public void onPostMigrate(SQLiteConnection databaseConnection) {
            }

            @Override // androidx.room.RoomOpenDelegate
            public void onPreMigrate(SQLiteConnection databaseConnection) {
                // Removes any FTS sync triggers before migrating; no FTS table is declared here,
                // so this is expected to find none.
                DBUtil.dropFtsSyncTriggers(databaseConnection);
            }

            @Override // androidx.room.RoomOpenDelegate
            public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection databaseConnection) {
                // Each table's expected shape is built from the entity definitions and compared
                // with what TableInfo.read finds in the file. The first mismatch returns false
                // with both shapes in the message, which Room reports as an error instead of
                // opening the database.
                HashMap hashMap = new HashMap(6);
                // The fourth argument is the primary-key position: 1 marks solution as the only
                // key column, and 0 marks the rest as non-key.
                hashMap.put("solution", new TableInfo.Column("solution", "TEXT", true, 1, null, 1));
                hashMap.put("lastSeen", new TableInfo.Column("lastSeen", "INTEGER", true, 0, null, 1));
                hashMap.put("difficulty", new TableInfo.Column("difficulty", "INTEGER", true, 0, null, 1));
                hashMap.put("numberOfTimesSeen", new TableInfo.Column("numberOfTimesSeen", "INTEGER", true, 0, null, 1));
                hashMap.put("numberOfTimesSolved", new TableInfo.Column("numberOfTimesSolved", "INTEGER", true, 0, null, 1));
                hashMap.put("variantId", new TableInfo.Column("variantId", "TEXT", true, 0, null, 1));
                // telvafen_table is expected to have no foreign keys and no indices.
                TableInfo tableInfo = new TableInfo("telvafen_table", hashMap, new HashSet(0), new HashSet(0));
                TableInfo existingTableInfo = TableInfo.read(databaseConnection, "telvafen_table");
                if (!tableInfo.equals(existingTableInfo)) {
                    return new RoomOpenDelegate.ValidationResult(false, "telvafen_table(uk.co.welvolor.countdown.database.conundrums.TelvafenItem).\n Expected:\n" + tableInfo + "\n Found:\n" + existingTableInfo);
                }
                HashMap hashMap2 = new HashMap(16);
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap2.put("game_id", new TableInfo.Column("game_id", "INTEGER", true, 0, null, 1));
                hashMap2.put("gameSeq", new TableInfo.Column("gameSeq", "INTEGER", true, 0, null, 1));
                hashMap2.put("timeTaken", new TableInfo.Column("timeTaken", "INTEGER", true, 0, null, 1));
                hashMap2.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
                hashMap2.put("solution", new TableInfo.Column("solution", "TEXT", true, 0, null, 1));
                hashMap2.put("success", new TableInfo.Column("success", "INTEGER", true, 0, null, 1));
                hashMap2.put("difficulty", new TableInfo.Column("difficulty", "INTEGER", true, 0, null, 1));
                hashMap2.put("declaration", new TableInfo.Column("declaration", "TEXT", true, 0, null, 1));
                hashMap2.put("timeLimit", new TableInfo.Column("timeLimit", "INTEGER", true, 0, null, 1));
                hashMap2.put("variantId", new TableInfo.Column("variantId", "TEXT", true, 0, null, 1));
                hashMap2.put("wasMigrated", new TableInfo.Column("wasMigrated", "INTEGER", true, 0, null, 1));
                hashMap2.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
                hashMap2.put("points", new TableInfo.Column("points", "INTEGER", true, 0, null, 1));
                hashMap2.put("maxPts", new TableInfo.Column("maxPts", "INTEGER", true, 0, null, 1));
                hashMap2.put("shuffle", new TableInfo.Column("shuffle", "TEXT", true, 0, null, 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(1);
                // One non-unique ascending index on game_id; the history table has no foreign
                // keys.
                hashSet2.add(new TableInfo.Index("index_telvafen_history_table_game_id", false, Arrays.asList("game_id"), Arrays.asList("ASC")));
                TableInfo tableInfo2 = new TableInfo("telvafen_history_table", hashMap2, hashSet, hashSet2);
                TableInfo existingTableInfo2 = TableInfo.read(databaseConnection, "telvafen_history_table");
                if (!tableInfo2.equals(existingTableInfo2)) {
                    return new RoomOpenDelegate.ValidationResult(false, "telvafen_history_table(uk.co.welvolor.countdown.database.conundrums.TelvafenHistoryItem).\n Expected:\n" + tableInfo2 + "\n Found:\n" + existingTableInfo2);
                }
                // Both tables matched, so the file may be opened.
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
    }

    @Override
    public void clearAllTables() {
        // Deletes the rows from both tables; false states that the tables have no foreign keys,
        // which matches the schema above.
        super.performClear(false, "telvafen_table", "telvafen_history_table");
    }

    @Override // androidx.room.RoomDatabase
    public List getAutoMigrations(Map autoMigrationSpecs) {
        // No auto-migrations: every version step is a hand-written Migration added in
        // ConundrumsDatabase.
        return new ArrayList();
    }

    @Override // androidx.room.RoomDatabase
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    protected Map getRequiredTypeConverters() {
        HashMap map = new HashMap();
        // Tells Room which type converters TelvafenDaoImpl requires.
        map.put(TelvafenDao.class, TelvafenDaoImpl.getRequiredConverters());
        return map;
    }

    @Override // uk.co.welvolor.countdown.database.conundrums.ConundrumsDatabase
    public TelvafenDao getDao() {
        TelvafenDao telvafenDao;
        // Double-checked lazy creation. The volatile field lets the fast path skip locking once it
        // is set, and the second check inside the lock keeps two threads from each building a
        // TelvafenDaoImpl.
        if (this.dao != null) {
            return this.dao;
        }
        synchronized (this) {
            if (this.dao == null) {
                this.dao = new TelvafenDaoImpl(this);
            }
            telvafenDao = this.dao;
        }
        return telvafenDao;
    }
}
