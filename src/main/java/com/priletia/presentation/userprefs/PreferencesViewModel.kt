/*
 * Holds the preferences screen's state and runs logout. Each change to the private
 * MutableStateFlow is mapped through toUiState into uiState. uiState starts eagerly from the
 * current value, so collectors get a state at once.
 */
package com.priletia.presentation.userprefs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priletia.domain.auth.AuthRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PreferencesViewModel(private val authRepository: AuthRepository) : ViewModel() {
    private var preferencesState = MutableStateFlow(PreferencesModelState())
    val uiState = preferencesState
        .map {
            it.toUiState()
        }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            preferencesState.value.toUiState()
        )

    fun logout() {
        viewModelScope.launch {
            // isLoggingOut stays true through the delay until one of the signOut callbacks clears
            // it.
            preferencesState.update { currentState ->
                currentState.copy(isLoggingOut = true)
            }
            delay(2000)
            authRepository.signOut(
                onError = {
                    preferencesState.update { currentState ->
                        currentState.copy(isLoggingOut = false, logoutError = it?.message)
                    }
                },
                onSuccess = {
                    preferencesState.update { currentState ->
                        currentState.copy(isLoggingOut = false, goToLoginScreen = true)
                    }
                })
        }
    }
}
