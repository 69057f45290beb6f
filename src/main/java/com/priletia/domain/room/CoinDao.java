package com.priletia.domain.room;

public interface CoinDao {
   /**
    * Takes the whole list in one call rather than one entity at a time.
    */
   @org.jetbrains.annotations.Nullable
   public abstract java.lang.Object insertAll(@org.jetbrains.annotations.NotNull
   java.util.List<com.priletia.data.room.CoinEntity> coins, @org.jetbrains.annotations.NotNull
   r6.Continuation<? super n6.Unit> $completion);

   /**
    * updateCoin takes a whole CoinEntity, while selectCoin below takes just an id.
    */
   @org.jetbrains.annotations.Nullable
   public abstract java.lang.Object updateCoin(@org.jetbrains.annotations.NotNull
   com.priletia.data.room.CoinEntity coin, @org.jetbrains.annotations.NotNull
   r6.Continuation<? super n6.Unit> $completion);

   @org.jetbrains.annotations.Nullable
   public abstract java.lang.Object getCoinById(@org.jetbrains.annotations.NotNull
   java.lang.String id, @org.jetbrains.annotations.NotNull
   r6.Continuation<? super com.priletia.data.room.CoinEntity> $completion);

   @org.jetbrains.annotations.Nullable
   public abstract java.lang.Object unselectAllCoins(@org.jetbrains.annotations.NotNull
   r6.Continuation<? super n6.Unit> $completion);

   @org.jetbrains.annotations.Nullable
   public abstract java.lang.Object selectCoin(@org.jetbrains.annotations.NotNull
   java.lang.String coinId, @org.jetbrains.annotations.NotNull
   r6.Continuation<? super n6.Unit> $completion);

   /**
    * This is the only call without a continuation, so it answers synchronously on the caller's
    * thread.
    */
   public abstract boolean selectedCoinExists();

   @org.jetbrains.annotations.Nullable
   public abstract java.lang.Object getAllCoins(@org.jetbrains.annotations.NotNull
   r6.Continuation<? super java.util.List<com.priletia.data.room.CoinEntity>> $completion);

   @org.jetbrains.annotations.Nullable
   public abstract java.lang.Object getSelectedCoin(@org.jetbrains.annotations.NotNull
   r6.Continuation<? super com.priletia.data.room.CoinEntity> $completion);

   /**
    * Reads ExchangeEntity rows, although every other method in this DAO works on CoinEntity.
    */
   @org.jetbrains.annotations.Nullable
   public abstract java.lang.Object getAllExchanges(@org.jetbrains.annotations.NotNull
   r6.Continuation<? super java.util.List<com.priletia.data.room.ExchangeEntity>> $completion);
}
