/*
 * Builds the list header: the banner pager above a sort section whose button opens the sort sheet.
 */
package com.priletia.screens

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.priletia.presentation.arbitrage.ArbitrageState

@Composable
internal fun ArbitrageSortHeaderItem(
    pagerState: PagerState,
    onBannerClick: (String) -> Unit,
    uiState: ArbitrageState.ArbitrageUiState,
    showBottomSheet: MutableState<Boolean>
) {
    PagerSection(pagerState, onBannerClick)

    // Falls back to percentage descending when there is no state or no selected sort. The opener
    // is remembered without keys.
    ArbitrageSortSection(
        remember { ArbitrageSortHeaderOpen(showBottomSheet) },
        uiState.arbitrageUiState?.sortTypeSelected
            ?: SortType.SORT_BY_PERCENTAGE_DESC
    )
}
