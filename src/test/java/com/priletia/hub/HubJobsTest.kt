/*
 * Runs MainActivity under Robolectric on a tall screen and drives the analytics hub's screens
 * through Compose semantics: price comparison, coin picker, fear and greed index and top
 * gainers/losers. Each test signs in a fresh verified user through the shared Servers rule, starts
 * the activity with startAtHub and tears it down in finish, so tests share neither an activity nor
 * a user. Helpers find nodes by string resource, test tag or regex over node text, waitFor polls
 * for up to twenty seconds, and webViewUrl walks the view tree to read what a WebView loaded.
 */
package com.priletia.hub

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.priletia.MainActivity
import com.priletia.R
import com.priletia.Servers
import com.priletia.SnapshotFlush
import com.priletia.stubs.StubServers
import com.priletia.utils.SharedPreferencesManager
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL

/**
 * The hub's jobs driven from MainActivity's start through the bottom bar's prices tab by a
 * signed-in, verified user, against the replacement servers of stubs/.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class HubJobsTest {

    companion object {
        @ClassRule
        @JvmField
        val servers = Servers()
    }

    /**
     * An empty compose rule launches no activity; startAtHub builds MainActivity itself through
     * Robolectric.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val flush = SnapshotFlush()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val auth = FirebaseAuth.getInstance()
    /**
     * Stays null until startAtHub runs, so finish uses safe calls for a test that failed before
     * the activity existed.
     */
    private var controller: ActivityController<MainActivity>? = null

    /** Signs a new verified user in (premium when asked, on the backend), starts the app and opens the hub. */
    private fun startAtHub(premium: Boolean = false) {
        val email = "hub-${System.nanoTime()}@example.com"
        // The returned uid marks the account premium on the backend before the activity is built.
        val uid = servers.signInVerified(email)
        if (premium) servers.backend.setPremium(uid, true)
        // setup() takes the activity through create, start and resume.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The arbitrage list is awaited first, as the screen shown after start, and only then is
        // the bottom bar's prices tab clicked.
        waitFor(hasTestTag("ARBITRAGE_SCREEN_LIST_DISPLAYED"))
        click(hasTestTag("BOTTOM_NAVIGATION_PRICES_TEST_TAG"))
        waitFor(text(R.string.crypto_analytics_hub))
    }

    @After
    fun finish() {
        // Runs the remaining lifecycle steps in order so the next test builds a fresh activity.
        controller?.pause()?.stop()?.destroy()
        auth.signOut()
    }

    private fun text(id: Int): SemanticsMatcher = hasText(context.getString(id))

    /**
     * Polls until at least count nodes match and fails after 20 seconds; count lets a caller wait
     * for a text shown more than once, as "Neutral" twice.
     */
    private fun waitFor(matcher: SemanticsMatcher, count: Int = 1) =
        compose.waitUntil(20_000) { compose.onAllNodes(matcher).fetchSemanticsNodes().size >= count }

    /**
     * Clicks the first match when several nodes carry the same text or tag.
     */
    private fun click(matcher: SemanticsMatcher) = compose.onAllNodes(matcher)[0].performClick()

    /**
     * Goes through the activity's back dispatcher, as a system back press would.
     */
    private fun back() = controller!!.get().onBackPressedDispatcher.onBackPressed()

    /** The texts on screen that match a pattern, in the order shown. */
    private fun texts(pattern: String): List<String> =
        compose.onAllNodes(SemanticsMatcher("text ~ $pattern") { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.any { Regex(pattern).matches(it.text) } == true
        }, useUnmergedTree = true).fetchSemanticsNodes()
            .map { node -> node.config[SemanticsProperties.Text].first { Regex(pattern).matches(it.text) }.text }

    /** The address the web view of the window last loaded (waits for the web view). */
    private fun webViewUrl(): String {
        // Depth-first search: a WebView is returned as is, otherwise the children are searched in
        // order and the first hit wins.
        fun find(view: View): WebView? = view as? WebView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        compose.waitUntil(20_000) { find(controller!!.get().window.decorView) != null }
        // Robolectric's shadow records the last URL passed to the web view instead of rendering a
        // page.
        return shadowOf(find(controller!!.get().window.decorView)).lastLoadedUrl
    }

    /**
     * Matches whole texts such as "$1234.56"; the comparison screen shows one per exchange, six in
     * all.
     */
    private val prices get() = texts("\\$[0-9.]+")

    @Test
    fun eachHubCardOpensTheScreenItNames() {
        startAtHub()
        // Each hub card's label maps to a node only its target screen shows; after each the loop
        // goes back and waits for the hub title so the next card can be clicked.
        val cards = mapOf(
            R.string.price_comparison to text(R.string.choose_crypto_button_text),
            R.string.fear_greed_index to text(R.string.the_next_update_will_happen_in),
            R.string.top_gainers_losers to hasTestTag("TOP_GAINERS_LOSERS_SCREEN_TEST_TAG"),
        )
        for ((card, screen) in cards) {
            click(text(card))
            waitFor(screen)
            back()
            waitFor(text(R.string.crypto_analytics_hub))
        }
    }

    @Test
    fun coinPickupLeavesStablecoinsOutAndShowsTheChoice() {
        startAtHub()
        click(text(R.string.price_comparison))
        click(text(R.string.choose_crypto_button_text))
        waitFor(hasTestTag("COIN_PICKER_SCREEN_FIRST_COIN_TEST_TAG"))
        // A "usd" query must match no coin and show the empty state.
        compose.onNode(hasSetTextAction()).performTextInput("usd")
        waitFor(text(R.string.token_empty_state))
        // Replacing rather than typing leaves "sol" alone in the field instead of "usdsol".
        compose.onNode(hasSetTextAction()).performTextReplacement("sol")
        waitFor(hasTestTag("COIN_PICKER_SCREEN_FIRST_COIN_TEST_TAG") and hasText("Solana"))
        click(hasTestTag("COIN_PICKER_SCREEN_FIRST_COIN_TEST_TAG"))

        // The comparison screen shows the chosen pair and name, and the icon address lands in
        // SharedPreferencesManager.
        waitFor(hasText("SOL/USDT"))
        waitFor(hasText("Solana"))
        assertEquals("https://assets.coincap.io/assets/icons/sol@2x.png",
            SharedPreferencesManager(context).getCoinPickupSelectedImageUrl())
    }

    @Test
    fun coinPricesOnEachExchangeForAFreeUser() {
        // The coin is chosen in preferences before start so the comparison loads ETH prices
        // directly.
        SharedPreferencesManager(context).setCoinPickupSelected("ETH")
        startAtHub()
        click(text(R.string.price_comparison))
        compose.waitUntil(20_000) { prices.size == 6 }
        listOf("Binance", "Coinbase", "Kraken", "KuCoin", "Bitfinex", "OKX").forEach { waitFor(hasText(it)) }

        click(text(R.string.subscribe_me_text))
        waitFor(hasTestTag("SUBSCRIPTION_SCREEN_TEST_TAG"))
        back()
        // Prices must be shown again after returning from the subscription screen.
        compose.waitUntil(20_000) { prices.size == 6 }

        val before = prices
        Thread.sleep(2_000) // the replacement moves its prices once a second: let them move before the pull
        // swipeDown on the scrollable list pulls to refresh; the wait then needs six prices that
        // differ from the snapshot.
        compose.onNode(hasScrollToIndexAction()).performTouchInput { swipeDown() }
        compose.waitUntil(20_000) { prices.size == 6 && prices != before }

        click(text(R.string.upper_price_tag_text))
        // The upper price tag opens a web view at an https address ending with ETH, any one
        // character, then USDT.
        assertTrue(webViewUrl().matches(Regex("https://.*ETH.USDT")))
        back()
        click(text(R.string.change_button_text))
        waitFor(hasTestTag("COIN_PICKER_SCREEN_TEST_TAG"))
    }

    @Test
    fun premiumUserSeesNoSubscribeCard() {
        SharedPreferencesManager(context).setCoinPickupSelected("ETH")
        startAtHub(premium = true)
        click(text(R.string.price_comparison))
        compose.waitUntil(20_000) { prices.size == 6 }
        // With prices shown, no node may carry the subscribe text.
        assertEquals(0, compose.onAllNodes(text(R.string.subscribe_me_text)).fetchSemanticsNodes().size)
    }

    @Test
    fun fearAndGreedRetriesAfterAnErrorThenShowsGaugeHistoryAndCountdown() {
        // alternative.me answers 503 until told otherwise, then as the replacement server.
        var down = true
        // Port 0 lets the system pick a free loopback port; once down is false each request is
        // forwarded to the alternative stub, with drop(1) removing the path's leading slash
        // because the base URL ends in one.
        val proxy = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/") { ex ->
                val failing = down
                val body = if (failing) "down".toByteArray()
                else URL(servers.alternative.baseUrl() + ex.requestURI.toString().drop(1)).readBytes()
                ex.sendResponseHeaders(if (failing) 503 else 200, body.size.toLong())
                ex.responseBody.use { it.write(body) }
            }
            start()
        }
        // Points the app's fear and greed calls at the proxy; finally restores the stub address
        // and stops the proxy so later tests are unaffected.
        System.setProperty(StubServers.ALTERNATIVE_URL, "http://127.0.0.1:${proxy.address.port}/")
        try {
            startAtHub()
            click(text(R.string.fear_greed_index))
            // The error text carries the proxy's body, "down".
            waitFor(hasText("Error fetching data: down", substring = true))
            down = false
            // With the proxy now forwarding, the error view's button labelled by log_out is what
            // triggers the retry here.
            click(text(R.string.log_out))

            // The stub's history: 55 today, 53 yesterday, 78 a week ago, 19 a month ago.
            waitFor(hasText("Neutral"), 2)
            // Texts of digits only, in screen order: the gauge and today's entry both show 55,
            // then the history values.
            assertEquals(listOf("55", "55", "53", "78", "19"), texts("\\d+"))
            assertEquals(listOf("Neutral", "Neutral", "Neutral", "Extreme Greed", "Extreme Fear"),
                texts("Neutral|Extreme Greed|Extreme Fear"))
            val countdown = texts("\\d\\d:\\d\\d:\\d\\d").single()
            // The countdown is two digits per field, so comparing strings orders them by time; a
            // smaller string means it ticked down.
            compose.waitUntil(5_000) { texts("\\d\\d:\\d\\d:\\d\\d").single() < countdown }
        } finally {
            System.setProperty(StubServers.ALTERNATIVE_URL, servers.alternative.baseUrl())
            proxy.stop(0)
        }
    }

    @Test
    fun topGainersAndLosersFollowTheStreamAndOpenBinance() {
        startAtHub()
        click(text(R.string.top_gainers_losers))
        val symbols = { texts("[A-Z]+USDT") }
        // Twenty symbols: ten gainers then ten losers, which is why index 10 is the first loser.
        compose.waitUntil(20_000) { symbols().size == 20 }
        // The biggest gain leads the gainers and the biggest loss the losers.
        assertEquals("PEPEUSDT", symbols()[0])
        assertEquals("FILUSDT", symbols()[10])
        // Percentages after the first ten belong to the losers and must be negative.
        assertTrue(texts("-?\\d+\\.\\d+%").drop(10).all { it.startsWith("-") })

        val quotes = texts("[0-9.]+")
        // Any change among number-only texts shows the stream updated the quotes.
        compose.waitUntil(20_000) { texts("[0-9.]+") != quotes }

        click(hasText("PEPEUSDT"))
        // Clicking a row opens Binance's trade page with the symbol split before USDT.
        assertEquals("https://www.binance.com/en/trade/PEPE_USDT", webViewUrl())
        back()
        // The first back leaves the web view, the second leaves the gainers and losers screen.
        back()
        waitFor(text(R.string.crypto_analytics_hub))
        // Leaving the screen must close the socket: waits until no live thread named
        // WebSocketConnectReadThread remains.
        compose.waitUntil(20_000) {
            Thread.getAllStackTraces().keys.none { it.isAlive && it.name.startsWith("WebSocketConnectReadThread") }
        }
    }

}
