/*
 * Exposes premium-status changes to the UI as a single payment state flow. Each public method
 * launches a coroutine in viewModelScope, calls the repository and then writes the outcome into
 * the private mutable flow, which the public flow mirrors. Only MyHttpException is caught; when it
 * is, processingDone becomes false and errorMessage holds the exception's text.
 */
package com.priletia.presentation.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.android.billingclient.api.Purchase
import com.priletia.data.payment.PaymentRepoImpl
import com.priletia.utils.MyHttpException

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PaymentViewModel(
    private val paymentRepo: PaymentRepoImpl
) : ViewModel() {
    /**
     * Only this flow is written to. Every update copies the current state, so both fields are
     * always set together.
     */
    private val _paymentUiState = MutableStateFlow(
        PaymentUiState(
            processingDone = false,
            errorMessage = null
        )
    )

    /**
     * With Eagerly sharing, this flow starts collecting at once and stays active for the scope's
     * lifetime. It shows the given initial value only until the first emission arrives.
     */
    val paymentUiState = _paymentUiState.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        PaymentUiState(
            processingDone = false,
            errorMessage = null
        )
    )

    /**
     * On success, processingDone is cleared as well, so the UI sees the same non-error state as
     * before any purchase.
     */
    fun disablePremiumUser() {
        viewModelScope.launch {
            try {
                paymentRepo.disablePremiumUser()
                _paymentUiState.update {
                    it.copy(
                        processingDone = false,
                        errorMessage = null
                    )
                }
            } catch (e: MyHttpException) {
                _paymentUiState.update {
                    it.copy(
                        processingDone = false,
                        errorMessage = "Something failed $e"
                    )
                }
            }
        }
    }

    fun enablePremiumUser(sku: String, token: String) {
        viewModelScope.launch {
            try {
                paymentRepo.enablePremiumUser(sku, token)
                _paymentUiState.update {
                    it.copy(
                        processingDone = true,
                        errorMessage = null
                    )
                }
            } catch (e: MyHttpException) {
                _paymentUiState.update {
                    it.copy(
                        processingDone = false,
                        errorMessage = "Something failed $e"
                    )
                }
            }
        }
    }

    /**
     * If the repository reports the user as already enabled, the state is left untouched.
     */
    fun verifyUserIsEnabled(purchase: Purchase) {
        viewModelScope.launch {
            try {
                val alreadyEnabled = paymentRepo.verifyUserEnabled()

                when (alreadyEnabled) {
                    true -> {}
                    else -> {
                        val token = purchase.purchaseToken
                        // Only the first product of the purchase is sent. An empty list would
                        // throw IndexOutOfBoundsException, which this catch does not handle.
                        val sku = purchase.products[0]
                        // This launches a separate coroutine and returns at once. Its failures are
                        // handled inside that call, not by the catch below.
                        enablePremiumUser(sku, token)
                    }
                }
            } catch (e: MyHttpException) {
                _paymentUiState.update {
                    it.copy(
                        processingDone = false,
                        errorMessage = "Something failed $e"
                    )
                }
            }
        }
    }
}
