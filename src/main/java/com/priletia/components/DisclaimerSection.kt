/*
 * Draws a rounded card holding an optional icon beside a text block, plus a preview at default
 * settings. Callers pick colours, alignment, italics and whether the icon appears. The text always
 * uses TS_Helvetica_400 with a fixed line height and size.
 */
package com.priletia.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.priletia.ui.theme.TS_Helvetica_400
import com.priletia.ui.theme.grayText
import com.priletia.ui.theme.transparentBackground

/**
 * Card with an optional leading icon and one text block. All colours default to grayText, and
 * passing null for borderColor draws no outline at all.
 */
@Composable
fun InfoSection(
    modifier: Modifier = Modifier.fillMaxWidth(),
    icon: ImageVector,
    text: String,
    borderColor: Color? = grayText,
    iconColor: Color = grayText,
    textColor: Color = grayText,
    fontStyle: FontStyle? = null,
    includeIcon: Boolean = true,
    textAlign: TextAlign? = null
) {
    // The container colour is the theme's transparentBackground. The modifier applies only to the
    // card, and its default fills the width, so a caller's own modifier drops that unless it
    // includes fillMaxWidth.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = transparentBackground),
        border = if (borderColor != null) BorderStroke(1.dp, borderColor) else null
    ) {
        // Padding sits inside the border; vertical centring keeps the icon level with the middle
        // of multi-line text.
        Row(
            modifier = Modifier.padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When includeIcon is false nothing takes the icon's place, so the text starts at the
            // 12-unit padding edge without the 16-unit gap.
            if (includeIcon) {
                // The description is the same fixed string whatever icon is passed.
                Icon(
                    painter = rememberVectorPainter(icon),
                    contentDescription = "Disclaimer icon",
                    tint = iconColor,
                    modifier = Modifier.padding(end = 16.dp),
                )
            }
            // fontSize is passed separately and takes precedence over any size in the style. A
            // null fontStyle is copied in as is, leaving the font style unspecified, and a null
            // textAlign keeps Text's default alignment.
            Text(
                text = text,
                color = textColor,
                textAlign = textAlign,
                style = TS_Helvetica_400.copy(
                    lineHeight = 15.sp,
                    fontStyle = fontStyle
                ),
                fontSize = 14.sp
            )
        }
    }
}

@Preview(showBackground = false)
@Composable
private fun InfoSectionPreview() {
    // Only icon and text are passed, so every other parameter takes its default, including the
    // grayText border and the shown icon.
    InfoSection(
        icon = Icons.Filled.Info,
        text = "This is a very very very very very very very very" +
                "very very very very very very" +
                " long text",
    )
}
