/*
 * Fills the sort sheet with the options, sending a chosen sort to onSortClick and visibility
 * changes to showBottomSheet.
 */
package com.priletia.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
internal fun ArbitrageSortSheetContent(
    sortListOptions: List<SortType>,
    onSortClick: (SortType) -> Unit,
    showBottomSheet: MutableState<Boolean>
) {
    SortSection(sortListOptions, remember(onSortClick) {
        ArbitrageSortSheetItemClick(onSortClick)
    }, remember {
        ArbitrageSortSheetDismiss(showBottomSheet)
    })
}
