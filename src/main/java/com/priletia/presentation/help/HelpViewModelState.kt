/*
 * Holds the help screen's sending, sent and error values and wraps them in a HelpState.
 */
package com.priletia.presentation.help

import com.priletia.screens.HelpScreenUiState

data class HelpViewModelState(val sendingMessage: Boolean = false, val messageSent: Boolean = false, val error: String? = null) {

    fun toUiState(): HelpState = HelpState.HelpUiState(HelpScreenUiState(sendingMessage, messageSent, error))
}
