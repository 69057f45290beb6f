/*
 * Wraps the screen's UI state in a sealed type with one variant.
 */
package com.priletia.presentation.userprefs

import com.priletia.screens.PreferencesScreenUiState

sealed class PreferencesState {
    data class PreferencesUiState(
        val preferencesScreenUiState: PreferencesScreenUiState
    ) : PreferencesState()
}
