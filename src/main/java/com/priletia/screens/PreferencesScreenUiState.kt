/*
 * Carries the logout progress flag, logout error text, a flag for going to login, and user
 * metadata.
 */
package com.priletia.screens

data class PreferencesScreenUiState(
    val isLoggingOut: Boolean,
    val logoutError: String?,
    val goToLoginScreen: Boolean,
    val userMetadata: UserMetaDataUiState
)
