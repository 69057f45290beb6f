package com.priletia.domain.app

/**
 * Neither call takes an argument, and each outcome comes back as a kotlin.Result.
 */
interface AppDetailsRepository {
    suspend fun getAppVersion(): Result<Long>
    suspend fun getVersionList(): Result<List<String>>
}
