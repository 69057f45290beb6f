/*
 * Holds the optional title shown under the spinner in LoadingDialog; null shows no text.
 */
package com.priletia.components

data class LoadingDialogUiState(
    val title: String?  = null
)
