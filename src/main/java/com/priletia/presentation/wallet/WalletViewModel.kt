/*
 * Keeps the wallet model state in a flow and shares it eagerly as UI state. Subscribing runs the
 * repository call in viewModelScope, setting loading before the call and clearing it together with
 * the result afterwards.
 */
package com.priletia.presentation.wallet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priletia.domain.wallet.WalletRepository
import com.priletia.utils.SharedPreferencesManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class WalletViewModel(
    private val walletRepo: WalletRepository,
    private val sharedPreferencesManager: SharedPreferencesManager
) : ViewModel() {

    private var walletState = MutableStateFlow(
        WalletModelState(
            sharedPreferencesManager = sharedPreferencesManager
        )
    )

    /**
     * The initial value calls toUiState once at construction, so shared preferences are read and
     * written before any collector exists; each later model state is mapped again.
     */
    val uiState = walletState.map(WalletModelState::toUiState)
        .stateIn(viewModelScope, SharingStarted.Eagerly, walletState.value.toUiState())


    fun subscribeUserToWalletHype() {
        viewModelScope.launch {
            walletState.update { it.copy(loading = true) }
            val subscribed = walletRepo.subscribeUser()
            walletState.update {
                it.copy(
                    loading = false,
                    successfullySubscribed = subscribed
                )
            }
        }
    }

}
