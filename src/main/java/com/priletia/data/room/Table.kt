package com.priletia.data.room

/**
 * Table names of the Room entities.
 */
object Table {
    const val DATABASE_COIN_TABLE = "CoinEntity"
    const val DATABASE_EXCHANGE_TABLE = "ExchangeEntity"
}
