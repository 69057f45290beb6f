/*
 * Either the login form with its screen state, or a final success marker.
 */
package com.priletia.presentation.auth

import com.priletia.screens.LoginScreenUiState

sealed class LoginState {

    data class LoginUiState(val loginUiState: LoginScreenUiState): LoginState()
    data object LoginSuccess : LoginState()

}
