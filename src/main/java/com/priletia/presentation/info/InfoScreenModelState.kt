/*
 * Holds the view model's internal screen data and reduces it to the public screen state; loading
 * wins over an error, and an error hides any held exchanges.
 */
package com.priletia.presentation.info

import com.priletia.domain.model.Exchange

data class InfoScreenModelState(
    val isLoading: Boolean = false,
    val exchangeList: List<Exchange> = emptyList(),
    val exchangeRequestError: String? = null,
    val appVersion: Int = -1
) {

    // mapper to publicly available ui state
    fun toUiState(): InfoScreenState {
        if (isLoading) {
            return InfoScreenState.Loading
        } else if (exchangeRequestError != null) {
            // The list is forced empty on error, while the version still passes through.
            return InfoScreenState.InfoScreenUiState(
                exchangeList = emptyList(),
                versionCode = appVersion,
                exchangeRequestError = exchangeRequestError
            )
        } else {
            return InfoScreenState.InfoScreenUiState(
                exchangeList = exchangeList,
                versionCode = appVersion
            )
        }
    }
}
