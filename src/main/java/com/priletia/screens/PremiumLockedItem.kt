/*
 * Shows the locked-arbitrage prompt only to non-premium users and only when safeList has items;
 * otherwise it draws nothing.
 */
package com.priletia.screens

import androidx.compose.runtime.Composable
import com.priletia.domain.model.ArbitragePairsData

@Composable
internal fun PremiumLockedItem(
    premiumUser: Boolean,
    safeList: List<ArbitragePairsData>,
    onPremiumSubscriptionClick: () -> Unit
) {
    if (!premiumUser && safeList.isNotEmpty()) LockedArbitrages(
        onPremiumSubscriptionClick
    )
}
