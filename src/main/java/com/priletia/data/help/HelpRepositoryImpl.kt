/*
 * Saves a user's suggestion text, tagged with the signed-in user's email, as a new document in the
 * Firestore "messages" collection on the injected IO dispatcher, and reports the outcome as a
 * Result.
 */
package com.priletia.data.help

import com.priletia.di.dispatchers.IoDispatcher
import com.priletia.domain.help.HelpRepository
import com.priletia.domain.model.SuggestionMessage
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

class HelpRepositoryImpl(
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : HelpRepository {

    override suspend fun sendSuggestionMessage(message: String): Result<Unit> {
        return withContext(dispatcher) {
            try {
                // Email of the signed-in user, or a placeholder when nobody is signed in
                val userEmail = FirebaseAuth.getInstance().currentUser?.email ?: "no-email"
                // await() suspends until Firestore finishes the add, so success is reported only
                // after the write completes; a failed write throws here and the catch turns it
                // into a failure.
                FirebaseFirestore.getInstance()
                    .collection("messages")
                    .add(SuggestionMessage(message, userEmail))
                    .await()
                return@withContext Result.success(Unit)
            } catch (e: Exception) {
                return@withContext Result.failure(e)
            }
        }
    }
}
