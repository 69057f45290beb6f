/*
 * Holds help-screen message progress; every field must be supplied because none has a default.
 */
package com.priletia.screens

data class HelpScreenUiState(
    val sendingMessage: Boolean,
    val messageSent: Boolean,
    val error: String?
)
