/*
 * Fetches the Fear and Greed index from ApiAlternativeService and returns the response body. It
 * rethrows call failures, failed statuses and null bodies as Exceptions with one message prefix.
 */
package com.priletia.data.feargreed

import com.priletia.domain.api.ApiAlternativeService
import com.priletia.domain.feargreed.FearGreedRepository
import com.priletia.domain.model.FearAndGreedIndex

class FearGreedRepoImpl(val apiService: ApiAlternativeService) :
    FearGreedRepository {
    override suspend fun getFearGreedData(): FearAndGreedIndex {
        val response = try {
            apiService.getFearGreedData()
        } catch (e: Exception) {
            throw Exception("Failed to fetch Fear and Greed data: ${e.message}", e)
        }
        // The throws for a null body and a failed status are caught by this same block, so their
        // messages get the outer prefix as well.
        return try {
            if (response.isSuccessful) response.body()
                ?: throw Exception("Error fetching data: ${response.errorBody()?.string()}")
            else throw Exception("Error fetching data: ${response.errorBody()?.string()}")
        } catch (e: Exception) {
            throw Exception("Failed to fetch Fear and Greed data: ${e.message}", e)
        }
    }
}
