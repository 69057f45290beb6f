/*
 * Shows a fear and greed reading as a titled half-circle gauge, then the number and its
 * classification. FearGreedIndex stacks the parts in call order and passes the value to drawGauge,
 * which paints five coloured bands and then the needle. getClassificationColor colours both the
 * bands and the classification text.
 */
package com.priletia.screens

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priletia.R
import com.priletia.ui.theme.TS_Helvetica_500
import com.priletia.ui.theme.TS_Helvetica_600
import com.priletia.ui.theme.TS_Helvetica_700
import kotlin.math.cos
import kotlin.math.sin

/**
 * The fear and greed gauge: a half circle split into the five classification bands, a needle at
 * value (0 to 100), then the value and its classification below it.
 */
@Composable
fun FearGreedIndex(value: Int, classification: String) {
    Text(
        text = stringResource(R.string.fear_greed_index),
        modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
        color = Color.White,
        fontSize = 25.sp,
        textAlign = TextAlign.Center,
        style = TS_Helvetica_600,
    )
    // drawGauge sizes everything from the canvas width, so 240 dp gives a 216 dp arc and an 84 dp
    // needle.
    Canvas(modifier = Modifier.size(width = 240.dp, height = 130.dp)) {
        drawGauge(value)
    }
    Text(
        text = value.toString(),
        color = Color.White,
        fontSize = 40.sp,
        style = TS_Helvetica_700,
    )
    // This text is coloured from the raw value, while the needle uses a clamped one.
    Text(
        text = classification,
        modifier = Modifier.padding(bottom = 16.dp),
        color = getClassificationColor(value),
        fontSize = 20.sp,
        style = TS_Helvetica_500,
    )
}

/**
 * Each band covers 20 points, 36 degrees of the half circle; values outside 0..100 are clamped.
 */
private fun DrawScope.drawGauge(value: Int) {
    val strokeWidth = 24.dp.toPx()
    // The stroke is centred on the arc line, so shrinking the arc by the stroke width and
    // offsetting it by half keeps the stroke inside the canvas.
    val diameter = size.width - strokeWidth
    val topLeft = Offset(strokeWidth / 2, strokeWidth / 2)
    // Compose angles run clockwise from the right, so band 0 starts at 180 degrees on the left and
    // band 4 ends at 360 on the right. Each band takes the colour of its midpoint value, from 10
    // to 90.
    for (band in 0 until 5) {
        drawArc(
            color = getClassificationColor(band * 20 + 10),
            startAngle = 180f + band * 36f,
            sweepAngle = 36f,
            useCenter = false,
            topLeft = topLeft,
            size = Size(diameter, diameter),
            style = Stroke(width = strokeWidth)
        )
    }
    val center = Offset(size.width / 2, strokeWidth / 2 + diameter / 2)
    // Each point is 1.8 degrees, so 50 points straight up at 270 degrees and 60 lands at 288,
    // where the fourth band starts.
    val angle = Math.toRadians(180.0 + value.coerceIn(0, 100) * 1.8)
    val needleLength = diameter / 2 - strokeWidth
    drawLine(
        color = Color.White,
        start = center,
        end = Offset(center.x + (needleLength * cos(angle)).toFloat(), center.y + (needleLength * sin(angle)).toFloat()),
        strokeWidth = 4.dp.toPx(),
        cap = StrokeCap.Round
    )
    // The hub is drawn last so it covers the needle's base.
    drawCircle(color = Color.White, radius = 6.dp.toPx(), center = center)
}

@Preview
@Composable
private fun FearAndGreedIndexPreview() {
    FearGreedIndex(60, "Greed")
}
