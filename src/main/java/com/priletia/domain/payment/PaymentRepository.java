package com.priletia.domain.payment;

public interface PaymentRepository {
   /**
    * sku and token are both nullable, matching the header parameters of setUserPayment.
    */
   @org.jetbrains.annotations.Nullable
   public abstract java.lang.Object enablePremiumUser(@org.jetbrains.annotations.Nullable
   java.lang.String sku, @org.jetbrains.annotations.Nullable
   java.lang.String token, @org.jetbrains.annotations.NotNull
   r6.Continuation<? super n6.Unit> $completion);

   @org.jetbrains.annotations.Nullable
   public abstract java.lang.Object disablePremiumUser(@org.jetbrains.annotations.NotNull
   r6.Continuation<? super n6.Unit> $completion);

   /**
    * Answers with a Boolean rather than an n6.Result.
    */
   @org.jetbrains.annotations.Nullable
   public abstract java.lang.Object verifyUserEnabled(@org.jetbrains.annotations.NotNull
   r6.Continuation<? super java.lang.Boolean> $completion);
}
