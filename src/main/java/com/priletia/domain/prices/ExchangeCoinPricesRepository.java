package com.priletia.domain.prices;

public interface ExchangeCoinPricesRepository {
   /**
    * Yields CoinPriceResponse, not the CoinPrice type the API call returns.
    */
   @org.jetbrains.annotations.Nullable
   public abstract java.lang.Object getExchangesCoinPriceList(@org.jetbrains.annotations.NotNull
   java.lang.String coinId, @org.jetbrains.annotations.NotNull
   r6.Continuation<? super com.priletia.domain.model.CoinPriceResponse> $completion);
}
