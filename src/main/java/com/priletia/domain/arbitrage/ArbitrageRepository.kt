package com.priletia.domain.arbitrage

import com.priletia.domain.model.Arbitrage
import com.priletia.domain.model.CryptoCoin
import com.priletia.screens.SortType

interface ArbitrageRepository {
   /**
    * sort is a non-null SortType here, while the API's sort query is a nullable String.
    */
   suspend fun getAllPairsArbitrages(optionalSelectedCoinId: String, optionalExchanges: String, sortType: SortType): Arbitrage?
   /**
    * Yields a plain List of CryptoCoin, unlike the API's CryptoCoinList wrapper.
    */
   suspend fun getAllCoins(): List<CryptoCoin>
   /**
    * The outcome comes back as a kotlin.Result, not as a typed list.
    */
   suspend fun getSelectedExchanges(): Result<String?>
   suspend fun getSelectedCoin(): CryptoCoin?
   suspend fun initRemoteConfigLearnMore()
}
