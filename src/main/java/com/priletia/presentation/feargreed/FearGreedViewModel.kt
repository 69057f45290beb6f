/*
 * Loads the fear and greed index from the repository when constructed and publishes the outcome as
 * a state flow that starts at Loading. The first data entry gives the headline value,
 * classification and update timer, and fixed list positions give the history rows. A null result
 * or a thrown exception becomes an Error state instead.
 */
package com.priletia.presentation.feargreed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priletia.domain.feargreed.FearGreedRepository
import com.priletia.screens.HistoricalEntry
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class FearGreedViewModel(private val fearGreedRepository: FearGreedRepository) : ViewModel() {

    private val _uiState = MutableStateFlow<FearGreedUiState>(FearGreedUiState.Loading)
    /**
     * A read-only view, so only this class can change the state.
     */
    val uiState: StateFlow<FearGreedUiState>
        get() = _uiState.asStateFlow()

    init {
        fetchFearGreedData()
    }

    /**
     * It is public so callers can retry, and it never sets Loading again, so the previous state
     * stays visible until the new result arrives.
     */
    fun fetchFearGreedData() {
        viewModelScope.launch {
            try {
                val fearGreedIndex = fearGreedRepository.getFearGreedData()

                if (fearGreedIndex != null) {
                    // An empty list yields null here, so the fallbacks below apply.
                    val fearGreedData = fearGreedIndex.data.firstOrNull()
                    // Only the entries for today, yesterday, a week and a month ago are shown
                    val historicalList = fearGreedIndex.data.mapIndexed { index, item ->
                        when (index) {
                            // A list with fewer than 30 entries has no "Last month" row, and a
                            // value that does not parse as an integer shows as 0.
                            0 -> HistoricalEntry("Now", item.value?.toIntOrNull() ?: 0, item.valueClassification)
                            1 -> HistoricalEntry("Yesterday", item.value?.toIntOrNull() ?: 0, item.valueClassification)
                            6 -> HistoricalEntry("Last week", item.value?.toIntOrNull() ?: 0, item.valueClassification)
                            29 -> HistoricalEntry("Last month", item.value?.toIntOrNull() ?: 0, item.valueClassification)
                            else -> null
                        }
                    }.filterNotNull()

                    val greedValue = fearGreedData?.value?.toIntOrNull() ?: 0
                    val valueClassification = fearGreedData?.valueClassification ?: "Unknown"
                    val timerValue = fearGreedData?.timeUntilUpdate ?: "Unknown"

                    _uiState.value = FearGreedUiState.Success(
                        greedValue,
                        valueClassification,
                        timerValue,
                        historicalList
                    )
                } else {
                    _uiState.value = FearGreedUiState.Error("Unknown error")
                }
            } catch (e: Exception) {
                // An exception without a message still produces readable error text.
                _uiState.value = FearGreedUiState.Error(e.message ?: "An unexpected error occurred")
            }
        }
    }
}
