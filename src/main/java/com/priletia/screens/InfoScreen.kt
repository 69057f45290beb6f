/*
 * Renders the information screen from an InfoScreenState: a spinner while loading, otherwise one
 * scrolling list. The list starts with the supported-exchanges title, an optional error line and
 * one tappable card per exchange. It continues with the trade volume legend and the fees note, and
 * ends with the version line and the rate button. Exchange cards hand their url to
 * onExchangeSelected, and the rate button calls onRateApp. No state is kept here, so everything
 * shown comes from the state passed in.
 */
package com.priletia.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Circle
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priletia.R
import com.priletia.components.button.PrileTiaButton
import com.priletia.domain.model.Exchange
import com.priletia.domain.model.ExchangeStatus
import com.priletia.domain.model.TradeVolume
import com.priletia.presentation.info.InfoScreenState
import com.priletia.screens.tutorial.drawBackgroundGradient
import com.priletia.ui.theme.GrayBorderColor
import com.priletia.ui.theme.GrayText
import com.priletia.ui.theme.GreenProfit
import com.priletia.ui.theme.Red
import com.priletia.ui.theme.TS_Helvetica_400
import com.priletia.ui.theme.TS_Helvetica_500
import com.priletia.ui.theme.TS_Helvetica_700
import com.priletia.ui.theme.TransparentBackground
import com.priletia.ui.theme.Yellow
import com.priletia.utils.calculateVolumeStatusSection

/**
 * Supported exchanges with their status, what the trade volume colours mean, the app version and
 * a button to rate the app. A tap on an exchange hands its URL to onExchangeSelected.
 */
@Composable
fun InfoScreen(
    modifier: Modifier = Modifier,
    infoScreenState: InfoScreenState,
    onExchangeSelected: (String) -> Unit,
    onRateApp: () -> Unit
) {
    // The caller's modifier is applied to the LazyColumn below rather than to this Box. The Box
    // always fills the screen and carries the gradient and the test tag.
    Box(modifier = Modifier.fillMaxSize().drawBackgroundGradient().testTag("INFO_SCREEN_TEST_TAG")) {
        // The spinner shows while the state is Loading, and a loaded state replaces it with the
        // list.
        when (infoScreenState) {
            is InfoScreenState.Loading -> CircularProgressIndicator(
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 16.dp)
                    .size(35.dp)
                    .align(Alignment.Center),
                color = Color.White,
            )

            is InfoScreenState.InfoScreenUiState -> LazyColumn(modifier = modifier.fillMaxSize()) {
                item {
                    InfoTitle(stringResource(R.string.info_screen_supported_exchanges))
                }
                // The request error replaces the list; the state holds no exchanges then.
                infoScreenState.exchangeRequestError?.let { error ->
                    item {
                        // This line is shown only when exchangeRequestError is non-null, in red,
                        // before any exchange rows.
                        Text(text = error, color = Red, fontSize = 14.sp, style = TS_Helvetica_400)
                    }
                }
                // There is one card per exchange, in list order. An empty list emits no rows.
                items(infoScreenState.exchangeList) { exchange ->
                    ExchangeItem(exchange, onExchangeSelected)
                }
                item {
                    // The volume legend, fees note and version block come after the exchanges, so
                    // they follow however many rows there are.
                    VolumeInfoSection()
                }
                item {
                    // The fees heading and its explanation share one lazy item, so they scroll in
                    // and out together.
                    InfoTitle(stringResource(R.string.info_screen_exchange_fees_info))
                    Text(
                        text = stringResource(R.string.info_screen_include_exchanges_fees),
                        color = GrayText,
                        fontSize = 14.sp,
                        style = TS_Helvetica_400
                    )
                }
                item {
                    // As the last item, the version line and rate button sit at the very end of
                    // the list.
                    AppVersionSection(infoScreenState.versionCode, onRateApp)
                }
            }
        }
    }
}

@Composable
private fun InfoTitle(title: String) {
    // This is the heading for every titled block: 20 sp bold white text with 16 dp above and 8 dp
    // below.
    Text(
        text = title,
        modifier = Modifier.padding(top = 16.dp, bottom = 8.dp),
        color = Color.White,
        fontSize = 20.sp,
        style = TS_Helvetica_700
    )
}

/**
 * One exchange row: its name and its status word, coloured by ExchangeStatus.
 */
@Composable
private fun ExchangeItem(exchange: Exchange, onExchangeSelected: (String) -> Unit) {
    // exchange.status is compared with the status value of each ExchangeStatus entry. Any other
    // value falls to the info_screen_n_a text in gray. For example, a status equal to
    // ExchangeStatus.UNSTABLE.status shows the slow label in yellow.
    val (statusText, statusColor) = when (exchange.status) {
        ExchangeStatus.UP.status -> stringResource(R.string.info_screen_live) to GreenProfit
        ExchangeStatus.UNSTABLE.status -> stringResource(R.string.info_screen_slow) to Yellow
        ExchangeStatus.DOWN.status -> stringResource(R.string.info_screen_down) to Red
        else -> stringResource(R.string.info_screen_n_a) to GrayText
    }
    // The whole card is clickable and reports exchange.url, not the name, to onExchangeSelected.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .clickable { onExchangeSelected(exchange.url) },
        shape = RoundedCornerShape(15),
        colors = CardDefaults.cardColors(containerColor = TransparentBackground),
        border = BorderStroke(1.dp, GrayBorderColor),
    ) {
        // SpaceBetween puts the name at the start of the row and the status at the end.
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = exchange.name, color = Color.White, fontSize = 16.sp, style = TS_Helvetica_500)
            Text(text = statusText, color = statusColor, fontSize = 14.sp, style = TS_Helvetica_500)
        }
    }
}

/**
 * The trade status dot of each arbitrage row, from the highest volume to the lowest.
 */
@Composable
private fun VolumeInfoSection() {
    // The four levels are listed in this fixed order, from highest to lowest. Each label comes
    // from a string resource, and each dot colour comes from its TradeVolume.
    val volumes = listOf(
        VolumeInfo(stringResource(R.string.high_volume), TradeVolume.HIGH),
        VolumeInfo(stringResource(R.string.medium_volume), TradeVolume.MEDIUM),
        VolumeInfo(stringResource(R.string.low_volume), TradeVolume.LOW),
        VolumeInfo(stringResource(R.string.lowest_volume), TradeVolume.LOWEST)
    )
    Column {
        InfoTitle(stringResource(R.string.info_screen_trade_status))
        Text(
            text = stringResource(R.string.info_screen_volume_info),
            color = GrayText,
            fontSize = 14.sp,
            style = TS_Helvetica_400
        )
        volumes.forEach { volume ->
            Row(modifier = Modifier.padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                // calculateVolumeStatusSection receives the level's status, and only the first
                // element of the pair it returns is used, as the dot tint. The legend therefore
                // shows whatever colour that function gives each level.
                Icon(
                    imageVector = Icons.Filled.Circle,
                    contentDescription = "",
                    tint = calculateVolumeStatusSection(volume.tradeVolume.status).first,
                    modifier = Modifier.padding(end = 8.dp).size(10.dp)
                )
                Text(text = volume.name, color = Color.White, fontSize = 14.sp, style = TS_Helvetica_400)
            }
        }
    }
}

@Composable
private fun AppVersionSection(versionCode: Int, onRateApp: () -> Unit) {
    // This is a centred block with 16 dp above and below, and the version text is formatted from
    // versionCode through the info_screen_version string.
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.info_screen_version, versionCode),
            color = GrayText,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            style = TS_Helvetica_400,
            modifier = Modifier.padding(bottom = 16.dp)
        )
        // Tapping the button only forwards to onRateApp, so what rating does is up to the caller.
        PrileTiaButton(text = stringResource(R.string.info_screen_rate_app), onClick = onRateApp)
    }
}

@Preview
@Composable
private fun InfoScreenPreview() {
    // The two sample exchanges have UP and UNSTABLE statuses, so the preview shows the live label
    // in green and the slow label in yellow. versionCode 211 fills the version line.
    InfoScreen(
        infoScreenState = InfoScreenState.InfoScreenUiState(
            exchangeList = listOf(
                Exchange("Binance", ExchangeStatus.UP.status),
                Exchange("Kraken", ExchangeStatus.UNSTABLE.status)
            ),
            versionCode = 211
        ),
        onExchangeSelected = {},
        onRateApp = {}
    )
}
