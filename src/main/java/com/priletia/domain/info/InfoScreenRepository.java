package com.priletia.domain.info;

public interface InfoScreenRepository {
   /**
    * The exchange list arrives as an n6.Result, not as a typed list.
    */
   @org.jetbrains.annotations.Nullable
   public abstract java.lang.Object getExchangeList_IoAF18A(@org.jetbrains.annotations.NotNull
   r6.Continuation<? super n6.Result> $completion);
}
