/*
 * Flags for account deletion in progress and completed, plus an optional error message.
 */
package com.priletia.screens

data class ProfileScreenUiState(
    val deletingAccount: Boolean,
    val accountDeleted: Boolean,
    val error: String?
)
