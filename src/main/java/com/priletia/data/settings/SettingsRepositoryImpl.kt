/*
 * Loads exchanges from the API service and marks which ones the user selected using the stored
 * user preferences, reads those preferences, and saves a new selection. Each call runs on the
 * injected dispatcher and rethrows failures through handleException.
 */
package com.priletia.data.settings

import com.priletia.di.dispatchers.IoDispatcher
import com.priletia.domain.api.PrileTiaApiService
import com.priletia.domain.model.Exchange
import com.priletia.domain.model.InsertExchanges
import com.priletia.domain.model.UserPreferencesData
import com.priletia.domain.room.CoinDao
import com.priletia.domain.settings.SettingsRepository
import com.priletia.utils.handleException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.Locale

class SettingsRepositoryImpl(
    val apiService: PrileTiaApiService,
    val coinDao: CoinDao,
    @IoDispatcher val coroutineDispatcher: CoroutineDispatcher
) : SettingsRepository {

    override suspend fun getAllExchanges(): Pair<List<Exchange>, Boolean?> {
        return withContext(coroutineDispatcher) {
            try {
                // Preferences are fetched first, so each call makes two API requests, and a
                // failure in either reaches the same catch.
                val userPreferences = getUserPreferencesData()
                val selectedExchangesNames =
                    userPreferences.data?.exchanges?.map { it.lowercase(Locale.ROOT) }
                val exchanges = apiService.getAllExchanges().data.run {
                    map { exchange ->
                        exchange.copy(
                            isSelected = if (selectedExchangesNames.isNullOrEmpty()) true
                            else exchange.name.lowercase(Locale.ROOT) in selectedExchangesNames
                        )
                    }
                }
                // The second element is the premium flag, null when the preferences carry no data.
                Pair(exchanges, userPreferences.data?.premium)
            } catch (exception: Exception) {
                throw handleException(exception)
            }
        }
    }

    override suspend fun getUserPreferencesData(): UserPreferencesData {
        return withContext(coroutineDispatcher) {
            try {
                apiService.getUserPreferences()
            } catch (exception: java.lang.Exception) {
                throw handleException(exception)
            }
        }
    }

    override suspend fun saveAllSelectedExchanges(selectedExchanges: List<String>) {
        withContext(coroutineDispatcher) {
            try {
                // Wraps a new mutable copy of the list in InsertExchanges.
                apiService.insertSelectedExchanges(InsertExchanges(selectedExchanges.toMutableList()))
            } catch (exception: Exception) {
                throw handleException(exception)
            }
        }
    }

}
