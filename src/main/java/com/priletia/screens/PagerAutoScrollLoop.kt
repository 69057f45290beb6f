package com.priletia.screens

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

// Advances the pager once the current page has stayed unchanged for five seconds.
@OptIn(FlowPreview::class)
internal fun CoroutineScope.PagerAutoScrollLoop(pagerState: PagerState) {
    // Every page change, manual or automatic, restarts the five-second wait. The flow emits the
    // starting page too, so the first advance comes five seconds after launch. It runs until this
    // scope is cancelled.
    snapshotFlow { pagerState.currentPage }
        .debounce(5000L)
        .onEach { PagerAutoScrollStep(pagerState) }
        .launchIn(this)
}
