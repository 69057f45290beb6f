/*
 * Three screen states: loading, first-time view, or subscription result view.
 */
package com.priletia.presentation.wallet

sealed class WalletState {
    data object Loading : WalletState()
    data object FirstTime : WalletState()
    data class WalletUiState(
        val successfullySubscribed: Boolean
    ) : WalletState()
}
