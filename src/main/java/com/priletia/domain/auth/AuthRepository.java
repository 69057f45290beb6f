package com.priletia.domain.auth;

public interface AuthRepository {
   @org.jetbrains.annotations.Nullable
   public abstract java.lang.Object authenticateWithGoogle(@org.jetbrains.annotations.NotNull
   m4.c_2 credential, @org.jetbrains.annotations.NotNull
   r6.Continuation<? super m4.m_2> $completion);

   @org.jetbrains.annotations.Nullable
   public abstract java.lang.Object authenticateWithEmailAndPassword(@org.jetbrains.annotations.NotNull
   java.lang.String email, @org.jetbrains.annotations.NotNull
   java.lang.String password, @org.jetbrains.annotations.NotNull
   r6.Continuation<? super m4.m_2> $completion);

   /**
    * Returns n4.A_2, unlike the sign-in methods, which return m4.m_2.
    */
   @org.jetbrains.annotations.Nullable
   public abstract java.lang.Object signUpUser(@org.jetbrains.annotations.NotNull
   java.lang.String email, @org.jetbrains.annotations.NotNull
   java.lang.String password, @org.jetbrains.annotations.NotNull
   r6.Continuation<? super n4.A_2> $completion);

   @org.jetbrains.annotations.Nullable
   public abstract java.lang.Object sendPasswordRecoveryEmail(@org.jetbrains.annotations.NotNull
   java.lang.String email, @org.jetbrains.annotations.NotNull
   r6.Continuation<? super n6.Unit> $completion);

   /**
    * This is the only method here without a continuation; it reports through the onSuccess and
    * onFailure callbacks instead, and both are required.
    */
   public abstract void signOut(@org.jetbrains.annotations.NotNull
   A6.c_2 onSuccess, @org.jetbrains.annotations.NotNull
   A6.a_2 onFailure);

   /**
    * Gives back the same m4.m_2 type as the sign-in calls.
    */
   @org.jetbrains.annotations.Nullable
   public abstract java.lang.Object reloadUser(@org.jetbrains.annotations.NotNull
   r6.Continuation<? super m4.m_2> $completion);
}
