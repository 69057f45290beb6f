@file:JvmName("ThemeKt")

package com.priletia.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Built once at file load: the dark scheme's defaults with Color.Cyan as primary, secondary and
 * surfaceTint.
 */
private val darkColorPalette = darkColorScheme(primary = Color.Cyan, secondary = Color.Cyan, surfaceTint = Color.Cyan)

@Composable
fun CryptoTheme(typography: Typography = MaterialTheme.typography, content: @Composable () -> Unit) {
    // Default typography comes from the composition local
    MaterialTheme(darkColorPalette, Shapes, typography, content)
}
