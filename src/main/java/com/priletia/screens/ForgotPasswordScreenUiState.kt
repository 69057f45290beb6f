/*
 * Holds forgot-password screen state: a loading flag plus optional email and verification error
 * messages.
 */
package com.priletia.screens

data class ForgotPasswordScreenUiState (
    val isLoading: Boolean = false,
    val emailError: String? = null,
    val verificationError: String? = null,
)
