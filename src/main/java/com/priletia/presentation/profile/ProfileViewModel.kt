/*
 * Holds the account-deletion progress in a private mutable flow and exposes it as a read-only flow
 * of screen states, mapped through toUiState. deleteAccount marks the deletion as running, calls
 * the repository, then records either success or the failure message. resetVariables clears both
 * flags afterwards.
 */
package com.priletia.presentation.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priletia.domain.profile.ProfileRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProfileViewModel(
    private val repo: ProfileRepository
) : ViewModel() {

    private val profileState = MutableStateFlow(ProfileViewModelState())
    /**
     * The flow starts eagerly with the current state already mapped, so collectors get a value at
     * once, before any change.
     */
    val uiState: StateFlow<ProfileState> = profileState
        .map(ProfileViewModelState::toUiState)
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            profileState.value.toUiState()
        )

    fun deleteAccount() {
        viewModelScope.launch {
            // The flag is set before the suspending repository call, so the screen sees the
            // deletion running while it waits.
            profileState.update { currentState ->
                currentState.copy(
                    deletingAccount = true
                )
            }
            // On failure the exception message, which may be null, becomes error. Neither success
            // nor resetVariables clears error, so an old message stays until the next failure
            // replaces it.
            repo.deleteAccount().fold(
                onSuccess = {
                    profileState.update { currentState ->
                        currentState.copy(
                            deletingAccount = false,
                            accountDeleted = true
                        )
                    }
                },
                onFailure = { e ->
                    profileState.update { currentState ->
                        currentState.copy(
                            deletingAccount = false,
                            accountDeleted = false,
                            error = e.message
                        )
                    }
                }
            )
        }
    }

    /**
     * This clears only the two flags and leaves error as it was.
     */
    fun resetVariables() {
        profileState.update { currentState ->
            currentState.copy(
                deletingAccount = false,
                accountDeleted = false
            )
        }
    }
}
