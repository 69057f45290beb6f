/*
 * Pairs a display name with its TradeVolume so both travel together.
 */
package com.priletia.screens

import com.priletia.domain.model.TradeVolume

data class VolumeInfo(
    val name: String,
    val tradeVolume: TradeVolume
)
