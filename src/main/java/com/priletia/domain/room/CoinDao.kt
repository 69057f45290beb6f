package com.priletia.domain.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.priletia.data.room.CoinEntity
import com.priletia.data.room.ExchangeEntity

@Dao
interface CoinDao {
   /**
    * Takes the whole list in one call rather than one entity at a time.
    */
   @Insert(onConflict = OnConflictStrategy.REPLACE)
   suspend fun insertAll(coins: List<CoinEntity>)
   /**
    * updateCoin takes a whole CoinEntity, while selectCoin below takes just an id.
    */
   @Update
   suspend fun updateCoin(coin: CoinEntity)
   @Query("UPDATE CoinEntity SET selected = 0")
   suspend fun unselectAllCoins()
   @Query("UPDATE CoinEntity SET selected = 1 WHERE id = :coinId")
   suspend fun selectCoin(coinId: String)
   @Query("SELECT * FROM CoinEntity")
   suspend fun getAllCoins(): List<CoinEntity>
   @Query("SELECT * FROM CoinEntity WHERE selected = 1 LIMIT 1")
   suspend fun getSelectedCoin(): CoinEntity?
   /**
    * Reads ExchangeEntity rows, although every other method in this DAO works on CoinEntity.
    */
   @Query("SELECT * FROM ExchangeEntity")
   suspend fun getAllExchanges(): List<ExchangeEntity>
}
