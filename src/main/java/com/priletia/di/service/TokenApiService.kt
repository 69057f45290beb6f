package com.priletia.di.service

interface TokenApiService {
    fun removeToken()
    /**
     * Takes a continuation that accepts UnitResult, while the return is typed only as Object.
     */
    suspend fun retrieveToken()
}
