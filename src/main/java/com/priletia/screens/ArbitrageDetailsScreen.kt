/*
 * Renders the detail view for one arbitrage opportunity: a profit header, a buy card and a sell
 * card around a swap icon, a profit calculator, an exchange-fee switch and a block of disclaimers.
 * ArbitrageDetailsScreen reads the pair data and the premium flag from SharedViewModel when it is
 * first composed. It keeps one local switch state that decides whether the header profit, both
 * card prices and the calculator rate use the with-fee values or the plain ones. For non-premium
 * users the calculator and the fee row are blurred, UnlockPremiumCard is drawn over them and the
 * switch is disabled. ProfitCalculator turns a typed dollar amount and the profit percentage into
 * an estimated gain, and the remaining functions are previews and small display helpers.
 */
package com.priletia.screens

import androidx.compose.foundation.BorderStroke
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
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.SwapVert
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.priletia.R
import com.priletia.components.InfoSection
import com.priletia.components.UnlockPremiumCard
import com.priletia.presentation.SharedViewModel
import com.priletia.screens.tutorial.drawBackgroundGradient
import com.priletia.ui.theme.ArrowGradientOne
import com.priletia.ui.theme.ArrowGradientTwo
import com.priletia.ui.theme.GrayBorderColor
import com.priletia.ui.theme.GrayText
import com.priletia.ui.theme.GreenProfit
import com.priletia.ui.theme.Purple
import com.priletia.ui.theme.TS_Helvetica_400
import com.priletia.ui.theme.TS_Helvetica_500
import com.priletia.ui.theme.TS_Helvetica_700
import com.priletia.ui.theme.TransparentBackground
import com.priletia.utils.calculateVolumeStatusSection

/**
 * Draws one side of the trade. Both cards receive the full buy and sell data, and isBuyAt picks
 * which half to show. When true, the card shows the label "1.", the buy exchange, the buy price
 * and the maker fee. When false, it shows "2.", the sell exchange, the sell price and the taker
 * fee. A tap reports only the URL that matches that side, through the matching callback.
 */
@Composable
private fun ArbitrageCard(
    modifier: Modifier,
    isBuyAt: Boolean,
    buyAt: String,
    sellAt: String,
    buyPrice: String,
    sellPrice: String,
    feeVisible: Boolean,
    makerFee: String,
    takerFee: String,
    buyUrl: String,
    sellUrl: String,
    onBuyUrlClick: (String) -> Unit,
    onSellUrlClick: (String) -> Unit,
) {
    // Transparent container with a 1dp grey border. The clickable is chained after the caller's
    // modifier, so the caller's padding lies outside the tap area.
    Card(
        shape = RoundedCornerShape(15.dp),
        colors = CardDefaults.cardColors(
            containerColor = TransparentBackground
        ),
        border = BorderStroke(1.dp, GrayBorderColor),
        modifier = modifier
            .clickable {
                // The branch is fixed by isBuyAt, so the sell card never calls onBuyUrlClick even
                // though it receives it. An empty URL string is still passed to the callback.
                if (isBuyAt) {
                    onBuyUrlClick(buyUrl)
                } else {
                    onSellUrlClick(sellUrl)
                }
            },
    ) {
        Row(
            modifier = Modifier.padding(16.dp, 16.dp),
        ) {
            // Both columns take weight 1f, so the exchange name on the left and the price on the
            // right each get half of the row width.
            Column(
                modifier = Modifier.weight(1f), horizontalAlignment = Alignment.Start
            ) {
                // Purple step number followed by the grey action label, for example "1." and then
                // the buy_at string on the buy card.
                Text(
                    buildAnnotatedString {
                        withStyle(style = SpanStyle(color = Purple)) {
                            append(if (isBuyAt) "1." else "2.")
                        }
                        withStyle(style = SpanStyle(color = GrayText)) {
                            append(
                                if (isBuyAt) stringResource(id = R.string.buy_at)
                                else stringResource(id = R.string.sell_at)
                            )
                        }
                    },
                    color = GrayText,
                    fontSize = 14.sp,
                    style = TS_Helvetica_400,
                )

                Text(
                    text = if (isBuyAt) buyAt else sellAt,
                    fontSize = 20.sp,
                    style = TS_Helvetica_700,
                    color = Color.White,
                )
            }

            Column(
                modifier = Modifier.weight(1f), horizontalAlignment = Alignment.End
            ) {
                // The dollar sign is put in front of the raw price string as given, with no number
                // formatting. A long price stays on one line and ends in an ellipsis.
                Text(
                    text = "$" + if (isBuyAt) buyPrice else sellPrice,
                    fontSize = 20.sp,
                    style = TS_Helvetica_500,
                    color = Color.White,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                // When fees are visible, the bold part is the fee percent: makerFee "0.01" becomes
                // "0.01%" on the buy card. When fees are hidden, it is the pro-feature string
                // instead. In both cases the grey fee label follows the bold part.
                val fee = buildAnnotatedString {
                    if (feeVisible) {
                        withStyle(
                            style = SpanStyle(
                                color = Purple,
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            append(if (isBuyAt) makerFee else takerFee)
                            append("%")
                        }
                    } else {
                        withStyle(
                            style = SpanStyle(
                                color = Purple,
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            append(stringResource(id = R.string.payment_pro_feature))
                        }
                    }
                    withStyle(style = SpanStyle(color = GrayText)) {
                        append(stringResource(id = R.string.fee))
                    }
                }

                Text(
                    text = fee,
                    fontSize = 14.sp,
                    style = TS_Helvetica_700,
                )
            }
        }
    }
}

/**
 * Sell-side preview: with isBuyAt false it shows "2.", Binance, $24000 and the taker fee 0.01%.
 */
@Preview
@Composable
private fun ArbitrageCardPreview() {
    ArbitrageCard(
        modifier = Modifier.padding(16.dp, 8.dp),
        isBuyAt = false,
        buyAt = "Kucoin",
        sellAt = "Binance",
        buyPrice = "23000",
        sellPrice = "24000",
        feeVisible = true,
        makerFee = "0.01",
        takerFee = "0.01",
        buyUrl = "",
        sellUrl = "",
        onBuyUrlClick = {},
        onSellUrlClick = {},
    )
}

/**
 * Entry composable for the details route. Nothing is drawn inside the gradient Box while
 * arbitragePairData is null. The caller's modifier is applied to the profit header only, not to
 * the root Box. Card taps go to onBuyUrlClick and onSellUrlClick, and both unlock cards go to
 * onSubscriptionMessageClick.
 */
@Composable
fun ArbitrageDetailsScreen(
    modifier: Modifier = Modifier,
    sharedViewModel: SharedViewModel,
    onBuyUrlClick: (String) -> Unit,
    onSellUrlClick: (String) -> Unit,
    onSubscriptionMessageClick: () -> Unit
) {
    // remember has no key, so the view model's pair data is read only on the first composition.
    // Later changes to that property are not picked up while the screen stays in composition.
    val arbitragePairData = remember {
        mutableStateOf(sharedViewModel.arbitragePairData)
    }
    // Premium status is captured the same way, once per entry into composition. It decides the
    // calculator blur, the fee-row blur and whether the switch is enabled.
    val premiumUser = remember {
        mutableStateOf(sharedViewModel.premiumUser)
    }
    // Local toggle for the with-fee view. It starts off on every entry and drives the header
    // profit, both card prices, fee visibility and the calculator rate.
    val isProfitWithFeeChecked = remember {
        mutableStateOf(false)
    }
    // Profit percentage as a number, passed to ProfitCalculator. It is overwritten on every
    // recomposition from the current profit string below.
    val profitMultiplier = remember {
        mutableStateOf(0.0)
    }

    // Chooses profitWithFee or profit to match the switch, and is null when there is no pair data.
    val profit = arbitragePairData.value?.let {
        if (isProfitWithFeeChecked.value) it.profitWithFee else it.profit
    }

    // Strips the percent sign and parses the rest, so "2.4%" becomes 2.4. With no pair data the
    // multiplier falls back to 0.0.
    profitMultiplier.value = profit?.replace("%", "")?.toDouble() ?: 0.0

    // The testTag lets UI tests find the screen root.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .drawBackgroundGradient()
            .testTag("ARBITRAGE_DETAILS_SCREEN_TEST_TAG")
    ) {
        arbitragePairData.value?.let { details ->
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp)
            ) {
                // Makes the same choice as profit above, but it is non-null inside this let block,
                // so it can feed the header text.
                val profitValue = if (isProfitWithFeeChecked.value) {
                    details.profitWithFee
                } else {
                    details.profit
                }
                ProfitHeaderSection(
                    modifier = modifier,
                    profit = profitValue,
                    pair = details.pair
                )
                // Leaves 40dp between the header and the card stack.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 40.dp)
                )

                // The offsets pull the two cards toward each other, 25dp down and 25dp up, around
                // the 45dp icon, so the icon sits over the seam between them. offset only moves
                // drawing, so the Column still reserves the unshifted space for all three items.
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Buy side. With the switch on it shows buyPriceWithFee and the maker fee
                    // percent. With the switch off it shows buyAtPrice, with the pro-feature text
                    // in place of the fee.
                    ArbitrageCard(
                        modifier = Modifier
                            .padding(vertical = 8.dp)
                            .offset(y = 25.dp),
                        isBuyAt = true,
                        buyAt = details.buyAt,
                        sellAt = details.sellAt,
                        buyPrice = if (isProfitWithFeeChecked.value) {
                            details.buyPriceWithFee
                        } else {
                            details.buyAtPrice
                        },
                        sellPrice = if (isProfitWithFeeChecked.value) {
                            details.sellPriceWithFee
                        } else {
                            details.sellAtPrice
                        },
                        feeVisible = isProfitWithFeeChecked.value,
                        makerFee = details.makerFee,
                        takerFee = details.takerFee,
                        buyUrl = details.buyUrl.orEmpty(),
                        sellUrl = details.sellUrl.orEmpty(),
                        onBuyUrlClick = onBuyUrlClick,
                        onSellUrlClick = onSellUrlClick
                    )
                    // zIndex(1f) draws the swap icon above the overlapping cards. The gradient is
                    // clipped to a circle before the 10dp padding shrinks the drawable inside it.
                    Icon(
                        painter = painterResource(id = R.drawable.switch_icon_24),
                        contentDescription = "",
                        tint = Color.White,
                        modifier = Modifier
                            .size(45.dp)
                            .clip(CircleShape)
                            .background(
                                brush = Brush.linearGradient(
                                    colors = listOf(
                                        ArrowGradientOne,
                                        ArrowGradientTwo
                                    )
                                )
                            )
                            .padding(10.dp)
                            .zIndex(1f)
                    )
                    // Sell side. It gets the same argument values as the buy card but with isBuyAt
                    // false, so it shows the sell price and the taker fee.
                    ArbitrageCard(
                        modifier = Modifier
                            .padding(vertical = 8.dp)
                            .offset(y = (-25).dp),
                        isBuyAt = false,
                        buyAt = details.buyAt,
                        sellAt = details.sellAt,
                        buyPrice = if (isProfitWithFeeChecked.value) {
                            details.buyPriceWithFee
                        } else {
                            details.buyAtPrice
                        },
                        sellPrice = if (isProfitWithFeeChecked.value) {
                            details.sellPriceWithFee
                        } else {
                            details.sellAtPrice
                        },
                        feeVisible = isProfitWithFeeChecked.value,
                        makerFee = details.makerFee,
                        takerFee = details.takerFee,
                        buyUrl = details.buyUrl.orEmpty(),
                        sellUrl = details.sellUrl.orEmpty(),
                        onBuyUrlClick = onBuyUrlClick,
                        onSellUrlClick = onSellUrlClick
                    )
                }

                // Premium users get the calculator as is. Otherwise the calculator is blurred and
                // UnlockPremiumCard is placed in the same Box after it, so the card draws on top.
                // The blurred calculator still receives the real multiplier.
                if (premiumUser.value) {
                    ProfitCalculator(profitMultiplier = profitMultiplier.value)
                } else {
                    Box(modifier = Modifier.padding(vertical = 16.dp)) {
                        ProfitCalculator(
                            modifier = Modifier.blur(3.dp),
                            profitMultiplier = profitMultiplier.value
                        )
                        UnlockPremiumCard(
                            onClick = onSubscriptionMessageClick,
                            subTitle = stringResource(
                                R.string.unlock_premium_calculator
                            )
                        )
                    }
                }

                Spacer(modifier = Modifier.height(8.dp))
                // Non-premium users see the exchange fee controls blurred
                Text(
                    text = stringResource(R.string.exchange),
                    modifier = Modifier.blur(if (premiumUser.value) 0.dp else 3.dp),
                    color = Color.White,
                    fontSize = 20.sp,
                    style = TS_Helvetica_700
                )
                // The fee row and its unlock card share a Box, so the card overlays the blurred
                // row. Blur only changes how the row looks; the switch is also disabled for
                // non-premium users, so the toggle cannot change for them.
                Box(modifier = Modifier.padding(vertical = 16.dp)) {
                    Row(
                        modifier = Modifier.blur(if (premiumUser.value) 0.dp else 3.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(R.string.exchange_fees_select_title),
                            modifier = Modifier.weight(1f),
                            color = Color.White,
                            fontSize = 15.sp,
                            style = TS_Helvetica_500
                        )
                        // The callback ignores the value it receives and negates the current
                        // state, which has the same effect for a two-state switch. Flipping it
                        // recomposes the screen with the with-fee or the plain values.
                        Switch(
                            checked = isProfitWithFeeChecked.value,
                            onCheckedChange = {
                                isProfitWithFeeChecked.value = isProfitWithFeeChecked.value.not()
                            },
                            colors = SwitchDefaults.colors(
                                checkedThumbColor = Color.White,
                                checkedTrackColor = Purple,
                                checkedBorderColor = GrayBorderColor,
                                checkedIconColor = Color.White,
                                uncheckedThumbColor = Color.Gray,
                                uncheckedTrackColor = TransparentBackground,
                                uncheckedBorderColor = Color.Gray,
                                uncheckedIconColor = TransparentBackground
                            ),
                            enabled = premiumUser.value
                        )
                    }
                    // Shown only for non-premium users, matching the blur and the disabled switch
                    // above.
                    if (premiumUser.value.not()) {
                        UnlockPremiumCard(
                            onClick = onSubscriptionMessageClick,
                            subTitle = stringResource(
                                R.string.unlock_premium_exchange_fees
                            )
                        )
                    }
                }

                Spacer(modifier = Modifier.height(8.dp))
                // Disclaimer block: an info note, the trade status line built from details.status,
                // then two warnings with yellow icons at 0.8 alpha and left-aligned text.
                Text(
                    text = stringResource(R.string.disclaimer),
                    color = Color.White,
                    fontSize = 20.sp,
                    style = TS_Helvetica_700
                )
                Spacer(modifier = Modifier.height(16.dp))

                InfoSection(
                    icon = Icons.Default.Info,
                    text = stringResource(R.string.disclaimer_one),
                )
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                )
                TradeStatusSection(details.status)
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                )
                InfoSection(
                    icon = Icons.Default.Warning,
                    text = stringResource(R.string.disclaimer_three),
                    iconColor = Color.Yellow.copy(alpha = 0.8f),
                    textAlign = TextAlign.Left,
                )
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                )
                InfoSection(
                    icon = Icons.Default.Warning,
                    text = stringResource(R.string.disclaimer_four),
                    iconColor = Color.Yellow.copy(alpha = 0.8f),
                    textAlign = TextAlign.Left,
                )
            }
        }
    }
}

/**
 * Shows the profit string exactly as given, in large green text, for example "2.4%". Below it
 * comes the pair in upper case in white, followed by the grey profit label. The caller's modifier
 * is applied before fillMaxWidth.
 */
@Composable
private fun ProfitHeaderSection(
    modifier: Modifier,
    profit: String,
    pair: String,
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = profit,
            fontSize = 40.sp,
            style = TS_Helvetica_700,
            color = GreenProfit
        )
        Text(
            buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        color = Color.White
                    )
                ) {
                    append(pair.uppercase())
                }
                withStyle(style = SpanStyle(color = GrayText)) {
                    append(stringResource(id = R.string.profit_p))
                }
            },
            fontSize = 20.sp,
            style = TS_Helvetica_700,
        )
    }
}

/**
 * Draws the exchange-fee row in a fixed unchecked state, blurred by 2dp, with UnlockPremiumCard
 * over it. Its switch callback does nothing, and its subtitle is a literal string rather than a
 * string resource.
 */
@Composable
fun ExchangeFeesPreview() {
    Box {
        Row(
            modifier = Modifier.blur(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.exchange_fees_select_title),
                modifier = Modifier.weight(1f),
                color = Color.White,
                fontSize = 15.sp,
                style = TS_Helvetica_500
            )
            Switch(
                checked = false,
                onCheckedChange = {
                },
                colors = SwitchDefaults.colors(
                    checkedThumbColor = Color.White,
                    checkedTrackColor = Purple,
                    checkedBorderColor = GrayBorderColor,
                    checkedIconColor = Color.White,
                    uncheckedThumbColor = Color.Gray,
                    uncheckedTrackColor = TransparentBackground,
                    uncheckedBorderColor = Color.Gray,
                    uncheckedIconColor = TransparentBackground
                )
            )
        }

        UnlockPremiumCard(onClick = {}, subTitle = "Unlock exchange fees")
    }
}

/**
 * Preview of the card stack using a plain purple SwapVert icon instead of the drawable and
 * gradient that the screen uses. The offsets are the same as on the screen.
 */
@Preview
@Composable
private fun CardsAndFabPreview() {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ArbitrageCard(
            modifier = Modifier
                .padding(16.dp, 8.dp)
                .offset(y = 25.dp),
            isBuyAt = true,
            buyAt = "Binance",
            sellAt = "Kucoin",
            buyPrice = "0.32",
            sellPrice = "0.66",
            feeVisible = true,
            makerFee = "0.01",
            takerFee = "0.01",
            buyUrl = "",
            sellUrl = "",
            onBuyUrlClick = {},
            onSellUrlClick = {}
        )
        Icon(
            imageVector = Icons.Filled.SwapVert,
            contentDescription = "",
            tint = Color.White,
            modifier = Modifier
                .size(45.dp)
                .clip(CircleShape)
                .background(color = Purple)
                .padding(8.dp)
                .zIndex(1f)
        )
        ArbitrageCard(
            modifier = Modifier
                .padding(16.dp, 8.dp)
                .offset(y = (-25).dp),
            isBuyAt = false,
            buyAt = "Binance",
            sellAt = "Kucoin",
            buyPrice = "0.32",
            sellPrice = "0.66",
            feeVisible = true,
            makerFee = "0.01",
            takerFee = "0.01",
            buyUrl = "",
            sellUrl = "",
            onBuyUrlClick = {},
            onSellUrlClick = {}
        )
    }
}

/**
 * Renders one InfoSection with the default info icon and a literal message.
 */
@Composable
private fun InfoSectionPreview() {
    InfoSection(
        icon = Icons.Default.Info,
        text = "Act fast, due to exchange rate fluctuations, there may be a slight difference between the estimated profit.",
    )
}

/**
 * Estimates profit as profitMultiplier percent of the invested amount. The field always holds a
 * leading "$" and at most 7 characters in total, which leaves up to 6 characters for the amount.
 * For example, a multiplier of 2.4 and an input of "$500" give 2.4 / 100 * 500 = 12.0, shown as
 * "+$12.000".
 */
@Composable
private fun ProfitCalculator(
    modifier: Modifier = Modifier,
    profitMultiplier: Double,
) {
    // Starts as "$" with the cursor at index 1, so typing goes in after the sign.
    val invest = remember { mutableStateOf(TextFieldValue(text = "$", selection = TextRange(1))) }
    // Keeps the parameter in a state object. Because remember has no key, this would hold only the
    // first value without the effect below.
    val profitMultiplierChange = remember { mutableStateOf(profitMultiplier) }

    // Runs whenever profitMultiplier changes and copies the new value into the state. Effects run
    // after composition, so the new rate reaches calculatedProfit on the next recomposition.
    LaunchedEffect(key1 = profitMultiplier) {
        profitMultiplierChange.value = profitMultiplier
    }

    // Invested amount is typed after a leading "$"
    val calculatedProfit = derivedStateOf {
        // Reads both the text state and the rate state, so the result follows changes to either
        // one.
        val investText = invest.value.text
        // Gives 0.0 unless the text is more than just "$", is at most 7 characters long, and the
        // part after "$" passes isNumeric. For example, "$12.5" yields an amount of 12.5, while
        // "$1.", "$.5" and "$abc" all yield 0.0. substring(1) drops the sign that onValueChange
        // keeps in place.
        if (investText.isNotEmpty() && investText != "$" && investText.length <= 7
            && investText.substring(1).isNumeric()
        ) {
            // Divides the percentage by 100 to get a fraction, then multiplies it by the amount.
            profitMultiplierChange.value / 100 * investText.substring(1).toDouble()
        } else {
            0.0
        }
    }

    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            text = stringResource(R.string.cryptocurrency_profit_calculator),
            color = Color.White,
            fontSize = 20.sp,
            style = TS_Helvetica_700
        )
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.invest),
                modifier = Modifier.weight(1f),
                color = Color.White,
                fontSize = 15.sp,
                style = TS_Helvetica_400
            )
            // Any edit that would make the text longer than 7 characters is dropped, so the field
            // keeps its previous value. The decimal keyboard does not restrict pasted or
            // hardware-typed text, so values still go through the isNumeric check above.
            TextField(
                value = invest.value,
                onValueChange = { newInvest ->
                    if (newInvest.text.length <= 7) {
                        // If an edit removed the leading "$", the sign is put back and the cursor
                        // moves to the end. For example, deleting the sign from "$50" gives "50",
                        // which is stored as "$50" with the cursor at 3.
                        invest.value = if (newInvest.text.startsWith("$").not()) {
                            TextFieldValue(
                                text = "$${newInvest.text}", selection = TextRange(
                                    newInvest.text.length + 1
                                )
                            )
                        } else {
                            // Edits that keep the "$" prefix are stored as typed, with the cursor
                            // and selection that the field reports.
                            newInvest
                        }
                    }
                },
                modifier = Modifier.weight(1f),
                colors = TextFieldDefaults.colors(
                    focusedTextColor = GrayText,
                    focusedIndicatorColor = GrayBorderColor,
                    unfocusedIndicatorColor = GrayBorderColor
                ),
                textStyle = TextStyle(
                    fontSize = 15.sp
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Decimal,
                    imeAction = ImeAction.Done
                ),
                singleLine = true,
            )
            Text(
                text = stringResource(R.string.profit),
                modifier = Modifier.weight(1f),
                color = Color.White,
                fontSize = 15.sp,
                style = TS_Helvetica_400
            )
            // Shows the result with three decimals, so 12.0 becomes "+$12.000" and invalid input
            // shows "+$0.000". String.format uses the default locale, so the decimal separator
            // follows that locale.
            Text(
                text = "+$" + "%.3f".format(calculatedProfit.value),
                color = GreenProfit,
                fontWeight = FontWeight.ExtraBold,
            )
        }
    }
}

/**
 * Preview with a 2.4 percent rate. The field starts as just "$", so the profit reads +$0.000.
 */
@Preview
@Composable
private fun ProfitCalculatorPreview() {
    ProfitCalculator(profitMultiplier = 2.4)
}

/**
 * Header preview with sample profit and pair strings.
 */
@Preview
@Composable
private fun ProfitHeaderSectionPreview() {
    ProfitHeaderSection(
        modifier = Modifier.padding(8.dp),
        profit = "2.4%",
        pair = "BTC/USDT"
    )
}

/**
 * Maps a numeric status to an icon color and a string resource id through
 * calculateVolumeStatusSection, then shows them with a check-circle icon. The second value is
 * passed to stringResource, so it must be a string resource id.
 */
@Composable
private fun TradeStatusSection(status: Int) {
    Row {
        val (color, text) = calculateVolumeStatusSection(status)

        InfoSection(
            icon = Icons.Default.CheckCircle,
            text = stringResource(text),
            iconColor = color
        )
    }
}

/**
 * Matches the whole string: an optional minus sign, one or more digits, then optionally a dot
 * followed by one or more digits. "12", "-3" and "0.75" match, while "", "1.", ".5", "1e3" and
 * "1,5" do not.
 */
private fun String.isNumeric(): Boolean = Regex("-?\\d+(\\.\\d+)?").matches(this)
