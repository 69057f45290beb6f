/*
 * Renders one arbitrage row, sometimes preceded by a message section, and routes its clicks
 * through remembered handler objects.
 */
package com.priletia.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.priletia.R
import com.priletia.components.MessageSection
import com.priletia.domain.model.ArbitragePairsData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

@Composable
internal fun ArbitrageListItemContent(
    items: List<ArbitragePairsData>,
    index: Int,
    title: String,
    lastUpdated: String,
    description: String,
    onLearnMoreClick: () -> Unit,
    onArbitrageClick: (ArbitragePairsData, Boolean) -> Unit,
    premiumUser: Boolean
) {
    // Throws if index is past the end of items.
    val data = items[index]
    // Shown at the fourth row while the "survey" remote config flag is on.
    if (index == 3 && FirebaseRemoteConfig.getInstance().getBoolean("survey")) MessageSection(
        title, lastUpdated, description, stringResource(R.string.learn_more),
        remember(onLearnMoreClick) { LearnMoreClickAction(onLearnMoreClick) }
    )
    // Only the first row gets the test tag; the others get an empty tag. The click handler is
    // rebuilt only when the callback or the premium flag changes.
    ArbitrageRow(
        Modifier
            .padding(vertical = 8.dp)
            .testTag(if (index == 0) "ARBITRAGE_SCREEN_LIST_FIRST_ELEMENT" else ""),
        data,
        remember(onArbitrageClick, premiumUser) { ArbitrageRowClickHandler(onArbitrageClick, premiumUser) }
    )
}
