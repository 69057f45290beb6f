/*
 * Holds the profile-deletion state, and every field defaults to idle with no error.
 */
package com.priletia.presentation.profile

import com.priletia.screens.ProfileScreenUiState

data class ProfileViewModelState(
    val deletingAccount: Boolean = false,
    val accountDeleted: Boolean = false,
    val error: String? = null
) {

    /**
     * Copies all three fields unchanged into a new ProfileScreenUiState wrapped in ProfileUiState.
     */
    fun toUiState(): ProfileState {
        return ProfileState.ProfileUiState(
            profileScreenUiState = ProfileScreenUiState(
                deletingAccount = deletingAccount,
                accountDeleted = accountDeleted,
                error = error
            )
        )
    }
}
