/*
 * Room row for a coin, keyed by its id string, with a selected flag stored per coin.
 */
package com.priletia.data.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = Table.DATABASE_COIN_TABLE,
)
data class CoinEntity(
    @PrimaryKey(autoGenerate = false)
    var id: String = "",
    var name: String = "",
    var symbol: String = "",
    var image: String = "",
    var selected: Boolean = false
)
