/*
 * Holds the duration, text and error flag for one snackbar.
 */
package com.priletia

import androidx.compose.material3.SnackbarDuration

class SnackBarMessage(
    val duration: SnackbarDuration,
    val message: String,
    val isError: Boolean
)
