package com.priletia.di.service

interface TokenApiService {
    fun removeToken()
    /**
     * Suspends until the token is fetched and stored, or removed when none can be had.
     */
    suspend fun retrieveToken()
}
