/*
 * Holds the forgot-password screen fields and turns them into the sealed state that the screen
 * renders.
 */
package com.priletia.presentation.auth

import com.priletia.screens.ForgotPasswordScreenUiState

data class ForgotPasswordModelState(
    val isLoading: Boolean = false,
    val emailErrorText: String? = null,
    val verificationError: String? = null,
    val passwordResetLinkSent: Boolean = false
) {
    /**
     * Once passwordResetLinkSent is true, the loading and error fields are ignored.
     */
    fun toUiState(): ForgotPasswordState = if (passwordResetLinkSent) {
        ForgotPasswordState.PasswordResetLinkSent
    } else {
        ForgotPasswordState.ForgotPasswordUiState(
            ForgotPasswordScreenUiState(
                isLoading, emailErrorText, verificationError
            )
        )
    }
}
