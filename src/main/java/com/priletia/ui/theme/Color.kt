package com.priletia.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Purple and ArrowGradientOne are built from the same value, as are GrayText and LightGray.
 * They are separate fields, so editing one leaves its twin unchanged.
 */
val Purple = Color(0xFF6A66FF)
val DarkGrayBackground = Color(0xFF101012)
val GrayBorderColor = Color(0xFF323144)
val GrayText = Color(0xFFA09EB3)
val LightGray = Color(0xFFA09EB3)
val GreenProfit = Color(0xFF28B446)
val Red = Color(0xFFDA2126)
val Yellow = Color(0xFFFCE303)
val ArrowGradientOne = Color(0xFF6A66FF)
val ArrowGradientTwo = Color(0xFF403E8F)
/**
 * Unlike the others, this is derived from Color.Cyan with 0.2f rather than built from a literal.
 */
val TransparentBackground = Color.Cyan.copy(alpha = 0.2f)
// A blue for positive values, as GreenProfit is for profits
val BluePositive = Color(0xFF2285EF)
