package com.priletia.domain.api

import com.priletia.domain.model.ExchangeInfoResponse
import retrofit2.Response
import retrofit2.http.GET

interface BinanceApiService {
   /**
    * There are no parameters, so every call fetches the whole exchangeInfo response.
    */
   @GET("api/v3/exchangeInfo")
   suspend fun getExchangeInfo(): Response<ExchangeInfoResponse>
}
