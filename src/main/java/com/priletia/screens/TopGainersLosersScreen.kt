/*
 * Draws one of three views from the given state: a centered spinner, an error panel with nothing
 * to retry, or a lazy list of two cards. In the success case, each of the state's two lists feeds
 * a TickerCard, which stacks one CryptoTickerRow per ticker. Every row hands its own binanceUrl to
 * the single navigateToWebView callback passed down from the screen. Nothing is remembered here:
 * all text and colours come from the state and from the already formatted strings in
 * CryptoTickerUI.
 */
package com.priletia.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.priletia.R
import com.priletia.components.LoadingError
import com.priletia.presentation.tgl.CryptoTickerUI
import com.priletia.presentation.tgl.TopGainersLosersState
import com.priletia.screens.tutorial.drawBackgroundGradient
import com.priletia.ui.theme.GrayBorderColor
import com.priletia.ui.theme.GrayText
import com.priletia.ui.theme.GreenProfit
import com.priletia.ui.theme.Red
import com.priletia.ui.theme.TS_Helvetica_400
import com.priletia.ui.theme.TS_Helvetica_500
import com.priletia.ui.theme.TS_Helvetica_700
import com.priletia.ui.theme.TransparentBackground
import com.priletia.utils.MyHttpException

/**
 * The top gainers card above the top losers card. A tap on a coin opens its Binance page through
 * navigateToWebView.
 */
@Composable
fun TopGainersLosersScreen(
    uiState: TopGainersLosersState,
    navigateToWebView: (String) -> Unit
) {
    // The Box fills the screen, so the spinner's Alignment.Center refers to the whole screen. The
    // test tag is present whichever state is shown.
    Box(modifier = Modifier.fillMaxSize().drawBackgroundGradient().testTag("TOP_GAINERS_LOSERS_SCREEN_TEST_TAG")) {
        when (uiState) {
            is TopGainersLosersState.Loading -> CircularProgressIndicator(
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 16.dp)
                    .size(35.dp)
                    .align(Alignment.Center),
                color = Color.White,
            )

            // The state holds only a message, and nothing here can retry, so no button is shown.
            is TopGainersLosersState.Error -> LoadingError({}, MyHttpException(500, uiState.message), true)

            is TopGainersLosersState.Success -> LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
                // Each card is one lazy item. The list therefore composes whole cards, and all
                // rows inside a card are composed together with it.
                item {
                    TickerCard(stringResource(R.string.top_gainers), uiState.topGainers, navigateToWebView)
                }
                item {
                    TickerCard(stringResource(R.string.top_losers), uiState.topLosers, navigateToWebView)
                }
            }
        }
    }
}

/**
 * The title goes above one row per ticker, in list order, so an empty list leaves only the title.
 * The callback is passed through unchanged.
 */
@Composable
private fun TickerCard(title: String, tickers: List<CryptoTickerUI>, onTickerClick: (String) -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        shape = RoundedCornerShape(5),
        colors = CardDefaults.cardColors(containerColor = TransparentBackground),
        border = BorderStroke(1.dp, GrayBorderColor),
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = title,
                modifier = Modifier.padding(bottom = 8.dp),
                color = Color.White,
                fontSize = 20.sp,
                style = TS_Helvetica_700
            )
            // These rows sit in a plain Column, not a lazy one, so every ticker in the list is
            // composed.
            tickers.forEach { ticker ->
                CryptoTickerRow(ticker, onTickerClick)
            }
        }
    }
}

/**
 * Icon, name and symbol, then the price over the 24 h change in percent, green when not negative.
 */
@Composable
private fun CryptoTickerRow(ticker: CryptoTickerUI, onTickerClick: (String) -> Unit) {
    // The sign is read from the text alone. For example, "-2.10" gives Red, while "1.25" or "0.00"
    // gives GreenProfit.
    val changeColor = if (ticker.priceChangePercent.startsWith("-")) Red else GreenProfit
    // clickable comes before padding, so the 8dp vertical padding is part of the tap area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onTickerClick(ticker.binanceUrl) }
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The placeholder shows while loading, and the same image is used on failure. The symbol
        // is the text read by accessibility services.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .placeholder(R.drawable.coin_icon_placeholder_image)
                .error(R.drawable.coin_icon_placeholder_image)
                .data(ticker.iconUrl)
                .build(),
            contentDescription = ticker.symbol,
            modifier = Modifier.size(32.dp)
        )
        Column(modifier = Modifier.weight(1f).padding(start = 8.dp)) {
            Text(text = ticker.displayName, color = Color.White, fontSize = 16.sp, style = TS_Helvetica_500)
            Text(text = ticker.symbol, color = GrayText, fontSize = 12.sp, style = TS_Helvetica_400)
        }
        Column(horizontalAlignment = Alignment.End) {
            Text(text = ticker.currentPrice, color = Color.White, fontSize = 16.sp, style = TS_Helvetica_500)
            // The percent sign is added here, so "1.25" is shown as "1.25%".
            Text(
                text = "${ticker.priceChangePercent}%",
                color = changeColor,
                fontSize = 14.sp,
                textAlign = TextAlign.End,
                style = TS_Helvetica_500
            )
        }
    }
}

@Preview
@Composable
private fun TopGainersLosersScreenPreview() {
    // One ticker is reused, and the second list gets a copy with a negative change. The preview
    // therefore shows "1.25%" in green and "-2.10%" in red.
    val ticker = CryptoTickerUI("BTCUSDT", "97000.00", "BTC", "", "1200.00", "1.25", "1.2B", "")
    TopGainersLosersScreen(
        uiState = TopGainersLosersState.Success(listOf(ticker), listOf(ticker.copy(priceChangePercent = "-2.10"))),
        navigateToWebView = {}
    )
}
