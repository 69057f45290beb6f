/*
 * Loads exchanges and the app version once at creation and exposes them as screen state. A private
 * mutable flow holds the model state, and each value is mapped through toUiState into a state flow
 * started eagerly in the view model's scope, so collectors see Loading until the load finishes.
 */
package com.priletia.presentation.info

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priletia.domain.app.AppDetailsRepository
import com.priletia.domain.info.InfoScreenRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class InfoScreenViewModel(
    private val repo: InfoScreenRepository,
    private val appDetailsRepo: AppDetailsRepository
) : ViewModel() {

    private val infoScreenState = MutableStateFlow(
        InfoScreenModelState(isLoading = true)
    )
    val uiState =
        infoScreenState
            .map(InfoScreenModelState::toUiState)
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                InfoScreenState.Loading
            )

    init {
        getExchangelist()
    }

    private fun getExchangelist() = viewModelScope.launch {
        val result = repo.getExchangeList()
        // This runs only after the exchange request returns, so loading lasts through both calls;
        // a failed or null version becomes -1.
        val versionCode = appDetailsRepo.getAppVersion().getOrNull() ?: -1
        // On failure, a null exception message leaves the error null, so the screen shows an empty
        // list with no error.
        result.onSuccess { list ->
            infoScreenState.update {
                it.copy(
                    isLoading = false,
                    exchangeList = list.toList(),
                    appVersion = versionCode.toInt()
                )
            }
        }.onFailure { exception ->
            infoScreenState.update {
                // The version is shown even when the exchange request fails.
                it.copy(
                    isLoading = false,
                    exchangeList = emptyList(),
                    appVersion = versionCode.toInt(),
                    exchangeRequestError = exception.message
                )
            }
        }
    }
}
