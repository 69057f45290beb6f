package com.priletia.domain.app;

/**
 * Both calls take only the continuation, and each outcome comes back as an n6.Result.
 */
public interface AppDetailsRepository {
   @org.jetbrains.annotations.Nullable
   public abstract java.lang.Object getAppVersion_IoAF18A(@org.jetbrains.annotations.NotNull
   r6.Continuation<? super n6.Result> $completion);

   @org.jetbrains.annotations.Nullable
   public abstract java.lang.Object getVersionList_IoAF18A(@org.jetbrains.annotations.NotNull
   r6.Continuation<? super n6.Result> $completion);
}
