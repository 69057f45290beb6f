/*
 * Fetches coin prices for the given exchange ids through the API service and turns a successful
 * reply into a CoinPriceResponse. It returns null when the HTTP status is unsuccessful or when any
 * exception is thrown, logging the error either way.
 */
package com.priletia.data.prices

import android.util.Log

import com.priletia.domain.api.PrileTiaApiService
import com.priletia.domain.model.CoinPriceResponse
import com.priletia.domain.prices.ExchangeCoinPricesRepository

class ExchangeCoinPricesRepoImpl(val apiService: PrileTiaApiService): ExchangeCoinPricesRepository {

    override suspend fun getExchangesCoinPriceList(
        exchangeIds: String,
    ): CoinPriceResponse? {
        return try {
            val response = apiService.getExchangesCoinPriceList(exchangeIds)
            val rawResponse = response.raw()
            val responseBody = response.body()
            if (rawResponse.isSuccessful) {
                // A successful reply with no body or no data still yields an empty price list, and
                // missing extras count as not premium.
                val coinPrices = responseBody?.data ?: emptyList()
                val isPremium = responseBody?.extras?.premium ?:  false
                CoinPriceResponse(coinPrices, isPremium)
            } else {
                val errorBody = response.errorBody()
                Log.e("ApiService", "Error fetching coin prices: ${errorBody?.string()}")
                null
            }
        } catch (e: Exception) {
            Log.e("ApiService", "Exception fetching coin prices", e)
            null
        }
    }
}
