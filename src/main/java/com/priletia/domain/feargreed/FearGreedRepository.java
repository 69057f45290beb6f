package com.priletia.domain.feargreed;

public interface FearGreedRepository {
   /**
    * Returns FearAndGreedIndex directly, not wrapped in Response like the API call.
    */
   @org.jetbrains.annotations.Nullable
   public abstract java.lang.Object getFearGreedData(@org.jetbrains.annotations.NotNull
   r6.Continuation<? super com.priletia.domain.model.FearAndGreedIndex> $completion);
}
