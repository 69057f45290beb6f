/*
 * Gives the forgot-password screen two outcomes: the editable form with its state, or the
 * link-sent result.
 */
package com.priletia.presentation.auth

import com.priletia.screens.ForgotPasswordScreenUiState

sealed class ForgotPasswordState {

    data class ForgotPasswordUiState(val forgotPasswordUiState: ForgotPasswordScreenUiState) :
        ForgotPasswordState()

    data object PasswordResetLinkSent : ForgotPasswordState()

}
