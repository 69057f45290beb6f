/*
 * Models one of three states: loading, loaded gainer and loser lists, or an error message.
 */
package com.priletia.presentation.tgl

sealed interface TopGainersLosersState {
    object Loading : TopGainersLosersState
    data class Success(
        val topGainers: List<CryptoTickerUI>,
        val topLosers: List<CryptoTickerUI>
    ) : TopGainersLosersState
    data class Error(val message: String) : TopGainersLosersState
}
