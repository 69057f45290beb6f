package com.priletia

import androidx.room.Database
import androidx.room.RoomDatabase
import com.priletia.data.room.CoinEntity
import com.priletia.data.room.ExchangeEntity
import com.priletia.domain.room.CoinDao

/**
 * The app's Room database; AppDatabase_Impl is its generated implementation.
 */
@Database(entities = [CoinEntity::class, ExchangeEntity::class], version = 5)
abstract class AppDatabase : RoomDatabase() {
    abstract fun coinDao(): CoinDao
}
