package com.priletia.domain.help;

public interface HelpRepository {
   /**
    * messageUserUid is required, and the outcome comes back as an n6.Result.
    */
   @org.jetbrains.annotations.Nullable
   public abstract java.lang.Object sendSuggestionMessage_gIAlu_s(@org.jetbrains.annotations.NotNull
   java.lang.String messageUserUid, @org.jetbrains.annotations.NotNull
   r6.Continuation<? super n6.Result> $completion);
}
