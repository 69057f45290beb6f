/*
 * Renders the fear and greed screen from a FearGreedUiState: a spinner while loading, an error
 * view on failure, and on success a scrolling list of the index, historical readings, a countdown
 * to the next update, an explanation and a data-source note. On success, each piece of the state
 * goes to its own private composable in a fixed order. The countdown parses a seconds string from
 * the state once, then decrements it in local Compose state and formats it as hours, minutes and
 * seconds. Historical readings are colored by value bands of 20, and two helpers with identical
 * bands supply those colors.
 */
package com.priletia.screens

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priletia.R
import com.priletia.components.LoadingError
import com.priletia.presentation.feargreed.FearGreedUiState
import com.priletia.screens.tutorial.drawBackgroundGradient
import com.priletia.ui.theme.ArrowGradientOne
import com.priletia.ui.theme.GrayText
import com.priletia.ui.theme.TS_Helvetica_400
import com.priletia.ui.theme.TS_Helvetica_500
import com.priletia.ui.theme.TS_Helvetica_600
import com.priletia.ui.theme.TS_Helvetica_700
import com.priletia.ui.theme.TransparentBackground
import com.priletia.utils.MyHttpException
import kotlinx.coroutines.delay
import kotlin.math.abs

/**
 * Chooses the content by the type of uiState. Every branch draws inside the same full-size Box
 * with the gradient modifier, so the background stays the same while the state moves between
 * loading, success and error.
 */
@Composable
fun FearGreedScreen(
    modifier: Modifier = Modifier,
    uiState: FearGreedUiState,
    onRetry: () -> Unit = {},
) {
    Box(modifier = modifier.fillMaxSize().drawBackgroundGradient()) {
        when (uiState) {
            is FearGreedUiState.Loading -> {
                // Centered in the Box through BoxScope.align. The padding adds space around the 35
                // dp indicator.
                CircularProgressIndicator(
                    modifier = Modifier
                        .padding(horizontal = 8.dp, vertical = 16.dp)
                        .size(35.dp)
                        .align(Alignment.Center),
                    color = Color.White,
                )
            }

            is FearGreedUiState.Success -> {
                // Five items appear top to bottom in this order: index, history, countdown,
                // explanation and source. Being lazy, each item composes its section only as it
                // scrolls into view.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    item {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            // The index item wraps FearGreedIndex in a centered Column, so it
                            // receives only the current value and its classification text.
                            FearGreedIndex(uiState.greedValue, uiState.valueClassification)
                        }
                    }
                    item {
                        HistoricalValues(uiState.historicalList)
                    }
                    item {
                        NextUpdateTimer(uiState.timerValue)
                    }
                    item {
                        FearGreedExplanation()
                    }
                    item {
                        FearGreedDataSource()
                    }
                }
            }

            is FearGreedUiState.Error -> {
                // Every error state is shown with the fixed code 500 and the state's message,
                // whatever the actual cause was. onRetry is passed through unchanged.
                LoadingError(onRetry, MyHttpException(500, uiState.message), true)
            }
        }
    }
}

/**
 * Draws one row per entry, with the timeframe and classification text on the left and the value in
 * a colored circle on the right. An empty list leaves only the title.
 */
@Composable
private fun HistoricalValues(entries: List<HistoricalEntry>) {
    Card(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        shape = RoundedCornerShape(5),
        colors = CardDefaults.cardColors(containerColor = TransparentBackground),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(
                text = "Historical Values",
                modifier = Modifier.padding(bottom = 16.dp),
                color = Color.White,
                fontSize = 25.sp,
                textAlign = TextAlign.Center,
                style = TS_Helvetica_600,
            )
            // Rows keep the list order, so the caller decides which timeframe comes first.
            entries.forEachIndexed { index, entry ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(verticalArrangement = Arrangement.spacedBy(5.dp)) {
                        Text(
                            text = entry.timeframe,
                            color = GrayText,
                            fontSize = 14.sp,
                            style = TS_Helvetica_400,
                        )
                        // The label and the circle behind the number use the same value bands. For
                        // example, 69 falls in the 61–80 band in both.
                        Text(
                            text = entry.classification,
                            color = getClassificationColor(entry.value),
                            fontSize = 16.sp,
                            style = TS_Helvetica_400,
                        )
                    }
                    Box(
                        modifier = Modifier
                            .size(40.dp)
                            .background(getCircleBackgroundColor(entry.value), CircleShape),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = entry.value.toString(),
                            color = Color.White,
                            fontSize = 16.sp,
                            style = TS_Helvetica_700,
                        )
                    }
                }
                // No divider after the last entry
                if (index != entries.size - 1) {
                    // With four entries, dividers follow indices 0 to 2 only, so the card ends on
                    // a row rather than a line.
                    HorizontalDivider(
                        modifier = Modifier.padding(vertical = 8.dp),
                        thickness = 0.5.dp,
                        color = Color.White,
                    )
                }
            }
        }
    }
}

/**
 * Shows a countdown to the next refresh, starting from timeUntilUpdate read as whole seconds. A
 * string that is not a valid Long makes toLong throw during the first composition.
 */
@Composable
private fun NextUpdateTimer(timeUntilUpdate: String) {
    // remember has no key, so the parsed start value is kept across recompositions and changes
    // only through the decrement below.
    var remainingTime by remember { mutableLongStateOf(timeUntilUpdate.toLong()) }

    // Each change of remainingTime restarts the effect, so it ticks down once per second and
    // stops at zero.
    LaunchedEffect(remainingTime) {
        delay(1000L)
        // Once the count reaches zero, this check skips the write. The key then stays the same and
        // no new effect is launched, which is what ends the chain. A negative start value is never
        // changed, and abs below shows its magnitude.
        if (remainingTime > 0) remainingTime -= 1L
    }

    Card(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp),
        shape = RoundedCornerShape(10),
        colors = CardDefaults.cardColors(containerColor = TransparentBackground),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(
                text = stringResource(R.string.next_update),
                modifier = Modifier.padding(bottom = 24.dp),
                color = Color.White,
                fontSize = 25.sp,
                textAlign = TextAlign.Center,
                style = TS_Helvetica_600,
            )
            Text(
                text = stringResource(R.string.the_next_update_will_happen_in),
                modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
                color = GrayText,
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
                style = TS_Helvetica_500,
            )
            // The counter stops at zero, so the text stays at zero until the data is fetched again.
            Text(
                text = formatTime(abs(remainingTime), LocalContext.current),
                modifier = Modifier.fillMaxWidth(),
                color = ArrowGradientOne,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                style = TS_Helvetica_500,
            )
        }
    }
}

/**
 * Static card of explanatory text from resources. It takes no state, so it looks the same for
 * every Success.
 */
@Composable
private fun FearGreedExplanation() {
    Card(
        modifier = Modifier.padding(16.dp),
        shape = RoundedCornerShape(5),
        colors = CardDefaults.cardColors(containerColor = TransparentBackground),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
    ) {
        Text(
            text = stringResource(R.string.fear_greed_explanation),
            modifier = Modifier.padding(16.dp),
            color = Color.White,
            fontSize = 14.sp,
            style = TS_Helvetica_400,
        )
    }
}

/**
 * Same card pattern as the explanation but in gray text and without vertical padding. The gap
 * above it comes from the explanation card's own 16 dp padding.
 */
@Composable
private fun FearGreedDataSource() {
    Card(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp),
        shape = RoundedCornerShape(5),
        colors = CardDefaults.cardColors(containerColor = TransparentBackground),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
    ) {
        Text(
            text = stringResource(R.string.fear_greed_data_source),
            modifier = Modifier.padding(16.dp),
            color = GrayText,
            fontSize = 14.sp,
            style = TS_Helvetica_400,
        )
    }
}

/**
 * Preview with a countdown of 16047 seconds and four history rows. The value 50 falls in the 41–60
 * band, and 69 and 74 fall in the 61–80 band.
 */
@Preview
@Composable
private fun FearGreedScreenPreview() {
    FearGreedScreen(
        uiState = FearGreedUiState.Success(
            60,
            "Greed",
            "16047",
            listOf(
                HistoricalEntry("Now", 50, "Neutral"),
                HistoricalEntry("Yesterday", 69, "Greed"),
                HistoricalEntry("Last week", 74, "Greed"),
                HistoricalEntry("Last month", 74, "Greed"),
            ),
        ),
    )
}

/**
 * Splits seconds into three arguments for the resource format. For 16047, hours = 16047 / 3600 =
 * 4, minutes = 1647 / 60 = 27 and seconds = 27. Hours are not capped at 24, so 90000 gives 25
 * hours.
 */
private fun formatTime(seconds: Long, context: Context): String {
    return context.getString(R.string.hours_minutes_seconds, seconds / 3600, seconds % 3600 / 60, seconds % 60)
}

/**
 * Bands include their upper bound, so 20 takes the first color and 21 the second. Values below 0
 * fall in the first band, and anything over 80, including above 100, falls in the last. Each color
 * has its alpha replaced with 0.8.
 */
private fun getCircleBackgroundColor(value: Int): Color {
    return when {
        value <= 20 -> Color(0xFFFF0000).copy(alpha = 0.8f)
        value <= 40 -> Color(0xFFFF6600).copy(alpha = 0.8f)
        value <= 60 -> Color(0xFFFFB300).copy(alpha = 0.8f)
        value <= 80 -> Color(0xFF7FFF00).copy(alpha = 0.8f)
        else -> Color(0xFF00FF00).copy(alpha = 0.8f)
    }
}

/**
 * Returns the same color as getCircleBackgroundColor for every value. It is internal rather than
 * private, so code elsewhere in the module can call it.
 */
internal fun getClassificationColor(value: Int): Color {
    return when {
        value <= 20 -> Color(0xFFFF0000).copy(alpha = 0.8f)
        value <= 40 -> Color(0xFFFF6600).copy(alpha = 0.8f)
        value <= 60 -> Color(0xFFFFB300).copy(alpha = 0.8f)
        value <= 80 -> Color(0xFF7FFF00).copy(alpha = 0.8f)
        else -> Color(0xFF00FF00).copy(alpha = 0.8f)
    }
}
