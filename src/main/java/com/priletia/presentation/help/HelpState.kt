/*
 * Wraps the help screen's UI state as the single HelpState case.
 */
package com.priletia.presentation.help

import com.priletia.screens.HelpScreenUiState

sealed class HelpState {
    data class HelpUiState(val helpScreenUiState: HelpScreenUiState) : HelpState()
}
