package com.priletia.domain.app

/**
 * Both calls take only the continuation, and each outcome comes back as an n6.Result.
 */
interface AppDetailsRepository {
    suspend fun getAppVersion(): Result<Long>
    suspend fun getVersionList(): Result<List<String>>
}
