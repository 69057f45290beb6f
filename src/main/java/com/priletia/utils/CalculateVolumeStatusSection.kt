package com.priletia.utils

import androidx.compose.ui.graphics.Color
import com.priletia.R
import com.priletia.domain.model.TradeVolume

/**
 * LOWEST and LOW give the same red but different strings. Any status matching no constant
 * falls through to the last branch.
 */
fun calculateVolumeStatusSection(status: Int): Pair<Color, Int> {
    // If two constants share a status, the earlier check wins.
    return when (status) {
        TradeVolume.LOWEST.status -> Pair(Color.Red, R.string.trade_volume_lowest)
        TradeVolume.LOW.status -> Pair(Color.Red, R.string.trade_volume_low)
        TradeVolume.MEDIUM.status -> Pair(Color.Yellow, R.string.trade_volume_medium)
        TradeVolume.HIGH.status -> Pair(Color.Green, R.string.trade_volume_green)
        else -> Pair(Color.LightGray, R.string.trade_volume_unavailable)
    }
}
