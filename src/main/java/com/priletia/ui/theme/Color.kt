package com.priletia.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Purple and ArrowGradientOne are built from the same value, as are GrayText and LightGray.
 * They are separate fields, so editing one leaves its twin unchanged.
 */
val Purple = Color(4285163263L)
val DarkGrayBackground = Color(4279242770L)
val GrayBorderColor = Color(4281479492L)
val GrayText = Color(4288716467L)
val LightGray = Color(4288716467L)
val GreenProfit = Color(4280857670L)
val Red = Color(4292485414L)
val Yellow = Color(4294763267L)
val ArrowGradientOne = Color(4285163263L)
val ArrowGradientTwo = Color(4282400399L)
/**
 * Unlike the others, this is derived from Color.Cyan with 0.2f rather than built from a literal.
 */
val TransparentBackground = Color.Cyan.copy(alpha = 0.2f)
// A blue for positive values, as GreenProfit is for profits (named by MarketSelectionScreenKt.kt)
val BluePositive = Color(4280452591L)
