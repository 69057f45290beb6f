package com.priletia.domain.auth

import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseUser

interface AuthRepository {
   suspend fun authenticateWithGoogle(authCredential: AuthCredential): FirebaseUser?
   suspend fun authenticateWithEmailAndPassword(email: String, password: String): FirebaseUser?
   /**
    * Returns AuthResult, unlike the sign-in methods, which return FirebaseUser.
    */
   suspend fun signUpUser(email: String, password: String): AuthResult
   suspend fun sendPasswordRecoveryEmail(email: String)
   /**
    * This is the only method here without a continuation; it reports through the onSuccess and
    * onFailure callbacks instead, and both are required.
    */
   fun signOut(onError: (Throwable) -> Unit, onSuccess: () -> Unit)
   /**
    * Gives back the same FirebaseUser type as the sign-in calls.
    */
   suspend fun reloadUser(): FirebaseUser?
}
