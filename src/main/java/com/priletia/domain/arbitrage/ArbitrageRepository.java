package com.priletia.domain.arbitrage;

public interface ArbitrageRepository {
   /**
    * sort is a non-null SortType here, while the API's sort query is a nullable String.
    */
   @org.jetbrains.annotations.Nullable
   public abstract java.lang.Object getAllPairsArbitrages(@org.jetbrains.annotations.Nullable
   java.lang.String symbol, @org.jetbrains.annotations.Nullable
   java.lang.String exchanges, @org.jetbrains.annotations.NotNull
   com.priletia.screens.SortType sort, @org.jetbrains.annotations.NotNull
   r6.Continuation<? super com.priletia.domain.model.Arbitrage> $completion);

   /**
    * Yields a plain List of CryptoCoin, unlike the API's CryptoCoinList wrapper.
    */
   @org.jetbrains.annotations.Nullable
   public abstract java.lang.Object getAllCoins(@org.jetbrains.annotations.NotNull
   r6.Continuation<? super java.util.List<com.priletia.domain.model.CryptoCoin>> $completion);

   /**
    * The outcome comes back as an n6.Result, not as a typed list.
    */
   @org.jetbrains.annotations.Nullable
   public abstract java.lang.Object getSelectedExchanges_IoAF18A(@org.jetbrains.annotations.NotNull
   r6.Continuation<? super n6.Result> $completion);

   @org.jetbrains.annotations.Nullable
   public abstract java.lang.Object getSelectedCoin(@org.jetbrains.annotations.NotNull
   r6.Continuation<? super com.priletia.domain.model.CryptoCoin> $completion);

   @org.jetbrains.annotations.Nullable
   public abstract java.lang.Object initRemoteConfigLearnMore(@org.jetbrains.annotations.NotNull
   r6.Continuation<? super n6.Unit> $completion);
}
