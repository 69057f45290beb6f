/*
 * Defines the two screen states the UI observes: a loading marker, or loaded content with an
 * optional error.
 */
package com.priletia.presentation.info

import com.priletia.domain.model.Exchange

sealed class InfoScreenState {
    // public fields
    data class InfoScreenUiState(
        val exchangeList: List<Exchange>,
        val versionCode: Int = -1,
        val exchangeRequestError: String? = null
    ) : InfoScreenState()

    data object Loading : InfoScreenState()
}
