/*
 * Renders a remaining-token count as a caption centered between two gray horizontal rules. Each
 * rule takes weight 1f, so the two split whatever width the text leaves over equally. This keeps
 * the caption centered in the row whose size the caller sets through modifier.
 */
package com.priletia.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.priletia.ui.theme.TS_Helvetica_500
import com.priletia.ui.theme.grayText
import com.priletia.ui.theme.purple

@Composable
fun TokensRemainingComponent(
    count: Int,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight is available here only because the divider sits directly inside the Row. Without
        // a weight, the divider would not stretch to fill the leftover width.
        HorizontalDivider(
            modifier = Modifier.weight(1f),
            thickness = 1.dp,
            color = Color.Gray
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The annotated string joins three styled spans into a single Text. The trailing spaces
        // inside the first two spans separate the words. With count 100 it reads "100 Remaining
        // Tokens Get More", with the number extra-bold white, the label gray and the last phrase
        // purple.
        Text(
            text = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        fontWeight = FontWeight.ExtraBold,
                        color = Color.White,
                    )
                ) {
                    // The count is interpolated as is, so zero or a negative number is shown
                    // verbatim.
                    append("$count ")
                }
                withStyle(
                    SpanStyle(color = grayText)
                ) {
                    append("Remaining Tokens ")
                }
                withStyle(
                    SpanStyle(color = purple)
                ) {
                    append("Get More")
                }
            },
            textAlign = TextAlign.Center,
            style = TS_Helvetica_500
        )
        // This spacer mirrors the one before the text, giving equal 8dp gaps on both sides of the
        // caption.
        Spacer(modifier = Modifier.width(8.dp))
        HorizontalDivider(modifier = Modifier.weight(1f), thickness = 1.dp, color = Color.Gray)

    }
}

@Preview
@Composable
private fun TokensRemainingComponentPreview() {
    // The dark gray background makes the white and gray text readable in the preview. align
    // BottomCenter pins the component to the bottom of the full-size box, and the 16dp padding
    // insets the rules from the screen edges.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.DarkGray)
    ) {
        TokensRemainingComponent(
            count = 100,
            modifier = Modifier
                .padding(16.dp)
                .align(Alignment.BottomCenter)
        )
    }
}
