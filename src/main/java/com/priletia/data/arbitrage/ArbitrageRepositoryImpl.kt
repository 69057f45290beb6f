/*
 * Serves coin lists, arbitrage pairs, the selected coin and the selected exchanges by combining a
 * Room DAO with the remote API, with every call running on the injected IO dispatcher. getAllCoins
 * fills the local coin cache from the API the first time it is used. getAllPairsArbitrages turns
 * the filters and sort type into query values. Errors from the two network methods pass through
 * handleException and are rethrown, while getSelectedExchanges returns them inside a Result.
 */
package com.priletia.data.arbitrage

import com.priletia.data.room.CoinEntity
import com.priletia.di.dispatchers.IoDispatcher
import com.priletia.domain.api.PrileTiaApiService
import com.priletia.domain.arbitrage.ArbitrageRepository
import com.priletia.domain.model.Arbitrage
import com.priletia.domain.model.CryptoCoin
import com.priletia.domain.model.CryptoCoinList
import com.priletia.domain.room.CoinDao
import com.priletia.screens.SortType
import com.priletia.utils.createException
import com.priletia.utils.getSortNameBySortTypeForBackendRequest
import com.priletia.utils.handleException
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import javax.inject.Inject

class ArbitrageRepositoryImpl @Inject constructor(
    private val apiService: PrileTiaApiService,
    private val coinDao: CoinDao,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : ArbitrageRepository {

    override suspend fun getAllCoins(): List<CryptoCoin> = withContext(dispatcher) {
        try {
            // Coins are loaded from the API only when the local cache is empty
            val coinEntities = coinDao.getAllCoins().ifEmpty {
                val response = apiService.getAllCoins()
                // A non-success status throws the exception built from its HTTP code, which then
                // goes through the catch below.
                if (!response.isSuccessful) throw createException(response.code())
                // A missing body or data gives an empty list, so nothing is cached and the next
                // call asks the API again.
                response.body()?.data?.map {
                    CoinEntity(it.id, it.name, it.symbol, it.image)
                } ?: emptyList()
            }
            // This also runs when the rows came from the cache, so cached rows are written back
            // too.
            coinDao.insertAll(coinEntities)

            // Cached rows keep their selected flag in the mapped coins.
            coinEntities.map { CryptoCoin(it.id, it.name, it.symbol, it.image, it.selected) }
        } catch (e: Exception) {
            throw e.handleException()
        }
    }

    override suspend fun getAllPairsArbitrages(
        optionalSelectedCoinId: String,
        optionalExchanges: String,
        sortType: SortType
    ): Arbitrage? = withContext(dispatcher) {
        try {
            val sortTypeString = getSortNameBySortTypeForBackendRequest(sortType)

            val optionalParams = mutableMapOf<String, String>()
            // The symbol is sent in upper case, so "btc" becomes "BTC".
            if (optionalSelectedCoinId.isNotEmpty()) optionalParams["symbol"] = optionalSelectedCoinId.uppercase()
            if (optionalExchanges.isNotEmpty()) optionalParams["exchanges"] = optionalExchanges
            if (sortTypeString.isNotEmpty()) optionalParams["sort"] = sortTypeString

            // Absent keys fall back to empty strings, so the API always gets all three arguments;
            // exchanges is passed straight through because empty and absent mean the same here.
            val response = apiService.getAllArbitragePairs(
                symbol = optionalParams["symbol"] ?: "",
                exchanges = optionalExchanges,
                sort = optionalParams["sort"] ?: ""
            )

            if (!response.isSuccessful) throw createException(response.code())
            // A null body is returned as a null Arbitrage rather than treated as an error.
            response.body()
        } catch (e: Exception) {
            throw e.handleException()
        }
    }

    override suspend fun getSelectedCoin(): CryptoCoin? = withContext(dispatcher) {
        val selectedCoinEntity = coinDao.getSelectedCoin()
        // No selected flag is passed here, so the coin gets CryptoCoin's default for it.
        selectedCoinEntity?.let { CryptoCoin(it.id, it.name, it.symbol, it.image) }
    }

    /**
     * Returns the names of the exchanges stored in the db joined with commas, or null if there are none
     */
    override suspend fun getSelectedExchanges(): Result<String?> = withContext(dispatcher) {
        return@withContext try {
            val commaSeparatedExchanges =
                coinDao.getAllExchanges().joinToString { it.name }
            // An empty exchanges table gives an empty string, which becomes null.
            Result.success(if (commaSeparatedExchanges.isEmpty()) null else commaSeparatedExchanges)
        } catch (exception: Exception) {
            Result.failure(exception)
        }
    }

    override suspend fun initRemoteConfigLearnMore() {
        withContext(dispatcher) {
            val remoteConfig = FirebaseRemoteConfig.getInstance()

            remoteConfig.setConfigSettingsAsync(remoteConfigSettings {
                // Fetched values are reused for up to one hour before a new fetch.
                minimumFetchIntervalInSeconds = 3600
            }).await()

            // fetchAndActivate is not awaited, so this method can return before the new values are
            // active.
            remoteConfig.fetchAndActivate()
        }
    }
}
