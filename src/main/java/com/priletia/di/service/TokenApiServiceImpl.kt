/*
 * Fetches a fresh Firebase ID token for the current user and passes it to JwtManager; no user, a
 * null result or any exception clears the stored token.
 */
package com.priletia.di.service

import com.priletia.utils.JwtManager
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.tasks.await

class TokenApiServiceImpl(
    private val jwtManager: JwtManager,
) : TokenApiService {

    override suspend fun retrieveToken() {
        return FirebaseAuth
            .getInstance()
            .currentUser
            ?.let { firebaseUser ->
                try {
                    // true forces a fresh token over a cached one; await throws when the Task
                    // fails, sending control to the catch.
                    val result = firebaseUser.getIdToken(true).await()
                    result?.let { tokenResult ->
                        jwtManager.encodeAndStoreJWT(tokenResult.token)
                    } ?: removeToken()
                } catch (_: Exception) {
                    removeToken()
                }
            } ?: removeToken()
    }

    override fun removeToken() {
        jwtManager.removeJWT()
    }
}
