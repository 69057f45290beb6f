/*
 * Renders a clickable bordered card with an optional date line, a title, a description and a
 * button on the right, plus a preview. The text column takes the width left after the button, so
 * long titles wrap rather than push the button off the card.
 */
package com.priletia.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priletia.ui.theme.GrayBorderColor
import com.priletia.ui.theme.GrayText
import com.priletia.ui.theme.TS_Helvetica_400
import com.priletia.ui.theme.TS_Helvetica_700
import com.priletia.ui.theme.TransparentBackground

@Preview
@Composable
private fun LearnMoreSectionPreview() {
    // enableLastUpdated takes its default, so the preview shows the date.
    MessageSection("Dont lose this", "20-30-30", "Do this instead", "Show me", {})
}

/**
 * lastUpdated is shown verbatim with no date formatting here, and it is not shown at all when
 * enableLastUpdated is false.
 */
@Composable
fun MessageSection(
    title: String,
    lastUpdated: String,
    description: String,
    buttonText: String,
    onButtonClick: () -> Unit,
    enableLastUpdated: Boolean = true
) {
    // Clicking the card and clicking the inner button both reach onButtonClick.
    Card(
        Modifier.padding(vertical = 8.dp).clickable { onButtonClick() },
        RoundedCornerShape(15.dp),
        CardDefaults.cardColors(containerColor = TransparentBackground),
        border = BorderStroke(1.dp, GrayBorderColor)
    ) {
        Row(Modifier.padding(16.dp, 16.dp)) {
            // weight(1f) gives this column all the width the button does not use; the button is
            // measured first at its natural size.
            Column(Modifier.weight(1.0f)) {
                // The date and its 8-unit spacer appear together, only when enableLastUpdated
                // is true.
                if (enableLastUpdated) {
                    Text(lastUpdated, color = GrayText, fontSize = 12.sp, style = TS_Helvetica_400)
                    Spacer(Modifier.height(8.dp))
                }

                // Title and description follow with no spacer between them, differing only in size
                // and weight.
                Text(title, color = Color.White, fontSize = 17.sp, style = TS_Helvetica_700)
                Text(description, color = Color.White, fontSize = 15.sp, style = TS_Helvetica_400)
            }

            // The button calls onButtonClick directly.
            Button(onButtonClick, shape = RoundedCornerShape(30)) {
                // The label colour is set to white explicitly rather than taken from the button's
                // content colour.
                Text(buttonText, color = Color.White)
            }
        }
    }
}
