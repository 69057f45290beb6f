/*
 * Models what the fear and greed screen shows: loading, a loaded reading with its history, or an
 * error message.
 */
package com.priletia.presentation.feargreed

import com.priletia.screens.HistoricalEntry

sealed class FearGreedUiState {
    data object Loading : FearGreedUiState()
    data class Success(val greedValue: Int, val valueClassification: String, val timerValue: String, val historicalList: List<HistoricalEntry>) : FearGreedUiState()
    data class Error(val message: String) : FearGreedUiState()
}
