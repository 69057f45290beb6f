/*
 * Wraps Firebase Authentication sign-in, sign-up, user reload, password reset and sign-out behind
 * the AuthRepository interface. Suspending calls run on the injected dispatcher and await Firebase
 * tasks, so Firebase failures reach the caller as exceptions. A token is fetched through
 * tokenApiService only after a sign-in or sign-up has completed, and sign-out removes it first.
 * All session state lives in the shared Firebase.auth instance, not in this class.
 */
package com.priletia.data.login

import com.priletia.di.dispatchers.IoDispatcher
import com.priletia.di.service.TokenApiService
import com.priletia.domain.auth.AuthRepository
import com.google.firebase.Firebase
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.auth
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

internal class AuthRepositoryImpl(
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val tokenApiService: TokenApiService,
) : AuthRepository {

    override suspend fun authenticateWithEmailAndPassword(email: String, password: String) = withContext(dispatcher) {
        val result = Firebase.auth.signInWithEmailAndPassword(email, password).await()
        // Reached only if the sign-in task succeeded, since await throws on failure; the returned
        // user may still be null.
        tokenApiService.retrieveToken()
        result.user
    }

    override suspend fun authenticateWithGoogle(authCredential: AuthCredential) = withContext(dispatcher) {
        val user = Firebase.auth.signInWithCredential(authCredential).await().user
        tokenApiService.retrieveToken()
        user
    }

    override suspend fun reloadUser() = withContext(dispatcher) {
        // Requires a signed-in user; with none, the non-null assertion throws
        // NullPointerException.
        val user = Firebase.auth.currentUser!!
        user.reload().await()
        user
    }

    override suspend fun sendPasswordRecoveryEmail(email: String) {
        withContext(dispatcher) {
            Firebase.auth.sendPasswordResetEmail(email).await()
        }
    }

    override fun signOut(onError: (Throwable) -> Unit, onSuccess: () -> Unit) {
        tokenApiService.removeToken()
        Firebase.auth.signOut()
        // Reports the outcome once the sign-out shows up in the auth state, then stops listening.
        Firebase.auth.addAuthStateListener(object : FirebaseAuth.AuthStateListener {
            override fun onAuthStateChanged(it: FirebaseAuth) {
                it.removeAuthStateListener(this)
                // Success is judged solely by whether currentUser is null when the first state
                // callback arrives.
                if (Firebase.auth.currentUser == null) {
                    onSuccess()
                } else {
                    onError(Throwable("Error signing out, try again."))
                }
            }
        })
    }

    /**
     * Returns the whole AuthResult, unlike the sign-in methods, which return only the user.
     */
    override suspend fun signUpUser(email: String, password: String): AuthResult = withContext(dispatcher) {
        val result = Firebase.auth.createUserWithEmailAndPassword(email, password).await()
        if (result.user != null) {
            // If sending the verification email fails, the exception propagates and the token is
            // never retrieved.
            Firebase.auth.currentUser?.sendEmailVerification()?.await()
        }
        tokenApiService.retrieveToken()
        result
    }
}
