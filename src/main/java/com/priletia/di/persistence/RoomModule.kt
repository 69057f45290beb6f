/*
 * Builds one shared Room database for the app and hands out its DAO plus new, empty entity objects
 * to whoever injects them.
 */
package com.priletia.di.persistence

import android.content.Context
import androidx.room.Room
import com.priletia.AppDatabase
import com.priletia.data.room.CoinEntity
import com.priletia.data.room.ExchangeEntity
import com.priletia.domain.room.CoinDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RoomModule {

    @Singleton
    @Provides
    fun provide(@ApplicationContext context: Context): AppDatabase {
        // allowMainThreadQueries stops Room throwing when a query runs on the main thread;
        // fallbackToDestructiveMigration drops and recreates tables, losing stored rows, when the
        // version changes without a migration.
        return Room.databaseBuilder(context, AppDatabase::class.java, "priletia_database")
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    fun provideDao(db: AppDatabase): CoinDao = db.coinDao()

    @Provides
    fun provideEntity(): CoinEntity = CoinEntity()

    @Provides
    fun provideExchangeEntity(): ExchangeEntity = ExchangeEntity()

}
