package com.priletia.domain.api

import com.priletia.domain.model.Arbitrage
import com.priletia.domain.model.CoinPrice
import com.priletia.domain.model.CryptoCoinList
import com.priletia.domain.model.ExchangeData
import com.priletia.domain.model.InsertExchanges
import com.priletia.domain.model.PremiumStatus
import com.priletia.domain.model.UserPreferencesData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PrileTiaApiService {
   @GET("coin/all")
   suspend fun getAllCoins(): Response<CryptoCoinList>
   /**
    * symbol, exchanges and sort are all nullable, so each filter can be passed as null on its own.
    */
   @GET("arbitrage/pair")
   suspend fun getAllArbitragePairs(
      @Query("symbol") symbol: String?,
      @Query("exchanges") exchanges: String?,
      @Query("sort") sort: String?
   ): Response<Arbitrage>
   /**
    * coin fills the path segment and must be non-null.
    */
   @GET("coin/price/{coin}")
   suspend fun getExchangesCoinPriceList(@Path("coin") coin: String): Response<CoinPrice>
   /**
    * Unlike most calls here, the body type comes back directly, without the Response wrapper.
    */
   @GET("arbitrage/exchange")
   suspend fun getAllExchanges(): ExchangeData
   /**
    * sku and token travel as request headers, not in a body.
    */
   @POST("user/pay")
   suspend fun setUserPayment(@Header("sku") sku: String?, @Header("token") token: String?)
   /**
    * This and insertSelectedExchanges both POST to user/preferences; only the body type tells them
    * apart.
    */
   @POST("user/preferences")
   suspend fun disablePremiumUser(@Body premium: PremiumStatus)
   @POST("user/preferences")
   suspend fun insertSelectedExchanges(@Body insertExchanges: InsertExchanges)
   /**
    * Reads the same user/preferences path the two POSTs write, and is returned unwrapped like
    * getAllExchanges.
    */
   @GET("user/preferences")
   suspend fun getUserPreferences(): UserPreferencesData
}
