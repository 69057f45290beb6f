/*
 * Writes the visibility that the sort sheet reports into the shared showBottomSheet state.
 */
package com.priletia.screens

import androidx.compose.runtime.MutableState

internal class ArbitrageSortSheetDismiss(
    private val showBottomSheet: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        showBottomSheet.value = visible
    }
}
