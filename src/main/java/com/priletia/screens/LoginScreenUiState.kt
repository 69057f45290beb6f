/*
 * Holds login screen state: a loading flag plus optional email, password and login error messages.
 */
package com.priletia.screens

data class LoginScreenUiState(
    val isLoading: Boolean = false,
    val emailError: String? = null,
    val passwordError: String? = null,
    val loginError: String? = null
)
