/*
 * Fills in RoundHistoryDatabase's abstract parts for round_history_table. roundHistoryDao creates
 * one RoundHistoryDao_Impl per database instance on first use. l returns a callback object whose a
 * creates the table plus room_master_table holding the identity hash, whose b drops the table, and
 * whose j checks the table found in the database against the ten expected columns. The remaining
 * overrides return the table name, empty collections and the DAO's required converters.
 */
package uk.co.welvolor.countdown.database.roundhistory;

import androidx.room.n_2;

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
   * Volatile, so a DAO published inside the lock is seen by the unlocked null check in
   * roundHistoryDao.
   */
  private volatile RoundHistoryDao _roundHistoryDao;

  @Override
  public RoundHistoryDao roundHistoryDao() {
    if (_roundHistoryDao != null) {
      return _roundHistoryDao;
    } else {
      // Double-checked so that concurrent first calls still share a single RoundHistoryDao_Impl
      // built with this database.
      synchronized(this) {
        if(_roundHistoryDao == null) {
          _roundHistoryDao = new RoundHistoryDao_Impl(this);
        }
        return _roundHistoryDao;
      }
    }
  }

  @Override
  protected n_2 l() {
    // The first hash string is the same value that a writes into room_master_table.
    final n_2 _openCallback = new n_2(2, "6af35bde18ab6ed0712d56bc0fb63c1c", "516c6750e37dcebc4e82781545536d97") {
      @Override
      public void a(final k4.a_2 db) {
        // The column names and types here match the ten entries that j expects; roundId is the
        // only PRIMARY KEY and AUTOINCREMENT column.
        k4.c_2.a(db, "CREATE TABLE IF NOT EXISTS `round_history_table` (`roundId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `selection` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `wasMax` INTEGER NOT NULL, `solutions` TEXT NOT NULL, `declaration` TEXT NOT NULL, `points` INTEGER NOT NULL, `timeLimit` INTEGER NOT NULL, `variantId` TEXT NOT NULL, `wasMigrated` INTEGER NOT NULL)");
        k4.c_2.a(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 overwrites the single hash row if a runs again,
        // instead of adding a duplicate.
        k4.c_2.a(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6af35bde18ab6ed0712d56bc0fb63c1c')");
      }

      @Override
      public void b(final k4.a_2 db) {
        // Only round_history_table is dropped; room_master_table is left in place.
        k4.c_2.a(db, "DROP TABLE IF EXISTS `round_history_table`");
      }

      @Override
      public void f(final k4.a_2 db) {

      }

      @Override
      public void g(final k4.a_2 db) {
        RoundHistoryDatabase_Impl.this.H(db);
      }

      @Override
      public void h(final k4.a_2 db) {

      }

      @Override
      public void i(final k4.a_2 db) {
        i4.b_2.a(db);
      }

      @Override
      public androidx.room.n_2.a_2 j(final k4.a_2 db) {
        // Capacity 10 matches the ten columns put below.
        final HashMap<String, i4.n_2.a_2> _columnsRoundHistoryTable = new HashMap<String, i4.n_2.a_2>(10);
        // roundId is the only column given 1 as the fourth argument, and it is the PRIMARY KEY
        // column in a's CREATE statement.
        _columnsRoundHistoryTable.put("roundId", new i4.n_2.a_2("roundId", "INTEGER", true, 1, null, 1));
        _columnsRoundHistoryTable.put("selection", new i4.n_2.a_2("selection", "TEXT", true, 0, null, 1));
        _columnsRoundHistoryTable.put("timestamp", new i4.n_2.a_2("timestamp", "INTEGER", true, 0, null, 1));
        _columnsRoundHistoryTable.put("wasMax", new i4.n_2.a_2("wasMax", "INTEGER", true, 0, null, 1));
        _columnsRoundHistoryTable.put("solutions", new i4.n_2.a_2("solutions", "TEXT", true, 0, null, 1));
        _columnsRoundHistoryTable.put("declaration", new i4.n_2.a_2("declaration", "TEXT", true, 0, null, 1));
        _columnsRoundHistoryTable.put("points", new i4.n_2.a_2("points", "INTEGER", true, 0, null, 1));
        _columnsRoundHistoryTable.put("timeLimit", new i4.n_2.a_2("timeLimit", "INTEGER", true, 0, null, 1));
        _columnsRoundHistoryTable.put("variantId", new i4.n_2.a_2("variantId", "TEXT", true, 0, null, 1));
        _columnsRoundHistoryTable.put("wasMigrated", new i4.n_2.a_2("wasMigrated", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysRoundHistoryTable = new HashSet<>(0);
        final HashSet _indicesRoundHistoryTable = new HashSet<>(0);
        final i4.n_2 _infoRoundHistoryTable = new i4.n_2("round_history_table", _columnsRoundHistoryTable, _foreignKeysRoundHistoryTable, _indicesRoundHistoryTable);
        // The table's actual description is read from db so it can be compared with the expected
        // one built above.
        final i4.n_2 _existingRoundHistoryTable = i4.n_2.a(db, "round_history_table");
        // Any mismatch returns false with a message holding both descriptions, for example when a
        // column is missing or has a different type.
        if (!_infoRoundHistoryTable.equals(_existingRoundHistoryTable)) {
          return new androidx.room.n_2.a_2(false, "round_history_table(uk.co.welvolor.countdown.database.roundhistory.RoundHistoryItem).\n"
                  + " Expected:\n" + _infoRoundHistoryTable + "\n"
                  + " Found:\n" + _existingRoundHistoryTable);
        }
        return new androidx.room.n_2.a_2(true, null);
      }
    };
    return _openCallback;
  }

  @Override
  protected androidx.room.e_2 k() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views are passed; round_history_table is the only table named.
    return new androidx.room.e_2(this, _shadowTablesMap, _viewTables, "round_history_table");
  }

  @Override
  public List o(final Map autoMigrationSpecs) {
    // Returns a new empty list whatever map is passed.
    return new ArrayList<>();
  }

  @Override
  public Set w() {
    return new HashSet<>();
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> z() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
    // RoundHistoryDao is mapped to whatever RoundHistoryDao_Impl.getRequiredConverters returns.
    _typeConvertersMap.put(RoundHistoryDao.class, RoundHistoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
