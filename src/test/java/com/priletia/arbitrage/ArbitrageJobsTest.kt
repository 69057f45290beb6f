/*
 * Drives MainActivity end to end through Compose semantics under Robolectric, against the servers
 * the class rule starts. Each test first calls start, which signs a fresh verified user in and
 * sets up the activity. The helpers then find nodes, wait on them and click them, and finish
 * destroys the activity and signs out. The helpers that read the activity need controller set, so
 * start must run first. Tests that step a pager, a web view or the coin picker pause Compose's
 * main clock, move it by hand and give autoAdvance back afterwards.
 */
package com.priletia.arbitrage

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.text.TextLayoutResult
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.priletia.MainActivity
import com.priletia.R
import com.priletia.Servers
import com.priletia.ui.theme.Yellow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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
import java.net.HttpURLConnection
import java.net.URL

/**
 * The arbitrage jobs driven from MainActivity's start by a signed-in, verified user, against the
 * replacement backend and Firebase of stubs/.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class ArbitrageJobsTest {

    /**
     * A class rule, so these servers are shared by every test in the class; each test keeps apart
     * by making its own user.
     */
    companion object {
        @ClassRule
        @JvmField
        val servers = Servers()
    }

    /**
     * The empty rule launches nothing itself; the activity is built with Robolectric in start and
     * the rule finds its Compose content.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val auth = FirebaseAuth.getInstance()
    /**
     * Stays null until start runs; back, webViewUrl and the intent checks dereference it with !!.
     */
    private var controller: ActivityController<MainActivity>? = null
    /**
     * JUnit builds a new instance for each test, so the nanoTime suffix gives each test its own
     * address; the same address is used again to sign back in after the session-expired check.
     */
    private val email = "arbitrage-${System.nanoTime()}@example.com"

    /** Signs a new verified user in (premium when asked, on the backend) and starts the app. */
    private fun start(premium: Boolean = false): String {
        // The user is made premium on the backend before the activity starts, so the app's first
        // request already sees the plan.
        val uid = servers.signInVerified(email)
        if (premium) servers.backend.setPremium(uid, true)
        // setup() runs create, start and resume, so the Compose content exists once this returns.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        return uid
    }

    @After
    fun finish() {
        // The ?. chain skips teardown when a test never got as far as starting the activity.
        controller?.pause()?.stop()?.destroy()
        auth.signOut()
    }

    private fun text(id: Int): SemanticsMatcher = hasText(context.getString(id))

    /**
     * Succeeds once at least count nodes match; it does not check an exact count, and it fails
     * with a timeout after 20 s.
     */
    private fun waitFor(matcher: SemanticsMatcher, count: Int = 1) =
        compose.waitUntil(20_000) { compose.onAllNodes(matcher).fetchSemanticsNodes().size >= count }

    private fun click(matcher: SemanticsMatcher) = compose.onNode(matcher).performClick()

    /**
     * Idling before and after lets pending recomposition settle, so the next lookup sees the
     * screen that back navigation led to.
     */
    private fun back() {
        compose.waitForIdle()
        controller!!.get().onBackPressedDispatcher.onBackPressed()
        compose.waitForIdle()
    }

    /** Waits with the clock paused, moving it a frame at a time (the coin images keep it busy). */
    private fun until(condition: () -> Boolean) =
        compose.waitUntil(20_000) { compose.mainClock.advanceTimeByFrame(); condition() }

    /** The texts on screen that match a pattern, in the order shown. */
    private fun texts(pattern: String): List<String> =
        compose.onAllNodes(SemanticsMatcher("text ~ $pattern") { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.any { Regex(pattern).matches(it.text) } == true
        }, useUnmergedTree = true).fetchSemanticsNodes()
            .map { node -> node.config[SemanticsProperties.Text].first { Regex(pattern).matches(it.text) }.text }

    /**
     * Percent texts such as "9.59%" become 9.59, in on-screen order, so sort order can be compared
     * with sorted copies.
     */
    private val profits get() = texts("\\d+\\.\\d\\d%").map { it.removeSuffix("%").toDouble() }
    /**
     * Pair labels such as "ETH/USDT", used to tell a single-coin list from a mixed one.
     */
    private val pairs get() = texts("[A-Z0-9]+/USDT")

    /**
     * Runs the node's GetTextLayoutResult semantics action, which fills the list with the text's
     * layout, and reads the color from its style. The unmerged tree is used so the text node
     * itself is found, not a merged parent.
     */
    private fun colorOf(matcher: SemanticsMatcher): Color {
        val layout = mutableListOf<TextLayoutResult>()
        compose.onNode(matcher, useUnmergedTree = true).fetchSemanticsNode()
            .config[SemanticsActions.GetTextLayoutResult].action!!(layout)
        return layout.first().layoutInput.style.color
    }

    /** The address the web view of the window last loaded (waits for the web view). */
    private fun webViewUrl(): String {
        // Depth-first search of the view tree that returns the first WebView, or null when there
        // is none.
        fun find(view: View): WebView? = view as? WebView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        // A web view may appear a few frames after the click, so this waits for one before
        // Robolectric's shadow gives the URL it last loaded.
        compose.waitUntil(20_000) { find(controller!!.get().window.decorView) != null }
        return shadowOf(find(controller!!.get().window.decorView)).lastLoadedUrl
    }

    /**
     * The list node that takes the pull-to-refresh swipes.
     */
    private val list = hasTestTag("ARBITRAGE_SCREEN_LIST_DISPLAYED")
    /**
     * One arbitrage row: a clickable node whose text contains "Buy price: ".
     */
    private val row = hasText("Buy price: ", substring = true) and hasClickAction()

    @Test
    fun arbitrageListForAFreeUser() {
        start()
        // A free user sees six row nodes, three real and three under the paywall card.
        waitFor(row, 6)
        // Three rows, and the three blurred sample rows under the paywall card.
        assertEquals(6, compose.onAllNodes(row).fetchSemanticsNodes().size)
        // The node with text "9" is expected to be drawn in the theme's Yellow.
        assertEquals(Yellow, colorOf(hasText("9")))
        click(text(R.string.buy_now))
        waitFor(hasTestTag("SUBSCRIPTION_SCREEN_TEST_TAG"))
        back()
        // single() also fails if the feedback card shows more than once.
        assertEquals("Help us improve", texts("Help us improve").single())
        click(text(R.string.learn_more))
        assertEquals("https://example.com/priletia/learn-more", shadowOf(controller!!.get()).nextStartedActivity.dataString)

        // The pager turns a page every 4 s; each banner opens its route.
        val routes = listOf(
            hasTestTag("INFO_SCREEN_TEST_TAG"), hasTestTag("NEWS_SCREEN_TEST_TAG"), text(R.string.coin_picker_disclaimer), null
        )
        // With the clock paused, the pager turns only when the test moves time, so each click can
        // be aimed at one banner.
        compose.mainClock.autoAdvance = false
        routes.forEachIndexed { page, route ->
            compose.mainClock.advanceTimeBy(if (page == 0) 100 else 4_100)
            click(hasContentDescription("Banner") and hasClickAction())
            compose.mainClock.advanceTimeBy(1_000)
            // A null route marks the banner that opens a web page instead of an app screen.
            if (route == null) assertTrue(webViewUrl().contains("blog.app.example")) else waitFor(route)
            back()
            compose.mainClock.advanceTimeBy(1_000)
        }
        // Restored so that the waits below run with the clock moving by itself.
        compose.mainClock.autoAdvance = true

        // A request that fails (the session ends) shows the error; retrying once signed in again loads the list.
        auth.currentUser!!.getIdToken(true)
        auth.signOut()
        compose.onNode(list).performTouchInput { swipeDown() }
        waitFor(hasText("Your session has expired, please log in again."))
        // Signs in again with the same address and the password the test servers are expected to
        // set; .result reads the finished task.
        auth.signInWithEmailAndPassword(email, "secret1").result
        // The error screen's button carries the log_out text; with the user signed in again,
        // pressing it is expected to load the six rows.
        click(text(R.string.log_out))
        waitFor(row, 6)

        // The same user spends the tokens left elsewhere; pulling to refresh meets the rate limit.
        val token = auth.currentUser!!.getIdToken(false).result.token
        // Calls the backend directly until the body reports "tokensLeft":0, using up the free
        // allowance outside the app so that the next refresh in the app hits the limit.
        do {
            val http = URL(servers.backend.baseUrl() + "arbitrage/pair").openConnection() as HttpURLConnection
            http.setRequestProperty("Authorization", "Bearer $token")
        } while (!http.inputStream.bufferedReader().use { it.readText() }.contains("\"tokensLeft\":0"))
        compose.onNode(list).performTouchInput { swipeDown() }
        // The rate-limit string is formatted with an empty argument and trimmed, so its fixed part
        // matches whatever refresh time the app puts in.
        waitFor(hasText(context.getString(R.string.rate_limit_exceeded, "").trim(), substring = true))
        // The refresh time must have the form of a two-digit day, a month word, a four-digit year
        // starting with 20, then hh:mm.
        assertTrue(texts(".*refresh on .*").single().contains(Regex("\\d\\d \\w+ 20\\d\\d, \\d\\d:\\d\\d")))
        click(text(R.string.try_again))
        waitFor(hasTestTag("SUBSCRIPTION_SCREEN_TEST_TAG"))
    }

    @Test
    fun sortFromTheBottomSheet() {
        // A premium user is used so that no paywall rows or token limit get in the way of the full
        // list.
        start(premium = true)
        waitFor(list)
        // Waiting for more than three percentages makes sure the list has loaded before its order
        // is checked; the default order is by profit, highest first.
        compose.waitUntil(20_000) { profits.size > 3 }
        assertEquals(profits.sortedDescending(), profits)
        click(text(R.string.sort_by))
        click(text(R.string.sort_item_percentage_asc))
        // Waits for the chosen label to show on screen before the list is read again.
        waitFor(text(R.string.sort_item_percentage_asc))
        compose.waitUntil(20_000) { profits.size > 3 }
        assertEquals(profits.sorted(), profits)
    }

    @Test
    fun updateGate() {
        // The Firestore document behind the update gate. It is saved first and restored in
        // finally, so later tests see its original values.
        val version = FirebaseFirestore.getInstance().collection("version").document("app")
        val stored = version.get().result.data!!
        try {
            // A newer versionCode with only 2.1.1 listed as forced is expected to give the update
            // dialog that can be skipped; at 208 listing 2.1.0 makes it forced.
            version.set(mapOf("versionCode" to 162L, "forceUpdateVersions" to listOf("2.1.1")))
            start()
            waitFor(text(R.string.new_version_available_title))
            click(text(R.string.button_skip))
            waitFor(row, 6)
            // The skip leaves one arbitrage entry, so Back leaves the app.
            back()
            assertTrue(controller!!.get().isFinishing)

            version.set(mapOf("versionCode" to 162L, "forceUpdateVersions" to listOf("2.1.0")))
            // The activity is rebuilt so the changed document is read again at start.
            controller!!.pause().stop().destroy()
            controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            waitFor(text(R.string.new_version_available_title))
            // A forced update has no skip button.
            assertEquals(0, compose.onAllNodes(text(R.string.button_skip)).fetchSemanticsNodes().size)
            click(text(R.string.button_update))
            // The update button opens the store page in the app's web view.
            assertEquals("https://play.google.com/store/apps/details?id=com.priletia", webViewUrl())
        } finally {
            version.set(stored)
        }
    }

    @Test
    fun detailsLockedForFreeUsersAndOpenForPremium() {
        val uid = start()
        waitFor(row, 6)
        // Index 3 is the first of the rows under the paywall card, given the order asserted in the
        // list test.
        compose.onAllNodes(row)[3].performClick()
        waitFor(text(R.string.unlock_premium_calculator))
        waitFor(text(R.string.unlock_premium_exchange_fees))
        // For a free user the fee switch stays disabled.
        compose.onNode(isToggleable()).assertIsNotEnabled()

        // Premium is granted while the details are open; back plus a pull to refresh makes the
        // list show the unlimited plan.
        servers.backend.setPremium(uid, true)
        back()
        waitFor(list)
        compose.onNode(list).performTouchInput { swipeDown() }
        waitFor(text(R.string.unlimited_plan))
        // The first profit on the list is read before row 0 is opened, and the details are
        // expected to show the same text.
        val profit = texts("\\d+\\.\\d\\d%").first()
        compose.onAllNodes(row)[0].performClick()
        waitFor(hasText(profit))
        assertEquals(0, compose.onAllNodes(text(R.string.unlock_premium_calculator)).fetchSemanticsNodes().size)
        // With 200 entered, earnings are expected to be profit% × 200 / 100 = profit × 2, with
        // three decimals: 9.59% gives "+$19.180".
        compose.onNode(hasSetTextAction()).performTextInput("200")
        waitFor(hasText("+$" + "%.3f".format(profit.removeSuffix("%").toDouble() * 2)))
        click(isToggleable())
        // With fees on, exactly one percent text is on screen, and it may be negative; the
        // earnings follow the new figure.
        val withFee = texts("-?\\d+\\.\\d\\d%").single()
        assertNotEquals(profit, withFee)
        waitFor(hasText("+$" + "%.3f".format(withFee.removeSuffix("%").toDouble() * 2)))

        // The buy and sell links each open an exchange page in the web view, and the two addresses
        // must differ.
        click(hasText(context.getString(R.string.buy_at), substring = true) and hasClickAction())
        val buyUrl = webViewUrl()
        back()
        click(hasText(context.getString(R.string.sell_at), substring = true) and hasClickAction())
        val sellUrl = webViewUrl()
        assertTrue(buyUrl, buyUrl.startsWith("http"))
        assertTrue(sellUrl, sellUrl.startsWith("http") && sellUrl != buyUrl)
    }

    @Test
    fun marketSelectionFromTheCoinPicker() {
        start(premium = true)
        waitFor(list)
        // More than one distinct pair shows that no coin filter is set yet.
        compose.waitUntil(20_000) { pairs.toSet().size > 1 }
        // The coin images keep Compose busy, so the clock is paused and moved a frame at a time
        // through until.
        compose.mainClock.autoAdvance = false
        click(hasTestTag("ARBITRAGE_SCREEN_COIN_PICKER_ELEMENT_TEST_TAG"))
        until { texts("Bitcoin").isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextInput("ethereum")
        // Bitcoin leaving the results shows that the search filter has been applied.
        until { texts("Bitcoin").isEmpty() }
        // One more second lets the picker finish settling before its first result is clicked.
        compose.mainClock.advanceTimeBy(1_000)
        click(hasTestTag("COIN_PICKER_SCREEN_FIRST_COIN_TEST_TAG"))

        // Back on the list: the coin is stored and the next request asks for it alone.
        val picker = hasTestTag("ARBITRAGE_SCREEN_COIN_PICKER_ELEMENT_TEST_TAG")
        // Waits until the picker shows ETH and the reloaded list has rows.
        until { compose.onAllNodes(picker and hasText("ETH")).fetchSemanticsNodes().isNotEmpty() && pairs.isNotEmpty() }
        // Only ETH/USDT rows remain, so the request asked for that coin alone.
        assertEquals(setOf("ETH/USDT"), pairs.toSet())

        // Selecting it again unselects it.
        click(picker)
        val first = hasTestTag("COIN_PICKER_SCREEN_FIRST_COIN_TEST_TAG")
        // The "Checked coin" description marks the stored coin; clicking it again clears the
        // choice, and the list goes back to several pairs.
        until { compose.onAllNodes(first and hasContentDescription("Checked coin")).fetchSemanticsNodes().isNotEmpty() }
        compose.mainClock.advanceTimeBy(1_000)
        click(first)
        until { pairs.toSet().size > 1 }
    }
}
