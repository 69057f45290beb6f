/*
 * Handles a sort header click by opening the bottom sheet, then logging an analytics event.
 */
package com.priletia.screens

import androidx.compose.runtime.MutableState
import com.priletia.components.analytics.trackEvent

internal class ArbitrageSortHeaderOpen(
    private val showBottomSheet: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showBottomSheet.value = true
        trackEvent("sort_options_clicked", "view_search_results")
    }
}
