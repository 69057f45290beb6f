/*
 * Renders the coin price screen as a Compose layout driven by a sealed UI state: one root
 * composable switches between a loading message, a scrolling list of per-exchange prices, an error
 * view with retry, and a prompt to pick a coin. In the success branch, the first entry's price
 * becomes the reference, and each row's price is compared with it to build a percentage string
 * before the shared row composable draws it. One pull-to-refresh state is shared by the root box's
 * nested scroll, the refresh trigger and the indicator overlay. User actions only go to callbacks
 * the caller supplies, so no data is loaded here. Two previews render the list declared at the top
 * and a single row.
 */
package com.priletia.screens.prices

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Sort
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshContainer
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.priletia.R
import com.priletia.components.InfoSection
import com.priletia.components.LoadingError
import com.priletia.components.LoadingStateComponent
import com.priletia.components.button.PrileTiaButton
import com.priletia.domain.model.CoinData
import com.priletia.presentation.prices.CoinPricesUiState
import com.priletia.screens.tutorial.drawBackgroundGradient
import com.priletia.ui.theme.TS_Helvetica_400
import com.priletia.ui.theme.TS_Helvetica_500
import com.priletia.ui.theme.TS_Helvetica_700
import com.priletia.ui.theme.greenProfit
import com.priletia.ui.theme.grayText
import com.priletia.ui.theme.purple
import com.priletia.ui.theme.red
import com.priletia.ui.theme.lightGray
import com.priletia.ui.theme.grayBorderColor
import com.priletia.utils.MyHttpException
import com.priletia.utils.getNextLoadingText
import kotlinx.coroutines.delay
import java.util.Locale

/**
 * Twelve entries, each built from an exchange name, an image URL string and a price, listed in
 * rising price order. Only the screen preview below reads them.
 */
val solanaFakeExchangeCoinPrices = listOf(
    FakeExchangeCoinPrice(
        "Binance",
        "https://logo.clearbit.com/binance.com",
        142.29
    ),
    FakeExchangeCoinPrice(
        "Coinbase",
        "https://logo.clearbit.com/coinbase.com",
        143.50
    ),
    FakeExchangeCoinPrice(
        "Kraken",
        "https://logo.clearbit.com/kraken.com",
        144.75
    ),
    FakeExchangeCoinPrice(
        "Bitfinex",
        "https://logo.clearbit.com/bitfinex.com",
        146.00
    ),
    FakeExchangeCoinPrice(
        "Huobi",
        "https://logo.clearbit.com/huobi.com",
        147.25
    ),
    FakeExchangeCoinPrice(
        "Crypto.com",
        "https://logo.clearbit.com/crypto.com",
        148.50
    ),
    FakeExchangeCoinPrice(
        "Bybit",
        "https://logo.clearbit.com/bybit.com",
        149.75
    ),
    FakeExchangeCoinPrice(
        "OKEx",
        "https://logo.clearbit.com/okex.com",
        150.90
    ),
    FakeExchangeCoinPrice(
        "Gemini",
        "https://logo.clearbit.com/gemini.com",
        152.10
    ),
    FakeExchangeCoinPrice(
        "Bittrex",
        "https://logo.clearbit.com/bittrex.com",
        153.25
    ),
    FakeExchangeCoinPrice(
        "Poloniex",
        "https://logo.clearbit.com/poloniex.com",
        154.40
    ),
    FakeExchangeCoinPrice(
        "KuCoin",
        "https://logo.clearbit.com/kucoin.com",
        155.60
    )
)

/**
 * Stateless apart from the loading text and pull state: everything shown comes from uiState, and
 * every tap goes to one of the callbacks. The caller's modifier is applied only to the list in the
 * Success branch, not to the root box.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CoinPricesScreen(
    modifier: Modifier = Modifier,
    uiState: CoinPricesUiState,
    onPullToRefresh: () -> Unit,
    onRetry: () -> Unit,
    onSubscribeMeClick: () -> Unit,
    onChangeCoinClick: () -> Unit,
    onBuyNowClick: (String?) -> Unit
) {
    // Loaded at the top level rather than inside the NoCoinSelected branch, so the same remembered
    // composition survives switches between states.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.select_coin_animation))

    // Loading text animation logic
    var loadingText by remember { mutableStateOf("Loading...") }

    // Must stay remembered, because the pull distance and the refreshing flag would reset on every
    // recomposition otherwise.
    val pullRefreshState = rememberPullToRefreshState()

    // Keyed on Unit, so the loop starts once when the screen enters composition and is cancelled
    // at the delay when the screen leaves. It keeps swapping the text every 4 seconds with
    // whatever getNextLoadingText returns for the current text, even while no Loading state is
    // shown.
    LaunchedEffect(Unit) {
        while (true) {
            loadingText = getNextLoadingText(loadingText)
            delay(4000)
        }
    }

    // Trigger refresh when pulled
    if (pullRefreshState.isRefreshing) {
        // This effect sits inside the if, so it leaves composition once isRefreshing turns false.
        // That is why the constant key still relaunches it on the next pull. onPullToRefresh is
        // not a suspend call, so endRefresh runs as soon as it returns, not when new data arrives.
        LaunchedEffect(true) {
            onPullToRefresh()
            // Stop the refreshing animation
            pullRefreshState.endRefresh()
        }
    }

    // The nested scroll connection lets drags that the list does not consume feed the pull state.
    // clipToBounds keeps the indicator from drawing outside this box.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .drawBackgroundGradient()
            .nestedScroll(pullRefreshState.nestedScrollConnection)
            .clipToBounds()
    ) {
        // Main content
        when (uiState) {
            is CoinPricesUiState.Loading -> {
                // Recomposes each time the loop above replaces loadingText.
                LoadingStateComponent(loadingText)
            }

            is CoinPricesUiState.Success -> {

                val coinPrices = uiState.coinList
                // Reference price for every row. It is null when the list is empty or when the
                // first price string does not parse as a Double, and then every row gets an empty
                // percentage.
                val basePrice = coinPrices.firstOrNull()?.price?.toDoubleOrNull()

                // The only place the caller's modifier is used.
                LazyColumn(
                    modifier = modifier.fillMaxWidth()
                ) {
                    // The header, subscribe card, info note and sort caption share one lazy item,
                    // so they scroll away together with the rows.
                    item {
                        SelectedCoinHeaderSection(
                            selectedCoin = uiState.coinId,
                            coinFullName = uiState.coinFullName,
                            coinImage = uiState.coinImage,
                            onChangeCoinClick = onChangeCoinClick
                        )

                        // The subscribe card is shown only when the state is not premium.
                        if (!uiState.premium) {
                            SubscribeSection(onSubscribeMeClick)
                        }

                        InfoSection(
                            Modifier.padding(top = 8.dp),
                            Icons.Filled.Info,
                            stringResource(R.string.no_longer_free_text)
                        )

                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 8.dp, bottom = 8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.End
                        ) {
                            Icon(
                                imageVector = Icons.Filled.Sort,
                                contentDescription = "",
                                modifier = Modifier.padding(end = 4.dp),
                                tint = lightGray
                            )
                            Text(
                                text = stringResource(id = R.string.sorted_by_price_text),
                                fontSize = 16.sp,
                                color = lightGray,
                                textAlign = TextAlign.End,
                                style = TS_Helvetica_400
                            )
                        }
                    }

                    // The first row equals basePrice, so it gets an empty string. Any row whose
                    // price does not parse also gets an empty string. Example: with base 142.29
                    // and current 143.50, (1.21 / 142.29) * 100 ≈ 0.85037.
                    items(coinPrices) { coinData ->
                        val currentPrice = coinData.price.toDoubleOrNull()

                        // Calculate percentage only if both prices are valid and differ
                        val percentageDifference =
                            if (basePrice != null && currentPrice != null && basePrice != currentPrice) {
                                // Locale.US keeps the decimal separator a dot on every device.
                                // Three decimals turn the example 0.85037 into "+0.850%".
                                String.format(
                                    Locale.US,
                                    "+%.3f%%",
                                    calculatePercentageDifference(basePrice, currentPrice)
                                )
                            } else {
                                ""
                            }

                        // The row's URL, which may be null, is forwarded unchanged to the
                        // screen-level callback.
                        ExchangeCoinPriceComponent(
                            exchangeImage = coinData.image,
                            exchangeName = coinData.exchange,
                            coinPrice = coinData.price,
                            coinUrl = coinData.coinUrl,
                            percentageDifference = percentageDifference,
                            onBuyNowClick = { url ->
                                onBuyNowClick(url)
                            },
                        )

                        // Every row, including the last, is followed by a divider.
                        HorizontalDivider(
                            color = grayBorderColor
                        )
                    }

                    // A single footer item after all rows, shown even when the list is empty.
                    item {
                        // Footer section
                        Column(
                            modifier = Modifier.fillMaxWidth().padding(top = 8.dp, start = 16.dp, end = 16.dp).padding(bottom = 6.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            Row(
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Icon(
                                    imageVector = Icons.Filled.Sort,
                                    contentDescription = "",
                                    modifier = Modifier.padding(bottom = 4.dp),
                                    tint = lightGray
                                )
                                Text(
                                    text = stringResource(id = R.string.sorting_main_exchanges_text),
                                    fontSize = 16.sp,
                                    color = lightGray,
                                    style = TS_Helvetica_400,
                                    textAlign = TextAlign.Center
                                )
                            }
                            Text(
                                text = stringResource(id = R.string.prices_from_providers_message),
                                fontSize = 16.sp,
                                color = lightGray,
                                style = TS_Helvetica_400,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
            }

            is CoinPricesUiState.Error -> {
                // The message is wrapped in MyHttpException with the fixed code 500, so
                // LoadingError receives that code for every error. Retry only forwards to onRetry.
                LoadingError(
                    { onRetry() },
                    MyHttpException(500, uiState.message)
                )
            }

            // Matched without "is" because it is compared as a single instance, not as a type.
            CoinPricesUiState.NoCoinSelected -> {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    // LottieAnimation takes a nullable composition, so nothing is drawn until the
                    // raw resource finishes loading. After that it loops without end.
                    LottieAnimation(
                        composition = composition,
                        modifier = Modifier
                            .size(300.dp)
                            .padding(bottom = 16.dp),
                        iterations = LottieConstants.IterateForever
                    )

                    Text(
                        text = stringResource(R.string.main_upper_text),
                        modifier = Modifier.padding(bottom = 16.dp),
                        fontSize = 20.sp,
                        color = Color.White,
                        style = TS_Helvetica_500
                    )
                    // Calls the same change-coin callback as the header's change link.
                    PrileTiaButton(
                        modifier = Modifier.width(100.dp),
                        text = stringResource(R.string.choose_crypto_button_text),
                        onClick = { onChangeCoinClick() },
                        contentPadding = PaddingValues(10.dp)
                    )
                }
            }
        }

        // Pull to refresh indicator
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // The indicator is drawn only after the pull passes half of its progress, so short
            // drags show nothing. This box comes after the content, so it sits on top of it.
            if (pullRefreshState.progress > 0.5f) {
                PullToRefreshContainer(
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter),
                    containerColor = Color.White,
                    contentColor = Color.Black
                )
            }
        }
    }
}

// Helper function to calculate percentage difference
fun calculatePercentageDifference(closePrice: Double, currentPrice: Double): Double {
    // Returns the change from closePrice to currentPrice as a percentage. The result is positive
    // when currentPrice is higher and negative when it is lower. A closePrice of zero gives an
    // infinite or NaN result under Double arithmetic.
    return ((currentPrice - closePrice) / closePrice) * 100
}

/**
 * Header row with the coin image, pair name, full name and a link to change the coin.
 */
@Composable
private fun SelectedCoinHeaderSection(
    selectedCoin: String,
    coinFullName: String,
    coinImage: String,
    onChangeCoinClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Coil shows the app logo placeholder until the image at coinImage loads, then clips the
        // result to an 80 dp circle.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(coinImage)
                .placeholder(R.drawable.logo)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 8.dp)
                .size(80.dp)
                .clip(CircleShape)
        )
        // weight(1f) makes the name column take all leftover width, which pushes the change link
        // to the row's end.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start
        ) {
            // The coin id is uppercased and always paired with USDT, so "sol" shows as "SOL/USDT".
            Text(
                text = "${selectedCoin.uppercase()}/USDT",
                fontSize = 20.sp,
                color = Color.White,
                style = TS_Helvetica_700
            )
            Text(
                text = coinFullName,
                fontSize = 16.sp,
                color = grayText,
                style = TS_Helvetica_400
            )
        }
        // The only tap target in the header, and it forwards directly to onChangeCoinClick.
        Text(
            modifier = Modifier.clickable {
                onChangeCoinClick()
            },
            text = stringResource(R.string.change_button_text),
            fontSize = 18.sp,
            color = purple,
            textDecoration = TextDecoration.Underline,
            style = TS_Helvetica_500
        )
    }
}

/**
 * Card with a transparent fill, no elevation and a 1 dp white border, so only the outline sets it
 * apart from the gradient background.
 */
@Composable
private fun SubscribeSection(
    onSubscribeMeClick: () -> Unit
) {
    // RoundedCornerShape(10) takes a percent of the card's size, not dp.
    Card(
        modifier = Modifier
            .padding(top = 20.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(10),
        colors = CardDefaults.cardColors(containerColor = Color.Transparent),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        border = BorderStroke(1.dp, Color.White)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.subscribe_text),
                fontSize = 20.sp,
                color = Color.White,
                textAlign = TextAlign.Center,
                style = TS_Helvetica_400
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The button's click goes straight to the caller's subscribe callback.
            PrileTiaButton(
                text = stringResource(R.string.subscribe_me_text),
                onClick = onSubscribeMeClick,
                contentPadding = PaddingValues(15.dp)
            )
        }
    }
}

/**
 * One exchange row. The price string is shown as given after a "$", so "142.29" becomes "$142.29"
 * and no parsing or rounding happens here. The exchange name's first character is uppercased, so
 * "kraken" shows as "Kraken".
 */
@Composable
fun ExchangeCoinPriceComponent(
    exchangeImage: String,
    exchangeName: String,
    coinPrice: String,
    coinUrl: String?,
    percentageDifference: String,
    onBuyNowClick: (String?) -> Unit
) {
    // clickable comes before padding, so the tap area and ripple cover the padding too. The whole
    // row hands coinUrl, possibly null, to onBuyNowClick.
    Row(
        modifier = Modifier
            .clickable { onBuyNowClick(coinUrl) }
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Exchange image
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(exchangeImage)
                .placeholder(R.drawable.logo)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 8.dp)
                .size(30.dp)
                .clip(CircleShape)
        )

        // Exchange name and price tag
        Column {
            // Exchange name
            Text(
                text = exchangeName.replaceFirstChar { it.uppercase() },
                fontSize = 18.sp,
                color = Color.White,
                style = TS_Helvetica_700
            )

            // Also clickable with the same URL. The inner clickable consumes its own tap, so the
            // callback runs once per tap, not twice.
            Text(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .clickable { onBuyNowClick(coinUrl) },
                text = stringResource(R.string.upper_price_tag_text),
                color = Color.White,
                textDecoration = TextDecoration.Underline,
                textAlign = TextAlign.Start,
                style = TS_Helvetica_500
            )
        }

        // Price and percentage
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.End
        ) {
            // Price
            Text(
                text = "$${coinPrice}",
                fontSize = 18.sp,
                color = Color.White,
                style = TS_Helvetica_700
            )
            // Percentage difference
            Text(
                modifier = Modifier.padding(top = 4.dp),
                text = percentageDifference.ifEmpty {
                    // An empty percentage, as on the reference row or an unparsed price, shows
                    // this tag string in greenProfit. A non-empty one shows the percentage itself
                    // in red at 60 percent alpha.
                    stringResource(R.string.upper_env_tag_text)
                },
                color = if (percentageDifference.isEmpty()) greenProfit else red.copy(alpha = 0.6f),
                textAlign = TextAlign.Start,
                style = TS_Helvetica_500
            )
        }
    }
}

/**
 * Renders the screen in the Success state from the list above, with no-op callbacks.
 */
@Preview(showBackground = true, backgroundColor = 0xFF121417)
@Composable
private fun CoinPricesScreenPreview() {
    // Each list entry is mapped positionally into CoinData, with the price turned into a string
    // the same way the screen later parses it back.
    CoinPricesScreen(
        modifier = Modifier.padding(16.dp),
        uiState = CoinPricesUiState.Success(
            solanaFakeExchangeCoinPrices.map { price ->
                CoinData(
                    price.exchangeName,
                    price.coinName,
                    "",
                    "usdt",
                    price.coinPrice.toString(),
                    ""
                )
            },
            false,
            "SOL",
            "",
            "Solana"
        ),
        onPullToRefresh = {

        },
        onRetry = {

        },
        onSubscribeMeClick = {

        },
        onChangeCoinClick = {

        },
        onBuyNowClick = {

        },
    )
}

/**
 * Renders one row on its own.
 */
@Preview(showBackground = true, backgroundColor = 0xFF121417)
@Composable
private fun ExchangeCoinPriceComponentPreview() {
    // The percentage "2.3" is non-empty, so this preview shows the red branch and not the tag
    // string.
    ExchangeCoinPriceComponent(
        exchangeImage = "https://commons.wikimedia.org/wiki/File:Binance_Logo.png",
        exchangeName = "Binance",
        coinPrice = "142.29",
        coinUrl = "",
        percentageDifference = "2.3",
        onBuyNowClick = {

        },
    )
}
