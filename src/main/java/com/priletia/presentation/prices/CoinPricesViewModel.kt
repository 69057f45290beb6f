/*
 * Loads exchange prices for the coin saved in shared preferences and publishes the result as a
 * state flow for the screen. Creating the view model starts the first load, and fetchCoinPrices
 * can be called again to refresh. Each call reads the saved coin, moves the state to Loading, then
 * asks the repository in a coroutine and turns its reply into Success or Error.
 */
package com.priletia.presentation.prices

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priletia.domain.prices.ExchangeCoinPricesRepository
import com.priletia.utils.SharedPreferencesManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CoinPricesViewModel(
    private val repository: ExchangeCoinPricesRepository,
    private val sharedPreferences: SharedPreferencesManager
) : ViewModel() {

    private val _coinPricesUiState =
        MutableStateFlow<CoinPricesUiState>(CoinPricesUiState.Loading)
    /**
     * Hands out a read-only view, so only this class can change the state.
     */
    val uiState: StateFlow<CoinPricesUiState>
        get() = _coinPricesUiState.asStateFlow()

    init {
        fetchCoinPrices()
    }

    fun fetchCoinPrices() {
        val coinId = sharedPreferences.getCoinPickupSelected()
        // With no saved coin, no request is made and the state goes straight to NoCoinSelected.
        if (coinId == null) {
            _coinPricesUiState.update { CoinPricesUiState.NoCoinSelected }
            return
        }

        _coinPricesUiState.value = CoinPricesUiState.Loading

        viewModelScope.launch {
            try {
                val response = repository.getExchangesCoinPriceList(coinId)
                response?.let { safeResponse ->
                    if (safeResponse.coinList.isNotEmpty()) {
                        _coinPricesUiState.update {
                            CoinPricesUiState.Success(
                                coinList = safeResponse.coinList,
                                premium = safeResponse.premium,
                                coinId = coinId,
                                coinImage = sharedPreferences.getCoinPickupSelectedImageUrl() ?: "",
                                coinFullName = sharedPreferences.getCoinPickupFullName() ?: "N/A"
                            )
                        }
                    } else {
                        _coinPricesUiState.update {
                            CoinPricesUiState.Error("No prices found, select another coin.")
                        }
                    }
                    // A failed request gives no response; it ends Loading with an error too.
                } ?: _coinPricesUiState.update { CoinPricesUiState.Error("Oops, something went wrong.") }
            } catch (e: Exception) {
                // A thrown exception becomes an Error with its message, so it does not leave the
                // screen on Loading.
                _coinPricesUiState.update { CoinPricesUiState.Error(e.message ?: "Unknown error") }
            }
        }
    }
}
