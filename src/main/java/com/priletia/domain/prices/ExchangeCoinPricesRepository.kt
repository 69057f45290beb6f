package com.priletia.domain.prices

import com.priletia.domain.model.CoinPriceResponse

interface ExchangeCoinPricesRepository {
   /**
    * Yields CoinPriceResponse, not the CoinPrice type the API call returns.
    */
   suspend fun getExchangesCoinPriceList(exchangeIds: String): CoinPriceResponse?
}
