/*
 * Deletes the signed-in Firebase user on the injected dispatcher and wraps the outcome in a
 * Result.
 */
package com.priletia.data.profile

import com.priletia.di.dispatchers.IoDispatcher
import com.priletia.domain.profile.ProfileRepository

import com.google.firebase.Firebase
import com.google.firebase.auth.auth

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

class ProfileRepositoryImpl(
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : ProfileRepository {

    override suspend fun deleteAccount(): Result<Unit> = withContext(dispatcher) {
        try {
            // With no signed-in user nothing is deleted and success is still returned; a failed
            // delete surfaces as Result.failure through await.
            Firebase.auth.currentUser?.let { firebaseUser ->
                firebaseUser.delete()?.await()
            }

            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
