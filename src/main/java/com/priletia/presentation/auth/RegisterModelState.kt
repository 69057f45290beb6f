/*
 * Holds the registration screen's raw flags and error texts, and collapses them into a single
 * RegisterState for the UI.
 */
package com.priletia.presentation.auth

import com.priletia.screens.RegisterScreenUiState

data class RegisterModelState(
    val isLoading: Boolean = false,
    val emailErrorText: String? = null,
    val passwordErrorText: String? = null,
    val confirmPasswordErrorText: String? = null,
    val successRegistration: Boolean = false,
    val registerError: String? = null,
    val verificationEmailSent: Boolean = false
) {
    /**
     * verificationEmailSent wins over successRegistration, and the loading and error fields pass
     * through only when both are false. For example, both true yields VerificationEmailSent.
     */
    fun toUiState(): RegisterState {
        return if (verificationEmailSent) {
            RegisterState.VerificationEmailSent
        } else if (successRegistration) {
            RegisterState.AccountCreated
        } else {
            RegisterState.RegisterUiState(
                RegisterScreenUiState(
                    isLoading = isLoading,
                    emailError = emailErrorText,
                    passwordError = passwordErrorText,
                    confirmPasswordError = confirmPasswordErrorText,
                    registerError = registerError
                )
            )
        }
    }
}
