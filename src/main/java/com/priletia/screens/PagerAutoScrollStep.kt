package com.priletia.screens

import androidx.compose.foundation.pager.PagerState

// Moves to the next page, wrapping around after the last one.
internal suspend fun PagerAutoScrollStep(pagerState: PagerState) {
    // Needs at least one page, since a pageCount of zero throws. Example: page 2 of 3 gives (2 +
    // 1) % 3 = 0.
    val nextPage = (pagerState.currentPage + 1) % pagerState.pageCount
    pagerState.animateScrollToPage(nextPage)
}
