/*
 * Draws a filled Material 3 button with one centered text label, using the theme's Helvetica text
 * styles and colors as overridable defaults. The caller must supply the label and the click
 * action, and every visual setting is a parameter, which the preview shows by swapping in a
 * lighter text style.
 */
package com.priletia.components.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priletia.ui.theme.TS_Helvetica_500
import com.priletia.ui.theme.TS_Helvetica_700
import com.priletia.ui.theme.arrowGradientTwo

/**
 * RoundedCornerShape(30) takes a percentage, so each corner radius is 30 percent of the button's
 * shorter side; the 20dp padding applies on all four sides.
 */
@Composable
public fun PrileTiaButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    shape: RoundedCornerShape = RoundedCornerShape(30),
    contentPadding: PaddingValues = PaddingValues(20.dp),
    containerColor: Color = Color.White,
    textStyle: TextStyle = TS_Helvetica_700.copy(fontSize = 20.sp, textAlign = TextAlign.Center),
    textColor: Color = arrowGradientTwo,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        colors = ButtonDefaults.buttonColors(containerColor = containerColor),
        contentPadding = contentPadding,
    ) {
        // The label color is set here on the Text, because the button colors above override only
        // the container and leave the content color at the Material default.
        Text(
            text = text,
            color = textColor,
            style = textStyle,
        )
    }
}

@Preview
@Composable
private fun PrileTiaButtonPreview() {
    PrileTiaButton(
        text = "Start Now",
        onClick = {},
        textStyle = TS_Helvetica_500.copy(fontSize = 20.sp, textAlign = TextAlign.Center),
        textColor = arrowGradientTwo,
    )
}
