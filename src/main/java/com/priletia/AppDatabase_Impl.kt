/*
 * Tells Room how to create, check and clear a version 5 SQLite schema with two tables, CoinEntity
 * and ExchangeEntity, and hands out one shared CoinDao. Room calls createOpenDelegate when it
 * opens a connection. The delegate builds the tables in a new file, drops FTS sync triggers before
 * a migration, and compares the live tables with the expected columns. The invalidation tracker
 * and clearAllTables name the same two tables, so a new table has to be added there as well as to
 * the create, drop and validate steps.
 */
package com.priletia

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.priletia.domain.room.CoinDao
import com.priletia.domain.room.CoinDao_Impl
import kotlin.reflect.KClass

@Suppress(names = arrayOf("UNCHECKED_CAST"))
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Built on the first coinDao() call and reused after that; Kotlin's default lazy is
   * synchronized, so racing first calls still get one instance.
   */
  private val _coinDao: Lazy<CoinDao> = lazy {
    CoinDao_Impl(this)
  }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    // The first hash is the same value that createAllTables writes into room_master_table, which
    // Room reads back on open to check the stored schema against this code.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(5, "7a59421f1ab1642932543e50f87e6ae0",
        "49c5cedadae0b5916d73fde61e5462b5") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CoinEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `symbol` TEXT NOT NULL, `image` TEXT NOT NULL, `selected` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ExchangeEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single row with id 42, so running this against an existing
        // file overwrites the hash instead of failing on the primary key.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7a59421f1ab1642932543e50f87e6ae0')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `CoinEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `ExchangeEntity`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Starts table-change tracking on every open, including right after a create or a
        // migration.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Drops the FTS content sync triggers before migrating
        val existingTriggers = buildList<String> {
          // Names are collected and the statement is closed in finally before any DROP runs, so no
          // read of sqlite_master is still open while the schema changes. Triggers without the
          // prefix are kept, and if none are found the loop does nothing.
          val statement = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'")
          try {
            while (statement.step()) {
              add(statement.getText(0))
            }
          } finally {
            statement.close()
          }
        }
        for (trigger in existingTriggers) {
          if (trigger.startsWith("room_fts_content_sync_")) {
            connection.execSQL("DROP TRIGGER IF EXISTS " + trigger)
          }
        }
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // The tables are checked in turn and the first mismatch returns at once, so a bad CoinEntity
      // hides any ExchangeEntity problem. For example, CoinEntity id is TEXT, not null and
      // primary-key position 1, while name has position 0, which means it is not in the key.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsCoinEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsCoinEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsCoinEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsCoinEntity.put("symbol", TableInfo.Column("symbol", "TEXT", true, 0, null, 1))
        _columnsCoinEntity.put("image", TableInfo.Column("image", "TEXT", true, 0, null, 1))
        _columnsCoinEntity.put("selected", TableInfo.Column("selected", "INTEGER", true, 0, null, 1))
        val _foreignKeysCoinEntity: MutableSet<Nothing> = LinkedHashSet()
        val _indicesCoinEntity: MutableSet<Nothing> = LinkedHashSet()
        val _infoCoinEntity: TableInfo = TableInfo("CoinEntity", _columnsCoinEntity, _foreignKeysCoinEntity,
            _indicesCoinEntity)
        val _existingCoinEntity: TableInfo = TableInfo.read(connection, "CoinEntity")
        // TableInfo.read loads the live columns. Any difference, such as selected stored as TEXT,
        // returns false with both forms in the message, and Room rejects the database.
        if (!_infoCoinEntity.equals(_existingCoinEntity)) {
          return RoomOpenDelegate.ValidationResult(false, ("CoinEntity(com.priletia.data.room.CoinEntity).\n"
                  + " Expected:\n" + _infoCoinEntity + "\n"
                  + " Found:\n" + _existingCoinEntity))
        }
        val _columnsExchangeEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // Not-null is false because the CREATE statement gives this AUTOINCREMENT id no NOT NULL;
        // setting it to true would fail validation on every existing file.
        _columnsExchangeEntity.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, 1))
        _columnsExchangeEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        val _foreignKeysExchangeEntity: MutableSet<Nothing> = LinkedHashSet()
        val _indicesExchangeEntity: MutableSet<Nothing> = LinkedHashSet()
        val _infoExchangeEntity: TableInfo = TableInfo("ExchangeEntity", _columnsExchangeEntity,
            _foreignKeysExchangeEntity, _indicesExchangeEntity)
        val _existingExchangeEntity: TableInfo = TableInfo.read(connection, "ExchangeEntity")
        if (!_infoExchangeEntity.equals(_existingExchangeEntity)) {
          return RoomOpenDelegate.ValidationResult(false, ("ExchangeEntity(com.priletia.data.room.ExchangeEntity).\n"
                  + " Expected:\n" + _infoExchangeEntity + "\n"
                  + " Found:\n" + _existingExchangeEntity))
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // The shadow-table and view maps are empty because the schema has no FTS tables or views; only
    // writes to the two listed tables notify observers.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "CoinEntity", "ExchangeEntity")
  }

  public override fun clearAllTables() {
    // false tells Room there are no foreign keys to handle, which matches the empty foreign-key
    // sets used in validation.
    super.performClear(false, "CoinEntity", "ExchangeEntity")
  }

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Room checks the converter classes listed by CoinDao_Impl against the converters supplied to
    // the builder.
    _typeConvertersMap.put(CoinDao::class, CoinDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * This empty set and the empty list below mean there are no automatic migrations for this
   * schema.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Every call returns the same lazily built CoinDao_Impl.
   */
  public override fun coinDao(): CoinDao = _coinDao.value
}
