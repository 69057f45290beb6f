package com.priletia.domain.coinpicker

import com.priletia.domain.model.CryptoCoin

interface MarketRepository {
   suspend fun getAllCoins(): List<CryptoCoin>
   /**
    * getSelectedCoin returns the whole coin; getSelectedCoinId returns only its id String.
    */
   suspend fun getSelectedCoin(): CryptoCoin?
   suspend fun getSelectedCoinId(): String?
   /**
    * Clears every selection; updateSelectedCoin identifies the coin only by its non-null coinId.
    */
   suspend fun removeAllSelections()
   suspend fun updateSelectedCoin(id: String)
}
