/*
 * Tests the billing, subscription and push behaviour from MainActivity's start. It works by
 * swapping the client kept in BillingClientSingleton's private static billingClient field, set by
 * reflection. servedClient and finish put null back, so by default the app builds its own Play
 * Billing client, which finds no billing service. start(play) installs a TestPlay before the
 * activity is set up, so the app talks to it from the start. startForPurchases instead starts with
 * the app's own client, pulls out the PurchasesUpdatedListener the app gave it, and only then
 * installs TestPlay, so purchase updates can be fed to the app while acknowledgements are
 * recorded. Results are checked on the backend through premiumOnBackend, in the analytics lines
 * Robolectric captures, in toasts and in PaymentViewModel's state.
 */
package com.priletia.billing

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.*
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.JsonParser
import com.priletia.MainActivity
import com.priletia.R
import com.priletia.Servers
import com.priletia.fcm.PushNotificationService
import com.priletia.payment.BillingClientSingleton
import com.priletia.presentation.main.PaymentViewModel
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/**
 * The billing, purchase, subscription and push jobs from MainActivity's start. The served Play
 * Billing client finds no billing service here; where a job's branch needs Play's answer, the test
 * gives the app a [TestPlay] client.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class BillingJobsTest {

    companion object {
        @ClassRule
        @JvmField
        val servers = Servers()

        /**
         * A BillingResult that carries only a response code.
         */
        fun result(code: Int): BillingResult = BillingResult.newBuilder().setResponseCode(code).build()

        /**
         * A purchase of the 6_months product with token "token-6"; the state defaults to 0, and
         * the pending case below passes 4.
         */
        fun purchase(state: Int = 0, acknowledged: Boolean = false) = Purchase(
            """{"productIds":["6_months"],"purchaseToken":"token-6","purchaseState":$state,"acknowledged":$acknowledged}""", "signature"
        )
    }

    /** Play Billing as a test answers it: setup code (DISCONNECTED for a dropped service), purchases, acknowledgement. */
    class TestPlay(
        private val setup: Int = BillingResponseCode.OK,
        private val purchases: List<Purchase> = emptyList(),
        private val acknowledgement: Int = BillingResponseCode.OK,
    ) : BillingClient() {
        /**
         * Uptime at each startConnection call, so the gaps between retries can be measured.
         */
        val connections = mutableListOf<Long>()
        /**
         * How many purchase queries were made; a failed setup must leave it at 0.
         */
        var queries = 0
        /**
         * Purchase tokens in the order they were acknowledged.
         */
        val acknowledged = mutableListOf<String>()
        /**
         * Product ids in the order their details were asked for.
         */
        val asked = mutableListOf<String>()
        /**
         * The activity the billing flow was launched from.
         */
        var launched: Activity? = null

        override fun startConnection(listener: BillingClientStateListener) {
            connections += android.os.SystemClock.uptimeMillis()
            // SERVICE_DISCONNECTED calls the disconnect callback instead of reporting a setup
            // result.
            if (setup == BillingResponseCode.SERVICE_DISCONNECTED) listener.onBillingServiceDisconnected()
            else listener.onBillingSetupFinished(result(setup))
        }

        /**
         * Every query answers OK with the configured purchases, whatever the product type.
         */
        override fun queryPurchasesAsync(type: String, listener: PurchasesResponseListener) {
            queries++
            listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), purchases)
        }

        override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
            acknowledged += params.purchaseToken
            listener.onAcknowledgePurchaseResponse(result(acknowledgement))
        }

        override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
            // Reads the product id the request carries through the library's internal accessors;
            // single() fails if more than one product is asked for at once.
            val id = (params.zza() as List<*>).map { (it as QueryProductDetailsParams.Product).zza() }.single()
            asked += id
            // ProductDetails has no public constructor, so its private String one builds it from
            // JSON with one offer whose token is "offer-" plus the id.
            val details = ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }
                .newInstance("""{"productId":"$id","type":"subs","subscriptionOfferDetails":[{"offerIdToken":"offer-$id","pricingPhases":[]}]}""")
            listener.onProductDetailsResponse(result(BillingResponseCode.OK), listOf(details))
        }

        /**
         * Records the activity and answers BILLING_UNAVAILABLE, so no purchase follows the launch.
         */
        override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
            launched = activity
            return result(BillingResponseCode.BILLING_UNAVAILABLE)
        }

        /**
         * Ready only when setup answered OK, and the connection state follows from that.
         */
        override fun isReady() = setup == BillingResponseCode.OK
        override fun getConnectionState() = if (isReady()) ConnectionState.CONNECTED else ConnectionState.DISCONNECTED
        override fun endConnection() {}
        /**
         * The operations the app is not expected to call throw, so an unexpected call shows up as
         * a failure.
         */
        override fun isFeatureSupported(feature: String) = throw UnsupportedOperationException()
        override fun showAlternativeBillingOnlyInformationDialog(a: Activity, l: AlternativeBillingOnlyInformationDialogListener) = throw UnsupportedOperationException()
        override fun showExternalOfferInformationDialog(a: Activity, l: ExternalOfferInformationDialogListener) = throw UnsupportedOperationException()
        override fun showInAppMessages(a: Activity, p: InAppMessageParams, l: InAppMessageResponseListener) = throw UnsupportedOperationException()
        override fun consumeAsync(p: ConsumeParams, l: ConsumeResponseListener) = throw UnsupportedOperationException()
        override fun createAlternativeBillingOnlyReportingDetailsAsync(l: AlternativeBillingOnlyReportingDetailsListener) = throw UnsupportedOperationException()
        override fun createExternalOfferReportingDetailsAsync(l: ExternalOfferReportingDetailsListener) = throw UnsupportedOperationException()
        override fun getBillingConfigAsync(p: GetBillingConfigParams, l: BillingConfigResponseListener) = throw UnsupportedOperationException()
        override fun isAlternativeBillingOnlyAvailableAsync(l: AlternativeBillingOnlyAvailabilityListener) = throw UnsupportedOperationException()
        override fun isExternalOfferAvailableAsync(l: ExternalOfferAvailabilityListener) = throw UnsupportedOperationException()
        override fun queryPurchaseHistoryAsync(p: QueryPurchaseHistoryParams, l: PurchaseHistoryResponseListener) = throw UnsupportedOperationException()
        override fun queryPurchaseHistoryAsync(t: String, l: PurchaseHistoryResponseListener) = throw UnsupportedOperationException()
        override fun queryPurchasesAsync(p: QueryPurchasesParams, l: PurchasesResponseListener) = throw UnsupportedOperationException()
        override fun querySkuDetailsAsync(p: SkuDetailsParams, l: SkuDetailsResponseListener) = throw UnsupportedOperationException()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val auth = FirebaseAuth.getInstance()
    private var controller: ActivityController<MainActivity>? = null
    /**
     * Kept after a sign-out, so premiumOnBackend can still ask for this user's token.
     */
    private var user: com.google.firebase.auth.FirebaseUser? = null

    /** BillingClientSingleton's client, as the app keeps it for its whole run. */
    private fun setPlay(client: BillingClient?) =
        BillingClientSingleton::class.java.getDeclaredField("billingClient").apply { isAccessible = true }.set(null, client)

    /**
     * Each test starts with the app's own client, whatever an earlier test left behind.
     */
    @Before
    fun servedClient() = setPlay(null)

    @After
    fun finish() {
        controller?.pause()?.stop()?.destroy()
        controller = null
        auth.signOut()
        setPlay(null)
    }

    /** A new verified user, signed in (premium on the backend when asked); one a test, as the app keeps the user's token. */
    private fun signIn(premium: Boolean = false): String {
        val email = "billing-${System.nanoTime()}@example.com"
        val uid = servers.signInVerified(email)
        user = auth.currentUser
        if (premium) servers.backend.setPremium(uid, true)
        return uid
    }

    /**
     * Any running activity is torn down first, and the client is set before setup, so the new
     * activity picks it up at start.
     */
    private fun start(play: BillingClient? = null): MainActivity {
        controller?.pause()?.stop()?.destroy()
        setPlay(play)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        return controller!!.get()
    }

    /**
     * Reads data.premium from the backend's user preferences, using the stored user's token rather
     * than the app's.
     */
    private fun premiumOnBackend(): Boolean {
        val http = URL(servers.backend.baseUrl() + "user/preferences").openConnection() as HttpURLConnection
        http.setRequestProperty("Authorization", "Bearer " + user!!.getIdToken(false).result.token)
        return JsonParser.parseString(http.inputStream.reader().readText()).asJsonObject["data"].asJsonObject["premium"].asBoolean
    }

    /**
     * ViewModelProvider on the activity returns the PaymentViewModel instance the activity itself
     * uses.
     */
    private fun payment(activity: MainActivity) = ViewModelProvider(activity)[PaymentViewModel::class.java].paymentUiState.value

    /**
     * Robolectric captures log output, and the analytics events are read from the lines logged
     * under the FirebaseAnalytics tag.
     */
    private fun events() = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }

    /**
     * Idles the main looper on each poll, so callbacks posted by the app run while waiting.
     */
    private fun until(condition: () -> Boolean) =
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); condition() }

    /** Lets the app's pending work (backend calls included) finish where nothing is to be seen. */
    private fun settle() {
        // Ten rounds of idling and 100 ms sleeps, about one second, give background calls time to
        // return and post their results.
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
    }

    /**
     * Depth-first search of the activity's views for the first WebView, or null when there is
     * none.
     */
    private fun webView(view: View = controller!!.get().window.decorView): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }

    private fun text(id: Int): SemanticsMatcher = hasText(context.getString(id))

    private fun click(matcher: SemanticsMatcher) = compose.onNode(matcher).performClick()

    @Test
    fun atStartPremiumFollowsWhatPlayAnswers() {
        // The served client finds no billing service: nothing is queried or changed.
        signIn(premium = true)
        val activity = start()
        // The activity holds the same client instance the singleton gives out.
        assertTrue(activity.billingClient === BillingClientSingleton.getBillingClient())
        assertFalse(activity.billingClient.isReady)
        // The served client never connects, so nothing is expected to change on the backend or in
        // analytics.
        settle()
        assertTrue(premiumOnBackend())
        assertTrue(events().none { it.contains("subscription_ended_cancel") })

        // Play has no subscription for this premium user: the backend is told to disable premium.
        start(TestPlay())
        // An empty purchase list for a premium user is expected to turn premium off on the
        // backend.
        until { !premiumOnBackend() }
        assertTrue(events().any { it.contains("subscription_ended_cancel") })
    }

    @Test
    fun syncBranchesSignedOutNotPremiumAlreadyPremiumAndSetupError() {
        // Signed out: the ended subscription is logged, the backend is not told.
        signIn(premium = true)
        // Signed out, but user stays set, so the backend check below still works.
        auth.signOut()
        start(TestPlay())
        until { events().any { it.contains("subscription_ended_cancel") } }
        settle()
        assertTrue(premiumOnBackend())

        // Not premium with a current subscription: enabling is asked and refused, no billing service confirmed it.
        val uid = signIn()
        // A current purchase for a user who is not premium leads the app to ask the backend to
        // enable premium; the backend refuses and the error reaches PaymentViewModel.
        var activity = start(TestPlay(purchases = listOf(purchase())))
        until { payment(activity).errorMessage != null }
        assertFalse(payment(activity).processingDone)
        assertFalse(premiumOnBackend())

        // Already premium with a current subscription: verified, nothing else.
        servers.backend.setPremium(uid, true)
        activity = start(TestPlay(purchases = listOf(purchase())))
        settle()
        assertNull(payment(activity).errorMessage)
        assertTrue(premiumOnBackend())

        // A setup error queries nothing.
        val play = TestPlay(setup = BillingResponseCode.ERROR)
        start(play)
        assertEquals(0, play.queries)
    }

    @Test
    fun reconnectsWithBackoff() {
        val play = TestPlay(setup = BillingResponseCode.SERVICE_DISCONNECTED)
        start(play)
        // Idling 7.1 s covers three retries at 1 + 2 + 4 = 7 s after the first attempt, so four
        // connection times give three gaps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7_100))
        // Retries after 1 s, then 2 s, then 4 s.
        assertEquals(listOf(1000L, 2000L, 4000L), play.connections.zipWithNext { a, b -> b - a })
    }

    /** Starts the app with the served client and gives back the purchases listener the app built it with. */
    private fun startForPurchases(play: TestPlay): Pair<MainActivity, PurchasesUpdatedListener> {
        // Starts with the app's own client, because that client holds the listener the app
        // registered.
        val activity = start()
        val served = BillingClientSingleton.getBillingClient()
        // Looks through the client's fields for an object that has a PurchasesUpdatedListener
        // field; firstNotNullOf throws if none is found.
        val listener = served.javaClass.declaredFields.firstNotNullOf { field ->
            val holder = field.apply { isAccessible = true }.get(served) ?: return@firstNotNullOf null
            holder.javaClass.declaredFields.firstOrNull { it.type == PurchasesUpdatedListener::class.java }
                ?.apply { isAccessible = true }?.get(holder) as PurchasesUpdatedListener?
        }
        // Acknowledgements go to the singleton's client.
        setPlay(play)
        return activity to listener
    }

    @Test
    fun purchaseIsAcknowledgedAndSentToTheBackend() {
        signIn()
        val play = TestPlay()
        val (activity, listener) = startForPurchases(play)
        // Feeds Play's purchase callback straight to the app's listener.
        listener.onPurchasesUpdated(result(BillingResponseCode.OK), listOf(purchase()))
        until { payment(activity).errorMessage != null }
        assertEquals(listOf("token-6"), play.acknowledged)
        assertEquals(context.getString(R.string.thank_you_for_buying_pro_version), ShadowToast.getTextOfLatestToast())
        assertTrue(events().any { it.contains("item_name=purchased") })
        assertTrue(events().any { it.contains("item_name=acknowledge_purchase") })
        // The backend replacement confirms no payment: enabling fails and the user stays unpaid.
        assertFalse(payment(activity).processingDone)
        assertFalse(premiumOnBackend())
    }

    @Test
    fun pendingCancelledAndErrorResults() {
        signIn()
        val play = TestPlay()
        val (_, listener) = startForPurchases(play)
        // A pending purchase is only reported to the user and logged; nothing is acknowledged.
        listener.onPurchasesUpdated(result(BillingResponseCode.OK), listOf(purchase(state = 4)))
        assertEquals(context.getString(R.string.purchase_pending_is_pending), ShadowToast.getTextOfLatestToast())
        assertTrue(events().any { it.contains("item_name=pending_purchase") })

        // A cancelled result comes with a null purchase list.
        listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null)
        assertEquals(context.getString(R.string.purchase_cancelled), ShadowToast.getTextOfLatestToast())
        assertTrue(events().any { it.contains("item_name=purchase_dialog_dismissed") })

        // An ERROR result is expected to show no new toast and acknowledge nothing.
        val toasts = ShadowToast.shownToastCount()
        listener.onPurchasesUpdated(result(BillingResponseCode.ERROR), null)
        settle()
        assertEquals(toasts, ShadowToast.shownToastCount())
        assertTrue(play.acknowledged.isEmpty())
    }

    @Test
    fun signedOutAlreadyAcknowledgedAndRefusedAcknowledgement() {
        // Signed out: acknowledged, the backend is not told.
        var play = TestPlay()
        // No signIn here, so the user is signed out for this part.
        var (activity, listener) = startForPurchases(play)
        listener.onPurchasesUpdated(result(BillingResponseCode.OK), listOf(purchase()))
        // Acknowledging still happens while signed out.
        until { play.acknowledged == listOf("token-6") }
        settle()
        assertTrue(events().any { it.contains("item_name=acknowledge_purchase") })
        assertNull(payment(activity).errorMessage)

        // Already acknowledged: nothing to do, no toast.
        signIn()
        play = TestPlay()
        startForPurchases(play).let { activity = it.first; listener = it.second }
        val toasts = ShadowToast.shownToastCount()
        listener.onPurchasesUpdated(result(BillingResponseCode.OK), listOf(purchase(acknowledged = true)))
        settle()
        assertTrue(play.acknowledged.isEmpty())
        assertEquals(toasts, ShadowToast.shownToastCount())

        // Play refuses the acknowledgement: the backend is not told.
        ShadowLog.reset()
        play = TestPlay(acknowledgement = BillingResponseCode.ERROR)
        startForPurchases(play).let { activity = it.first; listener = it.second }
        listener.onPurchasesUpdated(result(BillingResponseCode.OK), listOf(purchase()))
        until { play.acknowledged == listOf("token-6") }
        settle()
        assertTrue(events().none { it.contains("item_name=acknowledge_purchase") })
        assertNull(payment(activity).errorMessage)
    }

    @Test
    fun subscriptionFromThePaywall() {
        signIn()
        start()
        until { compose.onAllNodes(text(R.string.buy_now)).fetchSemanticsNodes().isNotEmpty() }
        click(text(R.string.buy_now))
        val screen = hasTestTag("SUBSCRIPTION_SCREEN_TEST_TAG")
        until { compose.onAllNodes(screen).fetchSemanticsNodes().isNotEmpty() }
        // All three plans are on the subscription screen.
        for (plan in listOf(R.string._1_month, R.string._6_months, R.string._12_months)) compose.onNode(text(plan)).assertExists()

        // Play Billing has no service here: the product can't be had, the purchase ends unpaid with the error.
        click(text(R.string._1_month))
        // The app's own client has no service, so the start is expected to end in the generic
        // error toast.
        click(text(R.string.start_subscription))
        until { ShadowToast.getTextOfLatestToast() == context.getString(R.string.error) }
        // The selection event's name includes the price text of the chosen plan.
        assertTrue(events().any { it.contains("subscription_selected_\$4.99") })

        // The web view keeps Compose busy: the clock is moved by hand there.
        compose.mainClock.autoAdvance = false
        // Each legal link must load its page in the web view, and back must return to the
        // subscription screen.
        for ((link, url) in listOf(R.string.terms_of_service to "https://app.example/tos", R.string.privacy_policy to "https://app.example/privacy")) {
            click(text(link))
            compose.mainClock.advanceTimeBy(1_000)
            until { webView()?.let { shadowOf(it).lastLoadedUrl } == url }
            controller!!.get().onBackPressedDispatcher.onBackPressed()
            compose.mainClock.advanceTimeBy(1_000)
            until { compose.onAllNodes(screen).fetchSemanticsNodes().isNotEmpty() }
        }
        compose.mainClock.autoAdvance = true

        // Closing the subscription screen returns to the arbitrage screen.
        compose.onNode(hasContentDescription("close")).performClick()
        until { compose.onAllNodes(hasTestTag("ARBITRAGE_SCREEN_TEST_TAG")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun eachPlanAsksPlayForItsProductAndLaunchesTheFlow() {
        signIn()
        val play = TestPlay()
        val activity = start(play)
        until { compose.onAllNodes(text(R.string.buy_now)).fetchSemanticsNodes().isNotEmpty() }
        click(text(R.string.buy_now))
        // Each plan is chosen and started in turn, so the products asked for are expected in the
        // same order.
        for (plan in listOf(R.string._1_month, R.string._6_months, R.string._12_months)) {
            click(text(plan))
            click(text(R.string.start_subscription))
        }
        assertEquals(listOf("1_month", "6_months", "12_months"), play.asked)
        // The billing flow is launched from the running activity itself.
        assertTrue(play.launched === activity)
    }

    @Test
    fun pushMessageShowsOnTheChannel() {
        start()
        // Checks that the manifest routes the Firebase messaging action to
        // PushNotificationService.
        val intent = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.packageName)
        val service = context.packageManager.queryIntentServices(intent, 0).single().serviceInfo
        assertEquals(PushNotificationService::class.java.name, service.name)

        // A raw FCM intent whose gcm.n.title and gcm.n.body extras form the notification part of
        // the message; startCommand delivers it to the service.
        val message = Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("gcm.n.title", "BTC spread").putExtra("gcm.n.body", "2.1% on BTC/USDT")
        Robolectric.buildService(PushNotificationService::class.java, message).create().startCommand(0, 1)

        val manager = context.getSystemService(NotificationManager::class.java)!!
        // Exactly one notification is expected, posted on the "priletia" channel, which must also
        // exist.
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("priletia", shown.channelId)
        assertTrue(manager.getNotificationChannel("priletia") != null)
        // android.title and android.text are the Notification extras keys for the title and body
        // text.
        assertEquals("BTC spread", shown.extras.getString("android.title"))
        assertEquals("2.1% on BTC/USDT", shown.extras.getString("android.text"))
    }
}
