package com.priletia.domain.api

import com.priletia.domain.model.CoinGeckoCoin
import retrofit2.Response
import retrofit2.http.GET

interface CoinGeckoApiService {
   /**
    * There are no parameters; the full coin list arrives as one List.
    */
   @GET("coins/list")
   suspend fun getCoinsList(): Response<List<CoinGeckoCoin>>
}
