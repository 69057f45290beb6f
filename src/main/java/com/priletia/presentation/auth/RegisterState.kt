/*
 * Closed set of registration states: two finished outcomes, or the form state wrapped for
 * rendering.
 */
package com.priletia.presentation.auth

import com.priletia.screens.RegisterScreenUiState

sealed class RegisterState {
    data object AccountCreated : RegisterState()
    data object VerificationEmailSent : RegisterState()
    data class RegisterUiState(
        val registerUiState: RegisterScreenUiState
    ) : RegisterState()
}
