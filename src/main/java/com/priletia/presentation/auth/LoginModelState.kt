package com.priletia.presentation.auth

import com.priletia.screens.LoginScreenUiState

// This class is used to store the UI state of a LoginScreen
data class LoginModelState(
    val isLoading: Boolean = false,
    val isUserLoggedIn: Boolean = false,
    val emailErrorText: String? = null,
    val passwordErrorText: String? = null,
    val loginError: String? = null
) {
    /**
     * Once logged in, the loading flag and all error texts are dropped and no longer reach the
     * screen.
     */
    fun toUiState(): LoginState =
        if (isUserLoggedIn) {
            LoginState.LoginSuccess
        } else {
            LoginState.LoginUiState(
                LoginScreenUiState(isLoading, emailErrorText, passwordErrorText, loginError)
            )
        }
}
