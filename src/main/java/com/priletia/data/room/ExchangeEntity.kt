/*
 * Room row for an exchange name; Room generates the id when a row is inserted with a null id.
 */
package com.priletia.data.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = Table.DATABASE_EXCHANGE_TABLE,
)
data class ExchangeEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    var name: String = "",
)
