package com.priletia.domain.api;

import p7.GET;

public interface CoinGeckoApiService {
   /**
    * There are no parameters; the full coin list arrives as one List.
    */
   @GET("coins/list")
   @org.jetbrains.annotations.Nullable
   public abstract java.lang.Object getCoinsList(@org.jetbrains.annotations.NotNull
   r6.Continuation<? super n7.Response<java.util.List<com.priletia.domain.model.CoinGeckoCoin>>> $completion);
}
