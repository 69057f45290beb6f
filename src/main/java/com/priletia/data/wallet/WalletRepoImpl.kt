/*
 * Records the signed-in Firebase user in the Firestore "wallet" collection, under a document keyed
 * by the user's uid with their email. It reports whether a user was signed in, and the write is
 * awaited on the injected IO dispatcher.
 */
package com.priletia.data.wallet

import com.priletia.di.dispatchers.IoDispatcher
import com.priletia.domain.wallet.WalletRepository
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

class WalletRepoImpl(@IoDispatcher private val dispatcher: CoroutineDispatcher): WalletRepository {

    override suspend fun subscribeUser(): Boolean = withContext(dispatcher) {
        val currentUser = FirebaseAuth.getInstance().currentUser
        val userEmail = currentUser?.email

        currentUser?.let {
            // The email can be null, and the map then stores a null value under "email".
            val userInfo = mapOf(
                "email" to userEmail
            )

            // set overwrites any existing document for this uid, so repeated calls leave a single
            // document.
            FirebaseFirestore.getInstance().collection("wallet")
                .document(it.uid)
                .set(userInfo)
                .await()
        }

        // False when no user was signed in; a failed write throws from await instead.
        return@withContext currentUser != null
    }
}
