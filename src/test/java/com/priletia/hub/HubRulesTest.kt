/*
 * Checks the coin price, coin pickup, top gainers and losers, and fear and greed rules by building
 * each view model or calling the color function directly. The repositories are small in-test
 * classes that return fixed data. Each test builds its subject, drains the Robolectric main looper
 * so the work the view model posted finishes, and then reads the exposed state. The coin choice
 * goes through SharedPreferencesManager over the application context. The pickup test reads it
 * back from there to check what the view model saved.
 */
package com.priletia.hub

import android.os.Looper
import androidx.compose.ui.graphics.Color
import androidx.test.core.app.ApplicationProvider
import com.priletia.domain.coinpicker.MarketRepository
import com.priletia.domain.model.CoinInfo
import com.priletia.domain.model.CryptoCoin
import com.priletia.domain.model.TickerResponse
import com.priletia.domain.prices.ExchangeCoinPricesRepository
import com.priletia.domain.tgl.TopGainersLosersRepository
import com.priletia.presentation.prices.CoinPickupViewModel
import com.priletia.presentation.prices.CoinPricesUiState
import com.priletia.presentation.prices.CoinPricesViewModel
import com.priletia.presentation.tgl.TopGainersLosersState
import com.priletia.presentation.tgl.TopGainersLosersViewModel
import com.priletia.screens.getClassificationColor
import com.priletia.utils.SharedPreferencesManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The rules the hub's jobs rest on: stablecoin filter, a failed price request, gainers and losers selection, fear and greed bands. */
@RunWith(RobolectricTestRunner::class)
class HubRulesTest {

    /**
     * Runs every task queued on the main looper. Work the view models post there completes only
     * after this call, so each assertion on state follows an idle().
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Returns the fixed coin list and reports no selection. Its update calls do nothing, so the
     * saved choice can only be checked through the preferences.
     */
    private class Coins(private val coins: List<CryptoCoin>) : MarketRepository {
        override suspend fun getAllCoins() = coins
        override suspend fun getSelectedCoin(): CryptoCoin? = null
        override suspend fun getSelectedCoinId(): String? = null
        override suspend fun removeAllSelections() {}
        override suspend fun updateSelectedCoin(id: String) {}
    }

    @Test
    fun coinPricesEndInAnErrorWhenTheRequestFails() {
        // A coin choice is stored before the view model is built.
        val preferences = SharedPreferencesManager(ApplicationProvider.getApplicationContext())
        preferences.setCoinPickupSelected("BTC")
        // A price request that returns null must end in the Error state carrying this exact
        // message.
        val failed = object : ExchangeCoinPricesRepository {
            override suspend fun getExchangesCoinPriceList(exchangeIds: String) = null
        }
        val viewModel = CoinPricesViewModel(failed, preferences)
        idle()
        assertEquals(CoinPricesUiState.Error("Oops, something went wrong."), viewModel.uiState.value)
    }

    @Test
    fun coinPickupLeavesStablecoinsOutOfTheListAndTheSearchAndSavesTheChoice() {
        // One symbol is lower case and every id is lowercased. Only BTC and SUSHI survive, so all
        // five stablecoin entries are dropped whatever their case.
        val coins = listOf("BTC" to "Bitcoin", "USDT" to "Tether", "usdc" to "USD Coin", "DAI" to "Dai",
            "FDUSD" to "First Digital USD", "USDE" to "Ethena USDe", "SUSHI" to "Sushi")
            .map { (symbol, name) -> CryptoCoin(symbol.lowercase(), name, symbol, "img/$symbol") }
        val preferences = SharedPreferencesManager(ApplicationProvider.getApplicationContext())
        val viewModel = CoinPickupViewModel(Coins(coins), preferences)
        idle()
        // Takes the current value of marketList each time it is called, as symbols.
        val shown = { runBlocking { viewModel.marketList.first().map { it.symbol } } }
        assertEquals(listOf("BTC", "SUSHI"), shown())
        // "us" keeps SUSHI, which contains "US", and drops BTC. The stablecoin symbols would match
        // too, yet they stay hidden, so the search runs over the already filtered list.
        viewModel.filterList("us")
        idle()
        assertEquals(listOf("SUSHI"), shown())
        // An empty query brings back the whole filtered list.
        viewModel.filterList("")
        idle()
        assertEquals(listOf("BTC", "SUSHI"), shown())

        // The screen hands on the symbol as listed.
        viewModel.updateSelectedCoin("SUSHI")
        idle()
        // The symbol, the name and the image address built from the symbol are all saved.
        assertEquals("SUSHI", preferences.getCoinPickupSelected())
        assertEquals("Sushi", preferences.getCoinPickupFullName())
        assertEquals("img/SUSHI", preferences.getCoinPickupSelectedImageUrl())
    }

    private class Tickers(changes: Map<String, String>) : TopGainersLosersRepository {
        /**
         * Each symbol maps to a ticker whose third argument is the given change; the other fields
         * are fixed. As a StateFlow it gives every collector the current map at once.
         */
        val flow = MutableStateFlow(changes.mapValues { (symbol, change) -> TickerResponse(symbol, "0", change, "1", "1") })
        override fun startTickerStream() {}
        override fun stopTickerStream() {}
        override fun getTickersFlow() = flow
        /**
         * Gives every ticker symbol a coin info entry with an empty second field.
         */
        override suspend fun getCoinInfo() = flow.value.keys.associateWith { CoinInfo(it, "") }
        override fun getBinanceUrl(symbol: String) = symbol
    }

    @Test
    fun theTenBiggestGainsAndTheTenBiggestLossesInOrder() {
        // C1..C12 gain 1.5..12.5 %, L1..L12 lose as much; flat and unreadable changes count in neither list.
        val changes = (1..12).flatMap { listOf("C${it}USDT" to "$it.5", "L${it}USDT" to "-$it.5") }.toMap() +
            mapOf("FLATUSDT" to "0.000", "BADUSDT" to "n/a")
        // Worked trace: the ten gainers kept are 12.5 down to 3.5, largest first, and 1.5 and 2.5
        // fall off. Strings would sort "9.5" above "12.5", so this order shows that the changes
        // are compared as numbers. "0.000" and "n/a" land in neither list.
        val viewModel = TopGainersLosersViewModel(Tickers(changes))
        idle()
        val state = viewModel.uiState.value as TopGainersLosersState.Success
        assertEquals((12 downTo 3).map { "C${it}USDT" }, state.topGainers.map { it.symbol })
        assertEquals((12 downTo 3).map { "L${it}USDT" }, state.topLosers.map { it.symbol })
    }

    @Test
    fun fearAndGreedBandsAreTwentyPointsWide() {
        // 0 fixes the lowest band's color. -5 and 20 share it, so values below the range fall into
        // the lowest band.
        val red = getClassificationColor(0)
        val bands = listOf(-5, 20, 21, 40, 41, 60, 61, 80, 81, 100).map { getClassificationColor(it) }
        assertEquals(listOf(red, red), bands.subList(0, 2))
        // The two ends of each later band match: 21/40, 41/60, 61/80 and 81/100.
        assertEquals(listOf(bands[2], bands[4], bands[6], bands[8]), listOf(bands[3], bands[5], bands[7], bands[9]))
        // The ten values give exactly five colors, so no two bands share a color.
        assertEquals(5, bands.toSet().size)
        // The top band has an exact color with alpha 0.8.
        assertEquals(Color(0xFF00FF00).copy(alpha = 0.8f), bands[9])
    }
}
