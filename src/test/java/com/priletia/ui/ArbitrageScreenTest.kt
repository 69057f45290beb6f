/*
 * Renders ArbitrageScreen inside CryptoTheme with two fixed pairs on a 411×891 dp xhdpi screen. It
 * checks that the pair texts and the unlimited-plan label are displayed and that a font resource
 * keeps its number. It then saves a PNG of the window and taps the second pair to check that
 * onArbitrageClick receives it. Native graphics mode is what puts real pixels into that picture.
 */
package com.priletia.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.priletia.R
import com.priletia.domain.model.ArbitragePairsData
import com.priletia.presentation.arbitrage.ArbitrageState
import com.priletia.screens.ArbitrageScreen
import com.priletia.screens.ExchangeArbitrageScreenUiState
import com.priletia.ui.theme.CryptoTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * ArbitrageScreen in CryptoTheme draws the pairs it is given, with the app's strings and
 * fonts; the screenshot goes to target/screenshots/arbitrage-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class ArbitrageScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    /**
     * Only the pair name, the two exchanges and the profit text vary; every other constructor
     * argument is the same for both pairs.
     */
    private fun pair(pair: String, buyAt: String, sellAt: String, profit: String) = ArbitragePairsData(
        buyAt, sellAt, "64000.10", "64352.50", "0.1", "0.1", "64064.10", "64288.15", pair, profit,
        0.2, "0.35%", "3.52", "2.24", 1, null, null
    )

    @Test
    fun drawsTheGivenPairsInCryptoTheme() {
        val pairs = listOf(pair("btc/usdt", "Binance", "Kraken", "0.55%"), pair("eth/usdt", "Bybit", "OKX", "0.42%"))
        // Set by the click callback from its first argument; it stays null if no click reaches it.
        var clicked: ArbitragePairsData? = null
        rule.setContent {
            CryptoTheme {
                ArbitrageScreen(
                    uiState = ArbitrageState.ArbitrageUiState(
                        ExchangeArbitrageScreenUiState(pairs, premiumUser = true, tokensLeft = 5)
                    ),
                    onArbitrageClick = { data, _ -> clicked = data },
                    onLearnMoreClick = {}, onPullToRefresh = {}, onNewVersionAvailable = {}, onRetry = {},
                    onDispose = {}, onBannerClick = {}, onPremiumSubscriptionClick = {}, onSortClick = {}
                )
            }
        }
        // The pairs are given as "btc/usdt" and "eth/usdt", so these checks expect the screen to
        // show pair names in upper case.
        rule.onNodeWithText("BTC/USDT").assertIsDisplayed()
        rule.onNodeWithText("ETH/USDT").assertIsDisplayed()
        rule.onNodeWithText("Kraken").assertIsDisplayed()
        rule.onNodeWithText(rule.activity.getString(R.string.unlimited_plan)).assertIsDisplayed()
        // FontsKt names its fonts by number: public.xml keeps those numbers on the app's fonts
        assertEquals("com.priletia:font/helveticanowdisplaybold", rule.activity.resources.getResourceName(2131230720))

        val view = rule.activity.window.decorView
        // The bitmap takes the laid-out window size; at xhdpi's 2 px per dp the configured screen
        // is 822 × 1782 px.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The system property screenshot.dir overrides the folder; a relative path resolves
        // against the working directory, and mkdirs creates any missing folders.
        val dir = File(System.getProperty("screenshot.dir", "target/screenshots")).apply { mkdirs() }
        // PNG is lossless, so the quality of 100 is ignored; use closes the file stream.
        File(dir, "arbitrage-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        // The tap comes after the screenshot, so the saved picture shows the screen before any
        // click.
        rule.onNodeWithText("ETH/USDT").performClick()
        assertEquals(pairs[1], clicked)
    }
}
