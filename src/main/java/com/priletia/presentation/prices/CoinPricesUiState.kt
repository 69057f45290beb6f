/*
 * Lists what the coin price screen can show: a wait, no coin picked, a loaded price list, or an
 * error.
 */
package com.priletia.presentation.prices

import com.priletia.domain.model.CoinData

sealed class CoinPricesUiState {
    data object Loading : CoinPricesUiState()
    data object NoCoinSelected : CoinPricesUiState()

    /**
     * Pairs the exchange price list with the chosen coin's identity.
     */
    data class Success(
        val coinList: List<CoinData>,
        val premium: Boolean,
        val coinId: String,
        val coinImage: String,
        val coinFullName: String
    ) : CoinPricesUiState()

    data class Error(val message: String) : CoinPricesUiState()
}
