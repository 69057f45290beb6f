/*
 * Sends a help suggestion through the repository and tracks its progress in a private
 * HelpViewModelState, which is mapped into a HelpState flow for the screen. sendMessage first
 * flags the send as running and then records either success or the error. resetState clears all
 * three fields so a new message can be sent.
 */
package com.priletia.presentation.help

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priletia.domain.help.HelpRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HelpViewModel(private val repo: HelpRepository) : ViewModel() {

    private val helpState = MutableStateFlow(HelpViewModelState())
    /**
     * Eager sharing, seeded with the mapped current value, means the flow holds a state before
     * anything collects it.
     */
    val uiState: StateFlow<HelpState> = helpState
        .map(HelpViewModelState::toUiState)
        .stateIn(viewModelScope, SharingStarted.Eagerly, helpState.value.toUiState())

    fun resetState() {
        helpState.update { it.copy(sendingMessage = false, messageSent = false, error = null) }
    }

    fun sendMessage(message: String) {
        viewModelScope.launch {
            // This is set before the suspending call, so the screen can show progress while the
            // send runs.
            helpState.update { it.copy(sendingMessage = true) }
            val result = repo.sendSuggestionMessage(message)
            if (result.isFailure)
                // A failure with no message still shows an error.
                helpState.update { it.copy(sendingMessage = false, messageSent = false, error = result.exceptionOrNull()?.message ?: "Oops, something went wrong.") }
            else
                helpState.update { it.copy(sendingMessage = false, messageSent = true) }
        }
    }
}
