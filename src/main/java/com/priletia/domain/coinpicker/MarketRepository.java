package com.priletia.domain.coinpicker;

public interface MarketRepository {
   @org.jetbrains.annotations.Nullable
   public abstract java.lang.Object getAllCoins(@org.jetbrains.annotations.NotNull
   r6.Continuation<? super java.util.List<com.priletia.domain.model.CryptoCoin>> $completion);

   /**
    * getSelectedCoin returns the whole coin; getSelectedCoinId returns only its id String.
    */
   @org.jetbrains.annotations.Nullable
   public abstract java.lang.Object getSelectedCoin(@org.jetbrains.annotations.NotNull
   r6.Continuation<? super com.priletia.domain.model.CryptoCoin> $completion);

   @org.jetbrains.annotations.Nullable
   public abstract java.lang.Object getSelectedCoinId(@org.jetbrains.annotations.NotNull
   r6.Continuation<? super java.lang.String> $completion);

   /**
    * Clears every selection; updateSelectedCoin identifies the coin only by its non-null coinId.
    */
   @org.jetbrains.annotations.Nullable
   public abstract java.lang.Object removeAllSelections(@org.jetbrains.annotations.NotNull
   r6.Continuation<? super n6.Unit> $completion);

   @org.jetbrains.annotations.Nullable
   public abstract java.lang.Object updateSelectedCoin(@org.jetbrains.annotations.NotNull
   java.lang.String coinId, @org.jetbrains.annotations.NotNull
   r6.Continuation<? super n6.Unit> $completion);
}
