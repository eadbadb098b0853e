/*
 * Supplies the concrete history database: a schema description that Room uses to create, check and
 * drop round_history_table and game_history_table, a change tracker over both, and a DAO made on
 * first use. When Room opens the file it calls the delegate from createOpenDelegate:
 * createAllTables builds version 3 directly, and after a migration onValidateSchema checks both
 * live tables, including the gameId index, against the expected shape. Any migration must
 * therefore leave exactly the columns, nullability and index listed here.
 */
package uk.co.welvolor.countdown.database.gamehistory;

import app.history.dao.HistoryDaoImpl;
import app.history.dao.RoundStatsRepository;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class GameHistoryDatabase_Impl extends GameHistoryDatabase {
  // DAO cache; volatile so the unlocked null check in getHistoryDao sees a fully built instance.
  private volatile RoundStatsRepository _historyDao;

  @Override
  public void clearAllTables() {
    // Deletes every row of both tables; false tells Room there are no foreign keys to defer.
    super.performClear(false, "round_history_table", "game_history_table");
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations; version changes go through the migrations passed to the builder.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO interface to the converter classes HistoryDaoImpl reports it needs.
    _typeConvertersMap.put(RoundStatsRepository.class, HistoryDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Version 3 must match the @Database version; the first hash is the value createAllTables
    // writes into room_master_table, and the second is passed to Room as the legacy hash.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(3, "b05ac48eb5cae3c9efe84f356040ff02", "00ed062575f8340e2753263f5560bec2") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // roundId uses AUTOINCREMENT, so SQLite never reuses an id after a delete. gameId refers
        // to a game only by value: no foreign key is declared, so the database does not check it
        // against game_history_table.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `round_history_table` (`roundId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gameId` INTEGER NOT NULL, `gameSeq` INTEGER NOT NULL, `selection` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `wasMax` INTEGER NOT NULL, `solutions` TEXT NOT NULL, `declaration` TEXT NOT NULL, `points` INTEGER NOT NULL, `timeLimit` INTEGER NOT NULL, `variantId` TEXT NOT NULL, `wasMigrated` INTEGER NOT NULL, `maxPts` INTEGER NOT NULL, `state` TEXT NOT NULL, `autopick` INTEGER NOT NULL)");
        // Index on gameId for finding a game's rounds; validation expects it, so it must stay.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_round_history_table_gameId` ON `round_history_table` (`gameId`)");
        // serverId is the only nullable column in either table.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `game_history_table` (`gameId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` INTEGER, `format` TEXT NOT NULL, `type` TEXT NOT NULL, `state` TEXT NOT NULL, `variantId` TEXT NOT NULL, `timeLimit` INTEGER NOT NULL, `dictionaryId` TEXT NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 holds the schema hash Room reads back on open; INSERT OR REPLACE keeps exactly
        // one such row.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b05ac48eb5cae3c9efe84f356040ff02')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Drops both data tables; room_master_table is left and rewritten by createAllTables.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `round_history_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `game_history_table`");
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Runs on every open to attach the invalidation tracker to this connection, so observers
        // of either table hear about writes.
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
        // Expected round table: 15 columns, all NOT NULL, roundId at primary key position 1 and no
        // default values.
        final HashMap<String, TableInfo.Column> _columnsRoundHistoryTable = new HashMap<String, TableInfo.Column>(15);
        _columnsRoundHistoryTable.put("roundId", new TableInfo.Column("roundId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoundHistoryTable.put("gameId", new TableInfo.Column("gameId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoundHistoryTable.put("gameSeq", new TableInfo.Column("gameSeq", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoundHistoryTable.put("selection", new TableInfo.Column("selection", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoundHistoryTable.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoundHistoryTable.put("wasMax", new TableInfo.Column("wasMax", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoundHistoryTable.put("solutions", new TableInfo.Column("solutions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoundHistoryTable.put("declaration", new TableInfo.Column("declaration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoundHistoryTable.put("points", new TableInfo.Column("points", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoundHistoryTable.put("timeLimit", new TableInfo.Column("timeLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoundHistoryTable.put("variantId", new TableInfo.Column("variantId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoundHistoryTable.put("wasMigrated", new TableInfo.Column("wasMigrated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoundHistoryTable.put("maxPts", new TableInfo.Column("maxPts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoundHistoryTable.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoundHistoryTable.put("autopick", new TableInfo.Column("autopick", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoundHistoryTable = new HashSet<TableInfo.ForeignKey>(0);
        // Exactly one expected index: non-unique, on gameId ascending, matching the one that both
        // createAllTables and Migration2To3 create.
        final HashSet<TableInfo.Index> _indicesRoundHistoryTable = new HashSet<TableInfo.Index>(1);
        _indicesRoundHistoryTable.add(new TableInfo.Index("index_round_history_table_gameId", false, Arrays.asList("gameId"), Arrays.asList("ASC")));
        final TableInfo _infoRoundHistoryTable = new TableInfo("round_history_table", _columnsRoundHistoryTable, _foreignKeysRoundHistoryTable, _indicesRoundHistoryTable);
        // Reads the live table's columns, keys and indices from the open connection.
        final TableInfo _existingRoundHistoryTable = TableInfo.read(connection, "round_history_table");
        // A missing column, different type or nullability, or a missing index fails validation,
        // and the message lists the expected and found shapes.
        if (!_infoRoundHistoryTable.equals(_existingRoundHistoryTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "round_history_table(uk.co.welvolor.countdown.database.gamehistory.LettersRoundHistoryItem).\n"
                  + " Expected:\n" + _infoRoundHistoryTable + "\n"
                  + " Found:\n" + _existingRoundHistoryTable);
        }
        // Expected game table: 8 columns, gameId at primary key position 1, and serverId marked
        // not NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsGameHistoryTable = new HashMap<String, TableInfo.Column>(8);
        _columnsGameHistoryTable.put("gameId", new TableInfo.Column("gameId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameHistoryTable.put("serverId", new TableInfo.Column("serverId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameHistoryTable.put("format", new TableInfo.Column("format", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameHistoryTable.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameHistoryTable.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameHistoryTable.put("variantId", new TableInfo.Column("variantId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameHistoryTable.put("timeLimit", new TableInfo.Column("timeLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameHistoryTable.put("dictionaryId", new TableInfo.Column("dictionaryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGameHistoryTable = new HashSet<TableInfo.ForeignKey>(0);
        // Empty sets mean the live table must have no foreign keys and no indices.
        final HashSet<TableInfo.Index> _indicesGameHistoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGameHistoryTable = new TableInfo("game_history_table", _columnsGameHistoryTable, _foreignKeysGameHistoryTable, _indicesGameHistoryTable);
        final TableInfo _existingGameHistoryTable = TableInfo.read(connection, "game_history_table");
        // Checked only after the round table passes, so the error names the first table that does
        // not match.
        if (!_infoGameHistoryTable.equals(_existingGameHistoryTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "game_history_table(uk.co.welvolor.countdown.database.gamehistory.GameHistoryItem).\n"
                  + " Expected:\n" + _infoGameHistoryTable + "\n"
                  + " Found:\n" + _existingGameHistoryTable);
        }
        // Both tables match, so Room can finish opening.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views; the tracker watches both real tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "round_history_table", "game_history_table");
  }

  @Override
  public RoundStatsRepository getHistoryDao() {
    // Unlocked fast path once the DAO exists; the locked re-check below builds at most one
    // HistoryDaoImpl per database instance.
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new HistoryDaoImpl(this);
        }
        return _historyDao;
      }
    }
  }
}
