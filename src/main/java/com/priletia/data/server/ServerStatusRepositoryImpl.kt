/*
 * Fetches the single serverStatus/status Firestore document on the injected dispatcher and maps
 * its news, timestamp and status fields into a ServerStatus, filling absent fields with fallbacks.
 */
package com.priletia.data.server

import com.priletia.di.dispatchers.IoDispatcher
import com.priletia.domain.model.ServerStatus
import com.priletia.domain.server.ServerStatusRepository
import com.priletia.utils.handleException
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import java.util.Date

class ServerStatusRepositoryImpl(
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : ServerStatusRepository {

    override suspend fun getServerStatusInfo() = withContext(dispatcher) {
        try {
            val docRef = FirebaseFirestore.getInstance()
                .collection("serverStatus")
                .document("status")
            val snapshot = docRef.get().await()

            val news = snapshot.getString("latestNews") ?: "There is no news yet..."
            // Converts the Firestore Timestamp to epoch milliseconds; for example seconds 10 and
            // nanoseconds 500_000_000 give 10_000 + 500 = 10_500 ms.
            val date = snapshot.getTimestamp("date")
                ?.let { Date(it.seconds * 1000 + it.nanoseconds / 1_000_000) }
            // A missing field yields -1.
            val status = snapshot.getLong("serverStatus") ?: -1L

            ServerStatus(
                latestNews = news,
                date = date?.toString(),
                serverStatus = status
            )
        } catch (exception: Exception) {
            // Any failure, including the Firestore fetch, is passed through handleException and
            // rethrown, so callers never receive a partial ServerStatus.
            throw handleException(exception)
        }
    }

}
