@file:JvmName("ThemeKt")

package com.priletia.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Built once at file load. sharedColor fills the 1st, 6th and 20th arguments (primary, secondary
 * and surfaceTint); the others are the dark scheme's defaults.
 */
private val darkColorPalette = run {
    val sharedColor = Color.Cyan
    darkColorScheme(primary = sharedColor, secondary = sharedColor, surfaceTint = sharedColor)
}

@Composable
fun CryptoTheme(typography: Typography = MaterialTheme.typography, content: @Composable () -> Unit) {
    // Default typography comes from the composition local
    val palette = darkColorPalette
    val shapes = Shapes
    MaterialTheme(palette, shapes, typography, content)
}
