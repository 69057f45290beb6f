/*
 * Loads a sorted list of exchange arbitrage pairs for the selected coin and exchanges, after first
 * checking whether an app update prompt should be shown instead. Each call to requestArbitrages
 * runs one coroutine that writes its outcome into the private arbitrageState. uiState maps that
 * model into screen state for observers. Each handled outcome (update prompt, success, rate limit
 * or error) sets isLoading back to false.
 */
package com.priletia.presentation.arbitrage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priletia.domain.app.AppDetailsRepository
import com.priletia.domain.arbitrage.ArbitrageRepository
import com.priletia.screens.ExchangeArbitrageScreenUiState
import com.priletia.screens.SortType
import com.priletia.utils.MyHttpException
import com.priletia.utils.SharedPreferencesManager
import com.priletia.utils.sortOptions
import com.priletia.utils.unselectAllOptionsAndSelectItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ArbitrageViewModel (
    private val repo: ArbitrageRepository,
    private val appDetailsRepo: AppDetailsRepository,
    private val sharedPreferencesManager: SharedPreferencesManager
) : ViewModel() {

    private val arbitrageState = MutableStateFlow(ArbitrageModelState())
    /**
     * SharingStarted.Eagerly, seeded with the current model, gives collectors a value at once and
     * keeps mapping while the ViewModel scope lives.
     */
    val uiState = arbitrageState.map { it.toUiState() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, arbitrageState.value.toUiState())

    /**
     * Holds the screen state of the most recent successful load; each success overwrites it.
     */
    private val _arbitrageSavedState = MutableStateFlow(ExchangeArbitrageScreenUiState(emptyList()))

    init {
        // The first load runs on creation with the default descending-percentage sort.
        requestArbitrages()
    }

    fun requestArbitrages(
        sortType: SortType = SortType.SORT_BY_PERCENTAGE_DESC
    ) {
        viewModelScope.launch {
            arbitrageState.update { it.copy(isLoading = true) }
            try {
                // check for updates
                val appVersion = appDetailsRepo.getAppVersion().getOrNull() ?: -1L
                val versionList = appDetailsRepo.getVersionList().getOrNull() ?: listOf()

                // A failed version fetch falls back to -1, which skips the prompt. For example,
                // version 170 with no skipped update shows the prompt and returns before any
                // arbitrage request. forceUpdate is true whenever versionList lacks "2.1.1".
                if (appVersion != -1L && appVersion > 161 &&
                    !sharedPreferencesManager.hasSkippedUpdate
                ) {
                    arbitrageState.update {
                        it.copy(
                            updateAppAvailable = true,
                            isLoading = false,
                            httpException = null,
                            forceUpdate = !versionList.contains("2.1.1")
                        )
                    }
                    return@launch
                }

                repo.getAllCoins()
                repo.initRemoteConfigLearnMore()

                val coin = repo.getSelectedCoin()
                val exchanges = repo.getSelectedExchanges().getOrNull()
                // A missing coin or exchange selection becomes an empty argument rather than
                // stopping the request.
                val arbitrageResponse = repo.getAllPairsArbitrages(
                    coin?.symbol ?: "", exchanges ?: "", sortType
                )

                if (arbitrageResponse?.success == true) {
                    val uiState =
                        ExchangeArbitrageScreenUiState(arbitrageResponse.data, coin, sortType = sortType)
                    val option = sortOptions.firstOrNull { it.sortType == sortType }
                    // Selection lives in the shared sortOptions list; sortOptions[1] is selected
                    // when no option matches sortType.
                    unselectAllOptionsAndSelectItem(option ?: sortOptions[1])

                    // premiumUser is true for any tier other than "FREE", including when extras or
                    // subscription is absent; tokensLeft falls back to -1.
                    arbitrageState.update {
                        it.copy(
                            isLoading = false,
                            // A list that loads clears the error of an earlier try.
                            httpException = null,
                            exchangeArbitrageUiState = uiState,
                            premiumUser = arbitrageResponse.extras?.subscription?.tier != "FREE",
                            tokensLeft = arbitrageResponse.extras?.subscription?.tokensLeft ?: -1
                        )
                    }
                    _arbitrageSavedState.value = uiState
                    return@launch
                }

                // Error code 1000 marks a rate limit. The earlier list and httpException are left
                // as they were, and the refresh date is recorded.
                if (arbitrageResponse?.error?.code == 1000) {
                    arbitrageState.update {
                        it.copy(
                            isLoading = false,
                            tokenRefreshDate = arbitrageResponse.error.data?.refreshDate,
                            rateLimitExceeded = true
                        )
                    }
                } else {
                    // Any other failed or missing answer ends loading with its error.
                    arbitrageState.update {
                        // A null response becomes code 500 with the default message.
                        it.copy(
                            isLoading = false,
                            httpException = MyHttpException(
                                arbitrageResponse?.error?.code ?: 500,
                                arbitrageResponse?.error?.message ?: "Oops, something went wrong."
                            )
                        )
                    }
                }
            } catch (ex: MyHttpException) {
                // A MyHttpException thrown by any repository call lands here and keeps the
                // previously loaded list.
                arbitrageState.update {
                    it.copy(isLoading = false, httpException = ex)
                }
            }
        }
    }

}
