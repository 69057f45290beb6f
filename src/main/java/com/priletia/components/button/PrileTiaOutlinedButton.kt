/*
 * Draws an outlined Material 3 button with a translucent tinted fill, a 1dp border and one text
 * label, each with overridable theme defaults. textColor reaches the label twice, as the button's
 * content color and as the label's own color. The preview shows the button at full width below an
 * 8dp top gap.
 */
package com.priletia.components.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priletia.ui.theme.TS_Helvetica_700
import com.priletia.ui.theme.greenProfit

/**
 * By default the fill is greenProfit at 12 percent alpha and the border is the same color fully
 * opaque, so a faint green body sits inside a solid green edge.
 */
@Composable
public fun PrileTiaOutlinedButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    shape: RoundedCornerShape = RoundedCornerShape(30),
    contentPadding: PaddingValues = PaddingValues(20.dp),
    containerColor: Color = greenProfit.copy(alpha = 0.12f),
    borderColor: Color = greenProfit,
    textStyle: TextStyle = TS_Helvetica_700.copy(fontSize = 20.sp, textAlign = TextAlign.Center),
    textColor: Color = Color.White,
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = containerColor,
            contentColor = textColor,
        ),
        border = BorderStroke(1.dp, borderColor),
        contentPadding = contentPadding,
    ) {
        // The explicit 16sp fontSize takes precedence over the size inside textStyle, so the label
        // renders at 16sp even though the default style carries 20sp; changing only textStyle's
        // size leaves the label's size unchanged.
        Text(
            text = text,
            color = textColor,
            fontSize = 16.sp,
            style = textStyle,
        )
    }
}

@Preview
@Composable
fun PrileTiaOutlinedButtonPreview() {
    PrileTiaOutlinedButton(
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth(),
        text = "Verify Access",
        onClick = {},
    )
}
