/*
 * Supplies the concrete dictionary database: a schema description that Room uses to create, check
 * and drop the single detailed_dictionary_table, a change tracker over that table, and a DAO made
 * on first use. Room calls createOpenDelegate when it opens the file; createAllTables stores the
 * schema hash in room_master_table, and onValidateSchema compares the live table with the expected
 * columns. No migrations or auto-migration specs are declared, so any version change relies on the
 * destructive fallback set in DictionaryDatabase.
 */
package uk.co.welvolor.countdown.database.dictionary;

import anagrams.DictionaryApi;
import anagrams.DictionaryDao;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DictionaryDatabase_Impl extends DictionaryDatabase {
  // DAO cache; volatile so the unlocked null check in getDictionaryDao sees a fully built
  // instance.
  private volatile DictionaryApi _dictionaryDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Version 17 must match the @Database version; the first hash is the value createAllTables
    // writes into room_master_table, and the second is passed to Room as the legacy hash.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(17, "52cae3c8b0860a667031d2ace818f06d", "c215c17df6c69d5e9a6a1da527a62cda") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // One row per word, keyed by word, so a second row with the same word breaks the primary
        // key; next to the text fields it stores length, vowel and consonant counts and a count
        // column for each letter A to Z, all NOT NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `detailed_dictionary_table` (`word` TEXT NOT NULL, `alphagram` TEXT NOT NULL, `anagrams` TEXT NOT NULL, `prefix` TEXT NOT NULL, `rank` INTEGER NOT NULL, `score` INTEGER NOT NULL, `length` INTEGER NOT NULL, `vowelCount` INTEGER NOT NULL, `consonantCount` INTEGER NOT NULL, `ACount` INTEGER NOT NULL, `BCount` INTEGER NOT NULL, `CCount` INTEGER NOT NULL, `DCount` INTEGER NOT NULL, `ECount` INTEGER NOT NULL, `FCount` INTEGER NOT NULL, `GCount` INTEGER NOT NULL, `HCount` INTEGER NOT NULL, `ICount` INTEGER NOT NULL, `JCount` INTEGER NOT NULL, `KCount` INTEGER NOT NULL, `LCount` INTEGER NOT NULL, `MCount` INTEGER NOT NULL, `NCount` INTEGER NOT NULL, `OCount` INTEGER NOT NULL, `PCount` INTEGER NOT NULL, `QCount` INTEGER NOT NULL, `RCount` INTEGER NOT NULL, `SCount` INTEGER NOT NULL, `TCount` INTEGER NOT NULL, `UCount` INTEGER NOT NULL, `VCount` INTEGER NOT NULL, `WCount` INTEGER NOT NULL, `XCount` INTEGER NOT NULL, `YCount` INTEGER NOT NULL, `ZCount` INTEGER NOT NULL, PRIMARY KEY(`word`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 holds the schema hash that Room reads back on open to decide whether the file
        // matches this schema; INSERT OR REPLACE keeps exactly one such row.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '52cae3c8b0860a667031d2ace818f06d')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only the data table is dropped; room_master_table stays and is overwritten when
        // createAllTables runs again.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `detailed_dictionary_table`");
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Runs on every open to attach the invalidation tracker to this connection, so observers
        // of detailed_dictionary_table hear about writes.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Removes full-text-search sync triggers before a migration; this schema declares no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Expected shape of the table: each Column gives the name, declared type, whether it is
        // NOT NULL, its primary key position (1 for word, 0 elsewhere) and no default value. The
        // capacity of 35 is the 9 named columns plus 26 letter counts.
        final HashMap<String, TableInfo.Column> _columnsDetailedDictionaryTable = new HashMap<String, TableInfo.Column>(35);
        _columnsDetailedDictionaryTable.put("word", new TableInfo.Column("word", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailedDictionaryTable.put("alphagram", new TableInfo.Column("alphagram", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailedDictionaryTable.put("anagrams", new TableInfo.Column("anagrams", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailedDictionaryTable.put("prefix", new TableInfo.Column("prefix", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailedDictionaryTable.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailedDictionaryTable.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailedDictionaryTable.put("length", new TableInfo.Column("length", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailedDictionaryTable.put("vowelCount", new TableInfo.Column("vowelCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailedDictionaryTable.put("consonantCount", new TableInfo.Column("consonantCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailedDictionaryTable.put("ACount", new TableInfo.Column("ACount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailedDictionaryTable.put("BCount", new TableInfo.Column("BCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailedDictionaryTable.put("CCount", new TableInfo.Column("CCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailedDictionaryTable.put("DCount", new TableInfo.Column("DCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailedDictionaryTable.put("ECount", new TableInfo.Column("ECount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailedDictionaryTable.put("FCount", new TableInfo.Column("FCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailedDictionaryTable.put("GCount", new TableInfo.Column("GCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailedDictionaryTable.put("HCount", new TableInfo.Column("HCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailedDictionaryTable.put("ICount", new TableInfo.Column("ICount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailedDictionaryTable.put("JCount", new TableInfo.Column("JCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailedDictionaryTable.put("KCount", new TableInfo.Column("KCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailedDictionaryTable.put("LCount", new TableInfo.Column("LCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailedDictionaryTable.put("MCount", new TableInfo.Column("MCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailedDictionaryTable.put("NCount", new TableInfo.Column("NCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailedDictionaryTable.put("OCount", new TableInfo.Column("OCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailedDictionaryTable.put("PCount", new TableInfo.Column("PCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailedDictionaryTable.put("QCount", new TableInfo.Column("QCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailedDictionaryTable.put("RCount", new TableInfo.Column("RCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailedDictionaryTable.put("SCount", new TableInfo.Column("SCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailedDictionaryTable.put("TCount", new TableInfo.Column("TCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailedDictionaryTable.put("UCount", new TableInfo.Column("UCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailedDictionaryTable.put("VCount", new TableInfo.Column("VCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailedDictionaryTable.put("WCount", new TableInfo.Column("WCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailedDictionaryTable.put("XCount", new TableInfo.Column("XCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailedDictionaryTable.put("YCount", new TableInfo.Column("YCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailedDictionaryTable.put("ZCount", new TableInfo.Column("ZCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the live table must have no foreign keys and no indices for the
        // comparison to pass.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDetailedDictionaryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDetailedDictionaryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDetailedDictionaryTable = new TableInfo("detailed_dictionary_table", _columnsDetailedDictionaryTable, _foreignKeysDetailedDictionaryTable, _indicesDetailedDictionaryTable);
        // Reads the live table's columns, keys and indices from the open connection.
        final TableInfo _existingDetailedDictionaryTable = TableInfo.read(connection, "detailed_dictionary_table");
        // Any difference in a column's type, nullability or key position fails validation, and the
        // message prints the expected shape and then the found one so the mismatch can be read
        // from the error.
        if (!_infoDetailedDictionaryTable.equals(_existingDetailedDictionaryTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "detailed_dictionary_table(uk.co.welvolor.countdown.database.dictionary.DetailedWordItem).\n"
                  + " Expected:\n" + _infoDetailedDictionaryTable + "\n"
                  + " Found:\n" + _existingDetailedDictionaryTable);
        }
        // A valid result lets Room finish opening the database.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views, so the tracker watches only the one real table.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "detailed_dictionary_table");
  }

  @Override
  public void clearAllTables() {
    // Deletes every row of the table; false tells Room the schema has no foreign keys, so
    // foreign-key checks need not be deferred.
    super.performClear(false, "detailed_dictionary_table");
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations exist, so the builder's destructive fallback handles version
    // changes.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, so no auto-migration spec classes have to be supplied to the builder.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps the DAO interface to the list DictionaryDao.emptyList() returns, which Room takes as
    // the type converter classes that DAO needs.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DictionaryApi.class, DictionaryDao.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public DictionaryApi getDictionaryDao() {
    // Unlocked fast path once the DAO exists; the locked re-check below builds at most one
    // DictionaryDao per database instance.
    if (_dictionaryDao != null) {
      return _dictionaryDao;
    } else {
      synchronized(this) {
        if(_dictionaryDao == null) {
          _dictionaryDao = new DictionaryDao(this);
        }
        return _dictionaryDao;
      }
    }
  }
}
