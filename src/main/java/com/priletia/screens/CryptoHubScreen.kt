/*
 * Builds the crypto analytics hub screen. It shows a header with a faded background image and
 * titles above a scrolling list of tool cards, and HubCard draws each card with a status badge.
 * CryptoHubScreen builds a fixed list of four HubItem entries from string resources. It hands each
 * entry to HubCard with a click lambda that uses the entry's list position to call one of three
 * navigation callbacks from the caller. HubCard takes the item's icon, title and description, plus
 * a separate card type that sets the badge's color, border and content.
 */
package com.priletia.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.TrendingUp
import androidx.compose.material.icons.filled.AttachMoney
import androidx.compose.material.icons.filled.Balance
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.priletia.R
import com.priletia.screens.tutorial.drawBackgroundGradient
import com.priletia.ui.theme.GrayText
import com.priletia.ui.theme.GreenProfit
import com.priletia.ui.theme.TS_Helvetica_400
import com.priletia.ui.theme.TS_Helvetica_500
import com.priletia.ui.theme.TS_Helvetica_700
import com.priletia.ui.theme.TransparentBackground
import com.priletia.ui.theme.Yellow

/**
 * The screen holds no navigation state and only calls the three lambdas passed in, so the caller
 * decides where each tool leads. The hub list is not remembered and is rebuilt on every
 * recomposition, because stringResource can only be read during composition.
 */
@Composable
fun CryptoHubScreen(
    onPriceComparisonClick: () -> Unit,
    onFearGreedIndexClick: () -> Unit,
    onTopGainersLosersClick: () -> Unit
) {
    // The order of this list decides which callback each card calls. Moving an entry changes its
    // action: swapping the first two would make the card titled from price_comparison call the
    // fear and greed callback. Each item's hubItemType is also passed on as its card's badge type.
    val hubItems = listOf(
        HubItem(
            icon = Icons.Filled.AttachMoney,
            title = stringResource(id = R.string.price_comparison),
            description = stringResource(id = R.string.compare_cryptocurrency_prices),
            hubItemType = HubCardType.DEFAULT
        ),
        HubItem(
            icon = Icons.Filled.Balance,
            title = stringResource(id = R.string.fear_greed_index),
            description = stringResource(id = R.string.analyze_the_market_sentiment_with_this_tool),
            hubItemType = HubCardType.DEFAULT
        ),
        HubItem(
            icon = Icons.AutoMirrored.Filled.TrendingUp,
            title = stringResource(id = R.string.top_gainers_losers),
            description = stringResource(id = R.string.discover_real_time_market_movements),
            hubItemType = HubCardType.LIVE
        ),
        HubItem(
            icon = Icons.Filled.Notifications,
            title = stringResource(id = R.string.notifications_card_title),
            description = stringResource(id = R.string.notifications_card_description),
            hubItemType = HubCardType.COMING_SOON
        )
    )
    
    // Full-screen container painted with the shared background gradient modifier. The header and
    // the card list stack inside it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .drawBackgroundGradient()
    ) {
        Column(
            modifier = Modifier
        ) {
            // Fixed 200 dp header. Its children are layered in order: the image at the bottom, the
            // fade gradient above it and the titles on top.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp)
                    .background(TransparentBackground)
            ) {
                // The image is decorative, so it has no content description. It is drawn at half
                // opacity and cropped to fill the header without distortion.
                Image(
                    painter = painterResource(id = R.drawable.hub_image),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                    alpha = 0.5F
                )
                // Fades the header image into black towards the bottom
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            brush = Brush.verticalGradient(
                                colors = listOf(TransparentBackground, Color.Black),
                                startY = 120F,
                                endY = Float.POSITIVE_INFINITY
                            )
                        )
                )
                // Centers the title and subtitle in the header. The title's 48 dp top padding
                // pushes the pair below the header's true center.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(id = R.string.crypto_analytics_hub),
                        modifier = Modifier.padding(top = 48.dp),
                        color = Color.White,
                        fontSize = 25.sp,
                        style = TS_Helvetica_700
                    )
                    // Side padding keeps long centered subtitle lines away from the header edges.
                    // A 15 sp line height over 12 sp text sets the spacing when the subtitle
                    // wraps.
                    Text(
                        text = stringResource(id = R.string.access_comprehensive_crypto_analytics),
                        modifier = Modifier.padding(
                            start = 8.dp,
                            top = 16.dp,
                            end = 8.dp,
                            bottom = 16.dp
                        ),
                        color = GrayText,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 15.sp,
                        style = TS_Helvetica_400
                    )
                }
            }
            // Fills the height left below the 200 dp header and scrolls on its own. Cards are 16
            // dp apart, and this 8 dp side padding adds to each card's own 8 dp for 16 dp from the
            // screen edge.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 8.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // itemsIndexed supplies the position used by the click dispatch, while the badge
                // type comes from the item itself.
                itemsIndexed(hubItems) { index, item ->
                    HubCard(
                        item = item,
                        onClick = {
                            // Positions follow the order of hubItems; the last card has no action
                            when (index) {
                                // Example: a tap on the first card gives index 0 and calls
                                // onPriceComparisonClick.
                                0 -> onPriceComparisonClick()
                                1 -> onFearGreedIndexClick()
                                // Index 2 is the card typed LIVE, whose badge shows the looping
                                // animation.
                                2 -> onTopGainersLosersClick()
                            }
                        },
                        hubCardType = item.hubItemType
                    )
                }
                // Trailing item that adds room below the last card. After that card come 16 dp of
                // list spacing, this 16 dp spacer and the 16 dp bottom padding.
                item {
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        }
    }
}

/**
 * Draws one hub tool as a transparent, outlined rounded card with an icon, title and description,
 * and overlays a pill badge in the top end corner. The badge follows hubCardType, not
 * item.hubItemType. The screen passes item.hubItemType, but any caller that leaves out the
 * argument gets DEFAULT whatever the item says.
 */
@Composable
fun HubCard(
    item: HubItem,
    onClick: () -> Unit,
    hubCardType: HubCardType = HubCardType.DEFAULT
) {
    // The composition is requested for every card but shown only in LIVE badges. It is read
    // through the by delegate, so the badge recomposes once the raw resource has loaded.
    val liveAnim by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.live))
    
    // The click handler is on this outer Box, so taps on the badge reach onClick as well as taps
    // on the card. The Box also lets the badge be aligned over the card.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .clickable { onClick() }
    ) {
        // Zero elevation and a 1 dp border at 20% white give the card a flat, outlined look over
        // the screen gradient.
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(25.dp),
            colors = CardDefaults.cardColors(
                containerColor = TransparentBackground
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
            border = BorderStroke(
                width = 1.dp,
                color = Color.White.copy(alpha = 0.2F)
            )
        ) {
            // Places the icon and the text column side by side, vertically centered and 8 dp
            // apart, inside 16 dp padding.
            Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is decorative, so it has no content description; the title text carries
                // the meaning.
                Icon(
                    imageVector = item.icon,
                    contentDescription = null,
                    tint = Color.White
                )
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    Text(
                        text = item.title,
                        color = Color.White,
                        fontSize = 14.sp,
                        style = TS_Helvetica_400
                    )
                    // The description is dimmed to 70% white so it reads below the title.
                    Text(
                        text = item.description,
                        color = Color.White.copy(alpha = 0.7F),
                        fontSize = 12.sp,
                        style = TS_Helvetica_400
                    )
                }
            }
        }
        
        // Card type badge in the top end corner
        Card(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(8.dp),
            shape = RoundedCornerShape(50.dp),
            colors = CardDefaults.cardColors(
                containerColor = when (hubCardType) {
                    // NEW gets a solid green pill and COMING_SOON a yellow one at 80% opacity.
                    // LIVE and DEFAULT both stay transparent; only the gray border set below marks
                    // out LIVE.
                    HubCardType.NEW -> GreenProfit
                    HubCardType.COMING_SOON -> Yellow.copy(alpha = 0.8F)
                    HubCardType.LIVE -> TransparentBackground
                    HubCardType.DEFAULT -> TransparentBackground
                }
            ),
            border = if (hubCardType == HubCardType.LIVE) BorderStroke(1.dp, GrayText) else null
        ) {
            // wrapContentSize keeps the pill only as large as its label and animation.
            Row(
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 4.dp)
                    .wrapContentSize(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                when (hubCardType) {
                    // LIVE shows a 16 dp animation followed by the live label, 4 dp apart.
                    HubCardType.LIVE -> {
                        // Int.MAX_VALUE iterations keep the animation looping for as long as the
                        // badge is on screen.
                        LottieAnimation(
                            composition = liveAnim,
                            modifier = Modifier.size(16.dp),
                            iterations = Int.MAX_VALUE
                        )
                        Text(
                            text = stringResource(id = R.string.live),
                            color = Color.White,
                            fontSize = 10.sp,
                            style = TS_Helvetica_500
                        )
                    }
                    
                    else -> {
                        // Every type other than LIVE shows a single text label. NEW and
                        // COMING_SOON map to their own strings. DEFAULT falls to the else branch
                        // and gets no label text, so its badge is a transparent pill holding only
                        // its padding.
                        Text(
                            text = when (hubCardType) {
                                HubCardType.NEW -> stringResource(id = R.string.new_1)
                                HubCardType.COMING_SOON -> stringResource(id = R.string.coming_soon)
                                else -> ""
                            },
                            color = Color.White,
                            fontSize = 10.sp,
                            style = TS_Helvetica_500
                        )
                    }
                }
            }
        }
    }
}

/**
 * Preview with no-op callbacks, so taps in the preview do nothing.
 */
@Preview(showBackground = true)
@Composable
private fun HubScreenPreview() {
    CryptoHubScreen(
        onPriceComparisonClick = {},
        onFearGreedIndexClick = {},
        onTopGainersLosersClick = {},
    )
}
