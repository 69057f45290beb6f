/*
 * Fetches every exchange from the API service on the injected IO dispatcher and wraps the
 * collection in a Result.
 */
package com.priletia.data.info

import com.priletia.di.dispatchers.IoDispatcher
import com.priletia.domain.api.PrileTiaApiService
import com.priletia.domain.info.InfoScreenRepository
import com.priletia.domain.model.Exchange
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class InfoScreenRepoImpl(
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val apiService: PrileTiaApiService
) : InfoScreenRepository {

    override suspend fun getExchangeList(): Result<Collection<Exchange>> {
        return withContext(dispatcher) {
            val exchanges = apiService.getAllExchanges().data

            // An empty collection becomes a failure, so callers never get an empty success;
            // exceptions from getAllExchanges are not caught and reach the caller.
            if (exchanges.isEmpty()) {
                return@withContext Result.failure(Exception("No exchanges found"))
            } else {
                return@withContext Result.success(exchanges)
            }
        }
    }
}
