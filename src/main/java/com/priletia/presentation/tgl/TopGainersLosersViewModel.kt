/*
 * Turns a live ticker stream into ranked top-ten gainer and loser lists for the screen. On
 * creation, the view model loads a coin info map once and starts the repository's stream. It then
 * maps every ticker snapshot into a state that it publishes through uiState. The stream starts
 * here and stops in onCleared, so streaming lasts as long as this view model.
 */
package com.priletia.presentation.tgl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priletia.domain.model.TickerResponse
import com.priletia.domain.tgl.TopGainersLosersRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class TopGainersLosersViewModel(
    private val repository: TopGainersLosersRepository
) : ViewModel() {

    /**
     * Starts as Loading and stays there until a snapshot yields at least one matched ticker.
     */
    private val _uiState = MutableStateFlow<TopGainersLosersState>(TopGainersLosersState.Loading)
    val uiState: StateFlow<TopGainersLosersState> = _uiState.asStateFlow()

    init {
        startTracking()
    }

    private fun startTracking() {
        viewModelScope.launch {
            try {
                // Coin info is fetched before the stream starts, so if this throws, the stream
                // never starts and the outer catch reports Error.
                val coinInfoMap = repository.getCoinInfo()
                repository.startTickerStream()

                repository.getTickersFlow()
                    .map { tickersMap ->
                        val allValid = tickersMap.values
                            .sortedByDescending { it.priceChangePercent.toDoubleOrNull() ?: 0.0 }

                        // A percent string that fails to parse counts as 0.0, so it lands in
                        // neither list; for example, "2.4" is a gainer, "-1.1" is a loser, and "0"
                        // is neither.
                        val gainers = allValid
                            .filter { (it.priceChangePercent.toDoubleOrNull() ?: 0.0) > 0 }
                            .sortedByDescending { it.priceChangePercent.toDoubleOrNull() ?: 0.0 }
                            .take(10)

                        // An ascending sort puts the largest drop first, e.g. -8.0 before -2.5.
                        val losers = allValid
                            .filter { (it.priceChangePercent.toDoubleOrNull() ?: 0.0) < 0 }
                            .sortedBy { it.priceChangePercent.toDoubleOrNull() ?: 0.0 }
                            .take(10)

                        fun TickerResponse.toUi(): CryptoTickerUI? {
                            // Tickers without a coin info entry are dropped.
                            val info = coinInfoMap[symbol] ?: return null
                            return CryptoTickerUI(
                                symbol = symbol,
                                currentPrice = currentPrice,
                                displayName = info.displayName,
                                iconUrl = info.iconUrl,
                                priceChange = priceChange,
                                priceChangePercent = priceChangePercent,
                                volume = volume,
                                binanceUrl = repository.getBinanceUrl(symbol)
                            )
                        }

                        // Dropping happens after take(10), so a list can hold fewer than ten items
                        // even when more tickers qualify.
                        val gainersUi = gainers.mapNotNull { it.toUi() }
                        val losersUi = losers.mapNotNull { it.toUi() }

                        // An empty result, such as before any matched ticker arrives, keeps the
                        // screen in Loading instead of showing empty lists.
                        if (gainersUi.isEmpty() && losersUi.isEmpty()) {
                            TopGainersLosersState.Loading
                        } else {
                            TopGainersLosersState.Success(topGainers = gainersUi, topLosers = losersUi)
                        }
                    }

                    .catch { e ->
                        _uiState.value = TopGainersLosersState.Error(e.message ?: "Unknown error")
                    }
                    .collect { state ->
                        _uiState.value = state
                    }
            } catch (e: Exception) {
                // Failures from getCoinInfo or startTickerStream end up here, while upstream flow
                // errors are handled by catch above.
                _uiState.value = TopGainersLosersState.Error(e.message ?: "Unknown error")
            }
        }
    }

    override fun onCleared() {
        // Stops the stream started in startTracking; the collecting coroutine ends with
        // viewModelScope.
        repository.stopTickerStream()
        super.onCleared()
    }
}
