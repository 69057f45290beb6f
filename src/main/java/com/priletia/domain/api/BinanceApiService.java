package com.priletia.domain.api;

import p7.GET;

public interface BinanceApiService {
   /**
    * There are no parameters, so every call fetches the whole exchangeInfo response.
    */
   @GET("api/v3/exchangeInfo")
   @org.jetbrains.annotations.Nullable
   public abstract java.lang.Object getExchangeInfo(@org.jetbrains.annotations.NotNull
   r6.Continuation<? super n7.Response<com.priletia.domain.model.ExchangeInfoResponse>> $completion);
}
