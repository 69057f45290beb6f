/*
 * Holds the raw fields of the arbitrage screen and turns them into one ArbitrageState through
 * toUiState, where the first matching check in a fixed order decides the result.
 */
package com.priletia.presentation.arbitrage

import com.priletia.screens.ExchangeArbitrageScreenUiState
import com.priletia.utils.MyHttpException

data class ArbitrageModelState(
    val updateAppAvailable: Boolean = false,
    val isLoading: Boolean = false,
    val exchangeArbitrageUiState: ExchangeArbitrageScreenUiState? = null,
    val httpException: MyHttpException? = null,
    val learnMoreEnabled: Boolean = false,
    val premiumUser: Boolean = false,
    val tokensLeft: Int = -1,
    val tokenRefreshDate: Long?= -1,
    val rateLimitExceeded: Boolean = false,
    val forceUpdate: Boolean = false
){
    /**
     * Order matters: loading wins over an update notice, which wins over a rate limit. An empty
     * price list is checked before an error, so a state with both shows the no-results case.
     */
    fun toUiState(): ArbitrageState =
        if (isLoading) {
            ArbitrageState.Loading
        } else if (updateAppAvailable) {
            ArbitrageState.SotwareUpdate(forceUpdate = forceUpdate)
        } else if(rateLimitExceeded){
            ArbitrageState.RateLimitExceeded(tokenRefreshDate = tokenRefreshDate)
        } else if (exchangeArbitrageUiState != null && exchangeArbitrageUiState.exchangesPairPriceList?.isEmpty() == true) {
            ArbitrageState.NoArbitrageFoundsForCoinSelection
        }
        else if (httpException != null) {
            ArbitrageState.Error(httpException = httpException)
        }
         else if(exchangeArbitrageUiState != null){
             // Only this branch copies premiumUser and tokensLeft into the screen state, replacing
             // its own values.
             ArbitrageState.ArbitrageUiState(exchangeArbitrageUiState.copy(
                 premiumUser = premiumUser,
                 tokensLeft = tokensLeft
             ))
        }
        else {
             ArbitrageState.ArbitrageUiState(null)
         }
}
