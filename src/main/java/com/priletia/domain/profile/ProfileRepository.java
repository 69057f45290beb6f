package com.priletia.domain.profile;

public interface ProfileRepository {
   /**
    * No account identifier is passed, and the outcome comes back as an n6.Result.
    */
   @org.jetbrains.annotations.Nullable
   public abstract java.lang.Object deleteAccount_IoAF18A(@org.jetbrains.annotations.NotNull
   r6.Continuation<? super n6.Result> $completion);
}
