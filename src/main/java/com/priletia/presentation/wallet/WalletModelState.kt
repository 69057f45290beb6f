/*
 * Turns the view model's loading and subscription fields into a WalletState, and outside loading
 * also writes the subscribed flag to shared preferences each time it is mapped.
 */
package com.priletia.presentation.wallet

import com.priletia.utils.SharedPreferencesManager

data class WalletModelState(
    val loading: Boolean = false,
    val sharedPreferencesManager: SharedPreferencesManager,
    val successfullySubscribed: Boolean = false
) {
    fun toUiState(): WalletState {
        return if (loading) {
            WalletState.Loading
        } else if (sharedPreferencesManager.isWalletSubscribeFirstTime()) {
            sharedPreferencesManager.setSubscribedToWallet(false)
            WalletState.FirstTime
        } else {
            val isSubscribedToWalletFromBefore = sharedPreferencesManager.isSubscribedToWallet()
            // A stored true wins, so stored true plus a failed subscribe still gives true, and
            // that value is written back.
            val isSubscribedToWallet = isSubscribedToWalletFromBefore || successfullySubscribed
            sharedPreferencesManager.setSubscribedToWallet(isSubscribedToWallet)
            WalletState.WalletUiState(
                successfullySubscribed = if (isSubscribedToWalletFromBefore) true else successfullySubscribed
            )
        }
    }
}
