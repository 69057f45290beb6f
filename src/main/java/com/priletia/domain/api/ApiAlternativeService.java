package com.priletia.domain.api;

import p7.GET;

public interface ApiAlternativeService {
   /**
    * The limit of 30 is fixed in the path, so callers cannot ask for a different count.
    */
   @GET("fng/?limit=30")
   @org.jetbrains.annotations.Nullable
   public abstract java.lang.Object getFearGreedData(@org.jetbrains.annotations.NotNull
   r6.Continuation<? super n7.Response<com.priletia.domain.model.FearAndGreedIndex>> $completion);
}
