/*
 * Drives MainActivity end to end through Robolectric and an empty Compose rule, covering the news,
 * preferences, settings, contact, info, server status and wallet flows. The class-level Servers
 * rule is shared by all tests. Each test calls start to sign a verified user in and launch the
 * activity. It then moves on with waitFor, gone and click, which step the paused Compose clock
 * forward until a condition holds. Results the app wrote are read back through the Firestore SDK.
 * finish tears the activity down and signs out after every test.
 */
package com.priletia.info

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.priletia.MainActivity
import com.priletia.R
import com.priletia.Servers
import com.priletia.presentation.wallet.WalletState
import com.priletia.presentation.wallet.WalletViewModel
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

/**
 * The news, preferences and wallet jobs driven from MainActivity's start by a signed-in, verified
 * user, against the replacement backend and the Firestore and Remote Config stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class InfoJobsTest {

    /**
     * As a ClassRule, Servers is set up once and shared by every test in the class.
     */
    companion object {
        @ClassRule
        @JvmField
        val servers = Servers()
    }

    /**
     * Sets no content itself; it finds the Compose hierarchy that the launched activity creates.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val auth = FirebaseAuth.getInstance()
    private var controller: ActivityController<MainActivity>? = null
    /**
     * JUnit builds a new instance for each test, so each test signs up its own address.
     */
    private val email = "info-${System.nanoTime()}@example.com"

    /** Signs a new verified user in and starts the app, then opens a tab of the bottom bar. */
    private fun start(tab: String? = null): String {
        // The uid that signInVerified returns is what the wallet test uses to find its Firestore
        // document.
        val uid = servers.signInVerified(email)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The clock moves only as the test waits (in small steps, so that a snackbar's short showing is seen).
        compose.mainClock.autoAdvance = false
        // The arbitrage list tag shows the start screen has loaded before any tab is opened.
        waitFor(hasTestTag("ARBITRAGE_SCREEN_LIST_DISPLAYED"))
        if (tab != null) {
            click(hasTestTag("BOTTOM_NAVIGATION_${tab}_TEST_TAG"))
            // Waiting for the arbitrage screen to leave confirms the tab switch has finished.
            gone(hasTestTag("ARBITRAGE_SCREEN_TEST_TAG"))
        }
        return uid
    }

    @After
    fun finish() {
        // Only a launched activity is torn down. Signing out runs either way, so the next test
        // starts signed out.
        controller?.pause()?.stop()?.destroy()
        auth.signOut()
    }

    /**
     * Formats a string resource with its arguments and matches the node's text exactly.
     */
    private fun text(id: Int, vararg args: Any): SemanticsMatcher = hasText(context.getString(id, *args))

    /**
     * Each poll moves the paused clock 50 ms before checking, so delays and animations progress.
     * The wait fails after 20 000 ms.
     */
    private fun until(condition: () -> Boolean) = compose.waitUntil(20_000) {
        compose.mainClock.advanceTimeBy(50)
        condition()
    }

    private fun waitFor(matcher: SemanticsMatcher) = until { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

    private fun gone(matcher: SemanticsMatcher) = until { compose.onAllNodes(matcher).fetchSemanticsNodes().isEmpty() }

    private fun click(matcher: SemanticsMatcher) {
        waitFor(matcher)
        // Clicks the first matching node, then moves the clock 500 ms so navigation and animations
        // settle.
        compose.onAllNodes(matcher)[0].performClick()
        compose.mainClock.advanceTimeBy(500)
    }

    private fun back() {
        // Goes through the activity's OnBackPressedDispatcher, the same path the system back key
        // takes.
        controller!!.get().onBackPressedDispatcher.onBackPressed()
        compose.mainClock.advanceTimeBy(500)
    }

    /** The texts on screen that match a pattern, in the order shown. */
    private fun texts(pattern: String): List<String> =
        compose.onAllNodes(SemanticsMatcher("text ~ $pattern") { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.any { Regex(pattern).matches(it.text) } == true
        }, useUnmergedTree = true).fetchSemanticsNodes()
            .map { node -> node.config[SemanticsProperties.Text].first { Regex(pattern).matches(it.text) }.text }

    private fun webView(): WebView? {
        // Depth-first search from the decor view that returns the first WebView found, or null.
        fun find(view: View): WebView? = view as? WebView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        return find(controller!!.get().window.decorView)
    }

    /** The address the web view of the window last loaded (waits for the web view). */
    private fun webViewUrl(): String {
        until { webView() != null }
        // The Robolectric shadow records the last address passed to loadUrl.
        return shadowOf(webView()).lastLoadedUrl
    }

    /**
     * A capital letter followed by at least 25 characters, so 26 or more in all. Headlines pass;
     * short labels such as "BTC" or "Wallet" do not.
     */
    private val titles get() = texts("[A-Z].{25,}")

    @Test
    fun newsLatestFilteredAndRetried() {
        start("NEWS")
        waitFor(hasText("Bitcoin holds above 64,000 as spot volumes climb"))
        assertEquals("Bitcoin holds above 64,000 as spot volumes climb", titles.first())

        click(hasText("Wallet"))
        waitFor(hasText("Hardware wallet makers report record quarterly sales"))
        gone(hasText("Bitcoin holds above 64,000 as spot volumes climb"))
        assertEquals("Hardware wallet makers report record quarterly sales", titles.first())

        // The session ends: the next request fails and shows its error; retrying signed in again loads the latest.
        auth.currentUser!!.getIdToken(true)
        auth.signOut()
        click(hasText("BTC"))
        waitFor(hasText("Your session has expired, please log in again."))
        auth.signInWithEmailAndPassword(email, "secret1").result
        // While signed in again, pressing the button labelled with the log_out string reloads the
        // latest headline.
        click(text(R.string.log_out))
        waitFor(hasText("Bitcoin holds above 64,000 as spot volumes climb"))
    }

    @Test
    fun anArticleOpensInTheWebViewAndBackReturnsToNews() {
        start("NEWS")
        click(hasText("Exchange outflows hit a three-month high"))
        // The web view must load the article's own address.
        assertEquals("https://news.price-tracker.example/articles/exchange-outflows-hit-a-three-month-high", webViewUrl())
        back()
        waitFor(hasTestTag("NEWS_SCREEN_TEST_TAG"))
        // After back, the web view must leave the window, not merely be hidden.
        until { webView() == null }
    }

    @Test
    fun eachPreferenceOpensItsRoute() {
        start("PREFERENCES")
        // mapOf keeps insertion order, so entries are visited as listed. null marks the entry that
        // opens the web view instead of a tagged screen.
        val entries = mapOf(
            R.string.preferences_subscription to hasTestTag("SUBSCRIPTION_SCREEN_TEST_TAG"),
            R.string.accounts_profile_title to hasTestTag("PROFILE_SCREEN_TEST_TAG"),
            R.string.app_preferences to hasTestTag("SETTINGS_SCREEN_TEST_TAG"),
            R.string.preferences_server_status to hasTestTag("SERVER_STATUS_SCREEN_TEST_TAG"),
            R.string.preferences_notices to null,
            R.string.preferences_contact_us to hasTestTag("CONTACT_US_SCREEN_TEST_TAG"),
            R.string.accounts_information to hasTestTag("INFO_SCREEN_TEST_TAG"),
        )
        for ((entry, screen) in entries) {
            click(text(entry))
            if (screen == null) assertEquals("https://app.example/tos", webViewUrl()) else waitFor(screen)
            back()
            waitFor(hasTestTag("PREFERENCES_SCREEN_TEST_TAG"))
        }
        click(text(R.string.learn_more))
        // learn_more starts an outside activity. Robolectric records that intent as
        // nextStartedActivity, and its data address is checked.
        assertEquals("https://example.com/priletia/learn-more", shadowOf(controller!!.get()).nextStartedActivity.dataString)
    }

    /**
     * Takes the last node with the tag in case more than one copy is in the tree.
     */
    private fun checkbox(name: String) = compose.onAllNodes(hasTestTag("CHECKBOX_EXCHANGE_NAME_$name")).onLast()

    /**
     * Only ToggleableState.On counts as checked.
     */
    private fun isChecked(name: String) =
        checkbox(name).fetchSemanticsNode().config[SemanticsProperties.ToggleableState] == ToggleableState.On

    @Test
    fun settingsSaveTheSelectionThatTheNextVisitAndArbitrageUse() {
        start("PREFERENCES")
        click(text(R.string.app_preferences))
        waitFor(hasTestTag("SETTINGS_SAVE_BUTTON_TEST_TAG"))
        // No saved selection yet: every exchange is ticked.
        assertTrue(listOf("BINANCE", "COINBASE", "KRAKEN", "KUCOIN", "BITFINEX").all(::isChecked))
        listOf("COINBASE", "KUCOIN", "BITFINEX").forEach { checkbox(it).performClick() }
        // The choice outlives the activity's recreation (a rotation).
        controller!!.recreate()
        click(hasTestTag("SETTINGS_SAVE_BUTTON_TEST_TAG"))
        waitFor(text(R.string.settings_saved))

        back()
        click(text(R.string.app_preferences))
        waitFor(hasTestTag("SETTINGS_SAVE_BUTTON_TEST_TAG"))
        // The three exchanges unticked earlier stay off and the other three stay on, including the
        // sixth, which was not among the five checked first.
        assertEquals(listOf(true, false, true, false, false, true),
            listOf("BINANCE", "COINBASE", "KRAKEN", "KUCOIN", "BITFINEX", "OKX").map(::isChecked))

        // The next arbitrage request gives pairs of the saved exchanges only.
        back()
        click(hasTestTag("BOTTOM_NAVIGATION_HOME_TEST_TAG"))
        waitFor(hasTestTag("ARBITRAGE_SCREEN_LIST_DISPLAYED"))
        // Swiping down refreshes the list, so a new request is made with the saved settings.
        compose.onNode(hasTestTag("ARBITRAGE_SCREEN_LIST_DISPLAYED")).performTouchInput { swipeDown() }
        // The rows after the message section are the user's own (the ones above the premium card are blurred samples).
        until {
            val all = texts(".+")
            // indexOf gives the first "Learn more". If it is absent, indexOf returns -1 and
            // drop(0) keeps everything, which is why presence is checked separately below.
            val shown = all.drop(all.indexOf("Learn more") + 1)
                .filter { it in listOf("Binance", "Coinbase", "Kraken", "KuCoin", "Bitfinex", "OKX") }.toSet()
            "Learn more" in all && shown.isNotEmpty() && setOf("Binance", "Kraken", "OKX").containsAll(shown)
        }

        // A free user is offered the subscription.
        click(hasTestTag("BOTTOM_NAVIGATION_PREFERENCES_TEST_TAG"))
        click(text(R.string.app_preferences))
        // Pressing buy_now in the settings takes a free user to the subscription screen.
        click(text(R.string.buy_now))
        waitFor(hasTestTag("SUBSCRIPTION_SCREEN_TEST_TAG"))
    }

    @Test
    fun contactUsSendsTheMessageToFirestore() {
        start("PREFERENCES")
        click(text(R.string.preferences_contact_us))
        waitFor(hasSetTextAction())
        compose.onNode(hasSetTextAction()).performTextInput("Please add Bitstamp")
        // The typed message is 19 characters, shown against the 200 limit.
        waitFor(hasText("19/200"))
        click(text(R.string.send_text))
        waitFor(text(R.string.message_sent_thanks))

        // single fails unless exactly one stored message carries this user's address.
        val sent = FirebaseFirestore.getInstance().collection("messages").get().result.documents
            .single { it.getString("userEmail") == email }
        assertEquals("Please add Bitstamp", sent.getString("message"))
        // createdAt must be stored as a Firestore Timestamp.
        assertTrue(sent.get("createdAt") is Timestamp)

        // A failed write (the session has ended) shows its error.
        auth.signOut()
        compose.onNode(hasSetTextAction()).performTextReplacement("Again")
        click(text(R.string.send_text))
        waitFor(hasText("PERMISSION_DENIED: Missing or insufficient permissions."))
    }

    @Test
    fun infoShowsExchangesVersionAndRatesTheApp() {
        start("PREFERENCES")
        click(text(R.string.accounts_information))
        waitFor(hasText("Binance"))
        // Six status words appear in the order the exchanges are listed.
        assertEquals(listOf("Live", "Live", "Live", "Slow", "Live", "Down"), texts("Live|Slow|Down|N/A"))
        // The version line is the info_screen_version string formatted with 161.
        waitFor(text(R.string.info_screen_version, 161))
        click(text(R.string.info_screen_rate_app))
        // Rating the app loads the store page in the in-app web view.
        assertEquals("https://play.google.com/store/apps/details?id=com.priletia", webViewUrl())
    }

    @Test
    fun serverStatusFromFirestoreRetriedAfterAnError() {
        val status = FirebaseFirestore.getInstance().collection("serverStatus").document("status")
        // The stored document is read first, so that finally can restore it even when an assertion
        // fails.
        val stored = status.get().result.data!!
        try {
            start("PREFERENCES")
            // A document the app cannot read fails the request.
            status.set(stored + ("date" to "yesterday"))
            click(text(R.string.preferences_server_status))
            waitFor(hasText("cannot be cast", substring = true))
            // The error screen replaces the preferences screen.
            gone(hasTestTag("PREFERENCES_SCREEN_TEST_TAG"))
            status.set(stored)
            // Once the document is restored, the button labelled with the log_out string retries
            // the request.
            click(text(R.string.log_out))
            waitFor(text(R.string.status_operational))
            waitFor(hasText("All exchanges are connected. Prices refresh every minute."))
            waitFor(hasText("Updated: Tue Dec 01 09:30:00", substring = true))
        } finally {
            status.set(stored)
        }
    }

    @Test
    fun walletWaitlistSubscribesTheUser() {
        val uid = start()
        // Gets the activity-scoped WalletViewModel from the running activity.
        val wallet = ViewModelProvider(controller!!.get())[WalletViewModel::class.java]
        wallet.subscribeUserToWalletHype()
        // Each poll drains the main looper and compares the whole state to a WalletUiState that
        // has only successfullySubscribed set. Any other differing field fails the comparison.
        compose.waitUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idle()
            wallet.uiState.value == WalletState.WalletUiState(successfullySubscribed = true)
        }
        // The waitlist document is keyed by the uid returned from start.
        val stored = FirebaseFirestore.getInstance().collection("wallet").document(uid).get().result
        assertEquals(email, stored.getString("email"))
    }
}
