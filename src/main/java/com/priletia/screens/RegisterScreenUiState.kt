/*
 * State for the register screen: a loading flag plus optional per-field and overall error
 * messages, all empty by default.
 */
package com.priletia.screens

data class RegisterScreenUiState(
    val isLoading: Boolean = false,
    val emailError: String? = null,
    val passwordError: String? = null,
    val confirmPasswordError: String? = null,
    val registerError: String? = null,
)
