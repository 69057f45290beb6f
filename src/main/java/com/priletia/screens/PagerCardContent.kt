/*
 * Draws a pager card as an image that fills the available space, with a null content description,
 * so it carries no accessibility label.
 */
package com.priletia.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

@Composable
internal fun PagerCardContent(resource: Painter) {
    Image(
        painter = resource,
        contentDescription = null,
        modifier = Modifier.fillMaxSize()
    )
}
