/*
 * Immutable snapshot of payment progress and any error text for the UI.
 */
package com.priletia.presentation.main

data class PaymentUiState(
    val processingDone : Boolean,
    val errorMessage : String?
)
