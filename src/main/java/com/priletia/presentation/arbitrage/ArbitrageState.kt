/*
 * Lists the six screen variants the arbitrage view can be in. Because the class is sealed, a when
 * over it can cover every case without an else branch.
 */
package com.priletia.presentation.arbitrage

import com.priletia.screens.ExchangeArbitrageScreenUiState
import com.priletia.utils.MyHttpException

sealed class ArbitrageState {
    data object Loading : ArbitrageState()

    data class Error(val httpException: MyHttpException?) : ArbitrageState()

    data object NoArbitrageFoundsForCoinSelection : ArbitrageState()

    data class ArbitrageUiState(val arbitrageUiState: ExchangeArbitrageScreenUiState?): ArbitrageState()

    data class RateLimitExceeded(val tokenRefreshDate: Long?): ArbitrageState()

    data class SotwareUpdate(val forceUpdate: Boolean): ArbitrageState()
}
