package uk.co.welvolor.countdown.database.roundhistory;

import androidx.room.RoomOpenDelegate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import history.RoundHistoryDao;
import history.RoundHistoryDao_Impl;

@SuppressWarnings("unchecked")
public final class RoundHistoryDatabase_Impl extends RoundHistoryDatabase {
  /**
   * Volatile plus the second null check under the lock give one DAO per database even when threads
   * race.
   */
  private volatile RoundHistoryDao _roundHistoryDao;

  @Override
  public RoundHistoryDao roundHistoryDao() {
    if (_roundHistoryDao != null) {
      return _roundHistoryDao;
    } else {
      synchronized(this) {
        if(_roundHistoryDao == null) {
          _roundHistoryDao = new RoundHistoryDao_Impl(this);
        }
        return _roundHistoryDao;
      }
    }
  }

  @Override
  protected RoomOpenDelegate l() {
    // Schema version 2 must equal Migration1To2's target version. The first hash is the same
    // literal written into room_master_table below, so change the two together.
    final RoomOpenDelegate _openCallback = new RoomOpenDelegate(2, "6af35bde18ab6ed0712d56bc0fb63c1c", "5173e7d129c15be4a7e6deaa148f1302") {
      @Override
      public void createAllTables(final androidx.sqlite.SQLiteConnection db) {
        // A new database gets all ten columns at once and never runs Migration1To2. Unlike the
        // migration, no column here has a default, so every insert must supply all ten.
        androidx.sqlite.SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `round_history_table` (`roundId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `selection` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `wasMax` INTEGER NOT NULL, `solutions` TEXT NOT NULL, `declaration` TEXT NOT NULL, `points` INTEGER NOT NULL, `timeLimit` INTEGER NOT NULL, `variantId` TEXT NOT NULL, `wasMigrated` INTEGER NOT NULL)");
        androidx.sqlite.SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        androidx.sqlite.SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6af35bde18ab6ed0712d56bc0fb63c1c')");
      }

      @Override
      public void dropAllTables(final androidx.sqlite.SQLiteConnection db) {
        androidx.sqlite.SQLite.execSQL(db, "DROP TABLE IF EXISTS `round_history_table`");
      }

      @Override
      public void onCreate(final androidx.sqlite.SQLiteConnection db) {

      }

      @Override
      public void onOpen(final androidx.sqlite.SQLiteConnection db) {
        RoundHistoryDatabase_Impl.this.H(db);
      }

      @Override
      public void onPostMigrate(final androidx.sqlite.SQLiteConnection db) {

      }

      @Override
      public void onPreMigrate(final androidx.sqlite.SQLiteConnection db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public androidx.room.RoomOpenDelegate.ValidationResult onValidateSchema(final androidx.sqlite.SQLiteConnection db) {
        // The expected columns must match the CREATE TABLE above and the result of Migration1To2,
        // by name and type. Any difference makes this check return false with both the expected
        // and found descriptions. The capacity of 10 is the column count.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsRoundHistoryTable = new HashMap<String, androidx.room.util.TableInfo.Column>(10);
        _columnsRoundHistoryTable.put("roundId", new androidx.room.util.TableInfo.Column("roundId", "INTEGER", true, 1, null, 1));
        _columnsRoundHistoryTable.put("selection", new androidx.room.util.TableInfo.Column("selection", "TEXT", true, 0, null, 1));
        _columnsRoundHistoryTable.put("timestamp", new androidx.room.util.TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsRoundHistoryTable.put("wasMax", new androidx.room.util.TableInfo.Column("wasMax", "INTEGER", true, 0, null, 1));
        _columnsRoundHistoryTable.put("solutions", new androidx.room.util.TableInfo.Column("solutions", "TEXT", true, 0, null, 1));
        _columnsRoundHistoryTable.put("declaration", new androidx.room.util.TableInfo.Column("declaration", "TEXT", true, 0, null, 1));
        _columnsRoundHistoryTable.put("points", new androidx.room.util.TableInfo.Column("points", "INTEGER", true, 0, null, 1));
        _columnsRoundHistoryTable.put("timeLimit", new androidx.room.util.TableInfo.Column("timeLimit", "INTEGER", true, 0, null, 1));
        _columnsRoundHistoryTable.put("variantId", new androidx.room.util.TableInfo.Column("variantId", "TEXT", true, 0, null, 1));
        _columnsRoundHistoryTable.put("wasMigrated", new androidx.room.util.TableInfo.Column("wasMigrated", "INTEGER", true, 0, null, 1));
        // No foreign keys or indices are expected, so adding one to the table means adding it here
        // too.
        final HashSet _foreignKeysRoundHistoryTable = new HashSet<>(0);
        final HashSet _indicesRoundHistoryTable = new HashSet<>(0);
        final androidx.room.util.TableInfo _infoRoundHistoryTable = new androidx.room.util.TableInfo("round_history_table", _columnsRoundHistoryTable, _foreignKeysRoundHistoryTable, _indicesRoundHistoryTable);
        final androidx.room.util.TableInfo _existingRoundHistoryTable = androidx.room.util.TableInfo.read(db, "round_history_table");
        if (!_infoRoundHistoryTable.equals(_existingRoundHistoryTable)) {
          return new androidx.room.RoomOpenDelegate.ValidationResult(false, "round_history_table(uk.co.welvolor.countdown.database.roundhistory.RoundHistoryItem).\n"
                  + " Expected:\n" + _infoRoundHistoryTable + "\n"
                  + " Found:\n" + _existingRoundHistoryTable);
        }
        return new androidx.room.RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openCallback;
  }

  @Override
  protected androidx.room.InvalidationTracker k() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only round_history_table is tracked; there are no shadow tables or views.
    return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "round_history_table");
  }

  @Override
  public List o(final Map autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public Set w() {
    return new HashSet<>();
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> z() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
    // The converters the DAO needs come from RoundHistoryDao_Impl.
    _typeConvertersMap.put(RoundHistoryDao.class, RoundHistoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
