package com.priletia.data.app

import com.priletia.di.dispatchers.IoDispatcher
import com.priletia.domain.app.AppDetailsRepository
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * Reads version data from the "app" document in the Firestore "version" collection. Each read runs
 * on the injected IO dispatcher.
 */
class AppDetailsRepoImpl(
    @IoDispatcher
    private val dispatcher: CoroutineDispatcher
) : AppDetailsRepository {
    override suspend fun getAppVersion(): Result<Long> = withContext(dispatcher) {
        return@withContext try {
            // Every call fetches the document again, with no caching. await suspends until the
            // Firestore task finishes and throws if it fails, so the catch handles the error.
            val snap = FirebaseFirestore.getInstance()
                .collection("version").document("app")
                .get().await()
            val versionCode = snap.getLong("versionCode")
            // A missing field gives null here, so callers get success with 0 instead of a failure.
            Result.success(versionCode ?: 0L)
        } catch (e: Exception) {
            // Only the message is kept. The original exception type and stack trace are dropped.
            Result.failure<Long>(Exception(e.message))
        }
    }

    override suspend fun getVersionList(): Result<List<String>> = withContext(dispatcher) {
        return@withContext try {
            val snap = FirebaseFirestore.getInstance()
                .collection("version").document("app")
                .get().await()
            // A missing field fails the cast and is reported as a failure
            val list = snap.get("forceUpdateVersions") as List<String>
            Result.success(list)
        } catch (e: Exception) {
            Result.failure(Exception(e.message))
        }
    }

}
