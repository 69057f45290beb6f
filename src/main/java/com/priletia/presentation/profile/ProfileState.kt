/*
 * Wraps a ProfileScreenUiState as the only case of a sealed state.
 */
package com.priletia.presentation.profile

import com.priletia.screens.ProfileScreenUiState

sealed class ProfileState {
    data class ProfileUiState(val profileScreenUiState: ProfileScreenUiState) : ProfileState()
}
