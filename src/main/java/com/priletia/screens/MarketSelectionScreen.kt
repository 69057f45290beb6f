/*
 * Builds a searchable coin picker screen with Compose, where the caller owns the coin list and any
 * filtering. Each keystroke updates the search text held by the screen and also passes the same
 * query to onFilterList, so the caller can send back a new coinPickerList. A row tap reports
 * either the coin's symbol or its id through updateSelectedCoinId, depending on
 * replaceSelectedCoinId. When the caller passes isSelectedVisible as true, an effect calls
 * onNavigateBack. CoinPickerRow draws each coin's selected state, and a preview renders the screen
 * with a fixed sample list.
 */
package com.priletia.screens

import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.priletia.R
import com.priletia.components.InfoSection
import com.priletia.components.SearchCrypto
import com.priletia.domain.model.CryptoCoin
import com.priletia.screens.tutorial.drawBackgroundGradient
import com.priletia.ui.theme.BluePositive
import com.priletia.ui.theme.GrayBorderColor
import com.priletia.ui.theme.GrayText
import com.priletia.ui.theme.Purple
import com.priletia.ui.theme.TS_Helvetica_400
import com.priletia.ui.theme.TS_Helvetica_700
import com.priletia.ui.theme.TransparentBackground

/**
 * Stateless about the list: it only displays coinPickerList and sends queries and selections back
 * out. The disclaimerMessage default is read from a string resource while composing, so passing an
 * empty string is the only way to hide the disclaimer.
 */
@Composable
fun MarketSelectionScreen(
    modifier: Modifier,
    coinPickerList: List<CryptoCoin>,
    onFilterList: (String) -> Unit,
    onNavigateBack: () -> Unit,
    isSelectedVisible: Boolean,
    updateSelectedCoinId: (id: String) -> Unit,
    replaceSelectedCoinId: Boolean = false,
    disclaimerMessage: String = stringResource(R.string.coin_picker_disclaimer),
) {
    // Kept with remember, not rememberSaveable, so the typed query survives recomposition but
    // resets to "" if the screen leaves composition or the activity is recreated.
    var searchText by remember { mutableStateOf("") }

    // Reading through the delegate gives the newest isSelectedVisible on each recomposition, and
    // that value becomes the key of the effect below.
    val navigateBackBool by rememberUpdatedState(isSelectedVisible)

    // The effect restarts whenever the flag changes value. It navigates only on true, so a change
    // from true to false does nothing. If the screen first composes with true, it navigates back
    // at once. The onNavigateBack lambda used is the one captured when the effect started.
    LaunchedEffect(navigateBackBool) {
        if (navigateBackBool) {
            onNavigateBack()
        }
    }

    // The caller's modifier goes first, so its size, padding and background sit outside the
    // gradient, the system bar insets and the test tag.
    Box(
        modifier = modifier
            .drawBackgroundGradient()
            .systemBarsPadding()
            .testTag("COIN_PICKER_SCREEN_TEST_TAG"),
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(color = Color.Transparent)
                    .padding(top = 16.dp, bottom = 16.dp),
        ) {
            // The local text is set before calling onFilterList, so the field shows the new
            // character even if the caller refilters later or never.
            SearchCrypto(
                modifier = Modifier.fillMaxWidth(),
                onSearchTextChanged = {
                    searchText = it
                    onFilterList(it)
                },
                searchText = searchText,
            )

            Spacer(modifier = Modifier.height(16.dp))

            // InfoSection's own 16 dp top padding adds to the Spacer above, which leaves a 32 dp
            // gap under the search field when the disclaimer shows.
            if (disclaimerMessage.isNotEmpty()) {
                InfoSection(
                    modifier = Modifier.padding(top = 16.dp),
                    icon = Icons.Outlined.Lock,
                    text = disclaimerMessage,
                )
            }

            LazyColumn(
                modifier = Modifier.padding(top = 8.dp),
            ) {
                // With an empty list, itemsIndexed below adds nothing, so this message is the only
                // item. With any coins it is left out.
                if (coinPickerList.isEmpty()) {
                    item {
                        Text(
                            text = stringResource(R.string.token_empty_state),
                            fontSize = 14.sp,
                            style = TS_Helvetica_400,
                            color = BluePositive,
                        )
                    }
                }

                // No item key is given, so rows are identified by position. After refiltering, a
                // row's remembered state follows its index, not its coin.
                itemsIndexed(coinPickerList) { index, coin ->
                    CoinPickerRow(
                        modifier =
                            Modifier
                                .clickable(onClick = {
                                    updateSelectedCoinId(if (replaceSelectedCoinId) coin.symbol else coin.id)
                                })
                                .testTag(
                                    if (index == 0) "COIN_PICKER_SCREEN_FIRST_COIN_TEST_TAG"
                                    else "",
                                ),
                        name = coin.name,
                        symbol = coin.symbol,
                        image = coin.image,
                        isSelected = coin.selected,
                    )
                    // Added after every row, the last one too, so the list ends with an 8 dp gap.
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
        }
    }
}


/**
 * Draws one coin as a card from plain values. isSelected alone decides the fill, the border colour
 * and whether the check icon shows.
 */
@Composable
private fun CoinPickerRow(
    modifier: Modifier,
    name: String,
    symbol: String,
    image: String,
    isSelected: Boolean,
) {
    // The Int overload of RoundedCornerShape takes a percentage of the card's size, not dp. A
    // selected card gets a 30% alpha purple fill and a purple border; an unselected one gets the
    // transparent background and a gray border.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(15),
        colors = CardDefaults.cardColors(
            containerColor = if (isSelected) Purple.copy(alpha = 0.3f) else TransparentBackground,
        ),
        border = BorderStroke(1.dp, if (isSelected) Purple else GrayBorderColor),
    ) {
        Row(
            modifier = Modifier.padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Coil loads the image string (a URL in the sample data) and shows the placeholder
            // drawable until loading ends. The content description is null because the symbol and
            // name text next to it already identify the coin.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(image)
                    .placeholder(R.drawable.coin_icon_placeholder_image)
                    .build(),
                contentDescription = null,
                modifier =
                    Modifier
                        .padding(end = 8.dp)
                        .size(60.dp),
            )

            Column(
                horizontalAlignment = Alignment.Start,
            ) {
                // The symbol is upper-cased for display only, so "btc" shows as "BTC". The
                // callback above still gets coin.symbol unchanged.
                Text(
                    text = symbol.uppercase(),
                    fontSize = 18.sp,
                    style = TS_Helvetica_700,
                    color = Color.White,
                )
                Text(
                    text = name,
                    fontSize = 14.sp,
                    style = TS_Helvetica_400,
                    color = GrayText,
                )
            }

            // A weighted Spacer takes the leftover width and pushes the check icon to the card's
            // right edge.
            Spacer(modifier = Modifier.weight(1f))

            if (isSelected) {
                Icon(
                    imageVector = Icons.Outlined.CheckCircle,
                    contentDescription = "Checked coin",
                    tint = Color.White,
                )
            }
        }
    }

}


/**
 * Relies on the default disclaimerMessage, so the preview shows the resource string.
 * isSelectedVisible is false, so the effect never calls the no-op navigation.
 */
@Composable
@Preview
private fun MarketSelectionScreenPreview() {
    MarketSelectionScreen(
        modifier =
            Modifier
                .background(Color.Black)
                .fillMaxSize()
                .padding(horizontal = 8.dp, vertical = 8.dp),
        coinPickerList = cryptoList,
        onFilterList = { },
        isSelectedVisible = false,
        updateSelectedCoinId = { _ -> },
        onNavigateBack = {},
    )
}

/**
 * Ten sample coins with ids "1" to "10", all unselected, so the preview shows no highlighted card
 * and no check icon.
 */
private val cryptoList =
    listOf(
        CryptoCoin(
            id = "1",
            name = "Bitcoin",
            symbol = "BTC",
            image = "https://assets.coingecko.com/coins/images/1/large/bitcoin.png?1547033579"
                ,
            selected = false,

            ),
        CryptoCoin(
            id = "2",
            name = "Ethereum",
            symbol = "ETH",
            image = "https://assets.coingecko.com/coins/images/279/large/ethereum.png?1595348880"
                ,
            selected = false,

            ),
        CryptoCoin(
            id = "3",
            name = "Tether",
            symbol = "USDT",
            image = "https://assets.coingecko.com/coins/images/325/large/Tether.png?1668148653"
                ,
            selected = false,

            ),
        CryptoCoin(
            id = "4",
            name = "Binance Coin",
            symbol = "BNB",
            image = "https://assets.coingecko.com/coins/images/825/large/binance-coin-logo.png?1547034615"
                ,
            selected = false,

            ),
        CryptoCoin(
            id = "5",
            name = "USD Coin",
            symbol = "USDC",
            image = "https://assets.coingecko.com/coins/images/6319/large/USD_Coin_icon.png?1547042389"
                ,
            selected = false,

            ),
        CryptoCoin(
            id = "6",
            name = "XRP",
            symbol = "XRP",
            image = "https://assets.coingecko.com/coins/images/44/large/xrp-symbol-white-128.png?1605778731"
                ,
            selected = false,

            ),
        CryptoCoin(
            id = "7",
            name = "Cardano",
            symbol = "ADA",
            image = "https://assets.coingecko.com/coins/images/975/large/cardano.png?1547034966"
                ,
            selected = false,

            ),
        CryptoCoin(
            id = "8",
            name = "Dogecoin",
            symbol = "DOGE",
            image = "https://assets.coingecko.com/coins/images/5/large/dogecoin.png?1547792256"
                ,
            selected = false,

            ),
        CryptoCoin(
            id = "9",
            name = "Polkadot",
            symbol = "DOT",
            image = "https://assets.coingecko.com/coins/images/6636/large/polkadot.png?1633559519"
                ,
            selected = false,

            ),
        CryptoCoin(
            id = "10",
            name = "Shiba Inu",
            symbol = "SHIB",
            image = "https://assets.coingecko.com/coins/images/1193/large/shiba-inu.png?1626998644"
                ,
            selected = false,

            ),
    )
