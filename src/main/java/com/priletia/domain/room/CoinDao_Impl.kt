/*
 * Implements CoinDao over a RoomDatabase by preparing SQLite statements on the connection that
 * performSuspending supplies, then binding parameters, stepping and closing each statement in a
 * finally block. Two adapters hold the insert-or-replace and update SQL for CoinEntity, and raw
 * statements handle the selection flags and the reads. readCoinEntity turns every CoinEntity row
 * back into an object. Moving the selection takes unselectAllCoins and then selectCoin, as two
 * separate calls.
 */
package com.priletia.domain.room

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.priletia.data.room.CoinEntity
import com.priletia.data.room.ExchangeEntity
import kotlin.reflect.KClass

/**
 * Written in the shape room-compiler 2.7.0 generates for CoinDao.
 */
public class CoinDao_Impl(
  __db: RoomDatabase,
) : CoinDao {
  private val __db: RoomDatabase = __db

  /**
   * Because of REPLACE, an insert whose id already exists replaces that row, so the stored
   * selected flag becomes whatever the new entity holds.
   */
  private val __insertAdapterOfCoinEntity: EntityInsertAdapter<CoinEntity> = object : EntityInsertAdapter<CoinEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `CoinEntity` (`id`,`name`,`symbol`,`image`,`selected`) VALUES (?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: CoinEntity) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.name)
      statement.bindText(3, entity.symbol)
      statement.bindText(4, entity.image)
      // SQLite has no boolean type, so true is stored as 1 and false as 0.
      statement.bindLong(5, if (entity.selected) 1L else 0L)
    }
  }

  private val __updateAdapterOfCoinEntity: EntityDeleteOrUpdateAdapter<CoinEntity> = object : EntityDeleteOrUpdateAdapter<CoinEntity>() {
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `CoinEntity` SET `id` = ?,`name` = ?,`symbol` = ?,`image` = ?,`selected` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: CoinEntity) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.name)
      statement.bindText(3, entity.symbol)
      statement.bindText(4, entity.image)
      statement.bindLong(5, if (entity.selected) 1L else 0L)
      // The sixth parameter binds id again for the WHERE clause, so rows are matched by id, and an
      // entity whose id matches no row changes nothing.
      statement.bindText(6, entity.id)
    }
  }

  /**
   * The flags mark writes as not read-only and run them inside a transaction, so the whole list
   * goes in under one transaction.
   */
  public override suspend fun insertAll(coins: List<CoinEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCoinEntity.insert(_connection, coins)
  }

  public override suspend fun updateCoin(coin: CoinEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfCoinEntity.handle(_connection, coin)
  }

  public override suspend fun unselectAllCoins(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("UPDATE CoinEntity SET selected = 0")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * An unknown coinId updates no rows, so after unselectAllCoins no coin is left selected.
   */
  public override suspend fun selectCoin(coinId: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("UPDATE CoinEntity SET selected = 1 WHERE id = ?")
    try {
      _stmt.bindText(1, coinId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Reads pass read-only without a transaction, and an empty table gives an empty list.
   */
  public override suspend fun getAllCoins(): List<CoinEntity> = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM CoinEntity")
    try {
      val _result: MutableList<CoinEntity> = mutableListOf()
      while (_stmt.step()) {
        _result.add(readCoinEntity(_stmt))
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun getSelectedCoin(): CoinEntity? = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM CoinEntity WHERE selected = 1 LIMIT 1")
    try {
      // Only one step is taken, so this is null when no row has selected = 1.
      if (_stmt.step()) readCoinEntity(_stmt) else null
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun getAllExchanges(): List<ExchangeEntity> = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM ExchangeEntity")
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _result: MutableList<ExchangeEntity> = mutableListOf()
      while (_stmt.step()) {
        // A NULL id maps to null instead of 0, and toInt truncates a stored value outside the Int
        // range.
        val _tmpId: Int? = if (_stmt.isNull(_columnIndexOfId)) null else _stmt.getLong(_columnIndexOfId).toInt()
        _result.add(ExchangeEntity(_tmpId, _stmt.getText(_columnIndexOfName)))
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Column indexes are looked up by name for each row, and a missing column throws. Any nonzero
   * selected value reads as true; for example, 2 gives true.
   */
  private fun readCoinEntity(_stmt: SQLiteStatement): CoinEntity = CoinEntity(
    _stmt.getText(getColumnIndexOrThrow(_stmt, "id")),
    _stmt.getText(getColumnIndexOrThrow(_stmt, "name")),
    _stmt.getText(getColumnIndexOrThrow(_stmt, "symbol")),
    _stmt.getText(getColumnIndexOrThrow(_stmt, "image")),
    _stmt.getLong(getColumnIndexOrThrow(_stmt, "selected")).toInt() != 0
  )

  public companion object {
    // This list is empty because every column maps straight to text or an integer.
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
