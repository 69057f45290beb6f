/*
 * Launches MainActivity once for each NavigationScreens route, using a VIEW intent to the route's
 * deep link. It then waits for a node, or for the web view, that belongs to that screen. The
 * expected markers must cover exactly the objects found by reflection on NavigationScreens, so a
 * route without a marker fails at once. One verified account is created up front and signed in
 * again before every launch. Each activity is destroyed before the next route is tried.
 */
package com.priletia.navigation

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.priletia.MainActivity
import com.priletia.R
import com.priletia.Servers
import com.priletia.SnapshotFlush
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The app started as Android starts it opens every route of NavigationScreens (through the
 * route's own deep link, android-app://androidx.navigation/<route>) and shows that route's screen.
 */
@RunWith(RobolectricTestRunner::class)
class NavigationRoutesTest {

    companion object {
        @ClassRule
        @JvmField
        val servers = Servers()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val flush = SnapshotFlush()

    private fun text(id: Int): SemanticsMatcher =
        hasText(ApplicationProvider.getApplicationContext<android.content.Context>().getString(id))

    /**
     * True if the view itself or any descendant, searched depth first, is a WebView.
     */
    private fun webViewIn(view: View): Boolean =
        view is WebView || (view is ViewGroup && (0 until view.childCount).any { webViewIn(view.getChildAt(it)) })

    @Test
    fun everyRouteOpensItsScreen() {
        // null: the web view route, found as a WebView in the window.
        val screens: Map<NavigationScreens, SemanticsMatcher?> = mapOf(
            NavigationScreens.OnboardingScreen to text(R.string.slide1_title),
            NavigationScreens.CoinPricesScreen to text(R.string.choose_crypto_button_text),
            NavigationScreens.CoinPickupScreen to text(R.string.coin_amount_select),
            NavigationScreens.MarketSelectionScreen to text(R.string.coin_picker_disclaimer),
            NavigationScreens.PreferencesScreen to hasTestTag("PREFERENCES_SCREEN_TEST_TAG"),
            NavigationScreens.SettingsScreen to hasTestTag("SETTINGS_SCREEN_TEST_TAG"),
            NavigationScreens.CryptoHubScreen to text(R.string.crypto_analytics_hub),
            NavigationScreens.ContactUsScreen to hasTestTag("CONTACT_US_SCREEN_TEST_TAG"),
            NavigationScreens.LoginScreen to hasTestTag("LOGIN_SCREEN_TEST_TAG"),
            NavigationScreens.LoginGraph to hasTestTag("LOGIN_SCREEN_TEST_TAG"),
            NavigationScreens.RegisterScreen to hasTestTag("REGISTER_SCREEN_TEST_TAG"),
            NavigationScreens.RegisterVerificationScreen to text(R.string.verification_title),
            NavigationScreens.ForgotPasswordScreen to hasTestTag("FORGOT_PASSWORD_SCREEN_TEST_TAG"),
            NavigationScreens.ProfileScreen to hasTestTag("PROFILE_SCREEN_TEST_TAG"),
            NavigationScreens.WebView to null,
            NavigationScreens.ArbitrageScreen to hasTestTag("ARBITRAGE_SCREEN_TEST_TAG"),
            NavigationScreens.ArbitrageDetailsScreen to hasTestTag("ARBITRAGE_DETAILS_SCREEN_TEST_TAG"),
            NavigationScreens.ServerStatusScreen to hasTestTag("SERVER_STATUS_SCREEN_TEST_TAG"),
            NavigationScreens.SubscriptionScreen to hasTestTag("SUBSCRIPTION_SCREEN_TEST_TAG"),
            NavigationScreens.NewsScreen to hasTestTag("NEWS_SCREEN_TEST_TAG"),
            NavigationScreens.FearGreedScreen to text(R.string.fear_greed_index),
            NavigationScreens.TopGainersLosersScreen to hasTestTag("TOP_GAINERS_LOSERS_SCREEN_TEST_TAG"),
            NavigationScreens.InfoScreen to hasTestTag("INFO_SCREEN_TEST_TAG"),
            NavigationScreens.NewVersionScreen to text(R.string.new_version_available_title),
        )
        // Each nested class is read as a Kotlin object through its static INSTANCE field. A nested
        // class without that field would throw here.
        val routes = NavigationScreens::class.java.declaredClasses
            .map { it.getField("INSTANCE").get(null) as NavigationScreens }
        // Set equality fails on a route with no entry and on an entry with no route.
        assertEquals(routes.toSet(), screens.keys)

        // A user with a verified e-mail, signed in before each start as the screens behind the
        // login expect (leaving the verification route signs out).
        val auth = FirebaseAuth.getInstance()
        val email = "routes-${System.nanoTime()}@example.com"
        // The account is created once, and its address verified, before the loop.
        auth.createUserWithEmailAndPassword(email, "secret1").result.user!!.sendEmailVerification()
        FirebaseAuth.openEmailVerificationLink(email)

        for ((screen, matcher) in screens) {
            auth.signInWithEmailAndPassword(email, "secret1").result
            val route = when (screen) {
                // Routes with arguments get concrete values. The web view's placeholder becomes an
                // encoded address, and the new version route gets "/true" appended.
                NavigationScreens.WebView -> screen.route.replace("{pageUrl}", Uri.encode("https://example.com/"))
                NavigationScreens.NewVersionScreen -> screen.route + "/true"
                else -> screen.route
            }
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("android-app://androidx.navigation/$route"))
            val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
            try {
                if (matcher == null) {
                    // The web view route is checked once the Compose rule is idle, instead of by
                    // polling.
                    compose.waitForIdle()
                    assertTrue(route, webViewIn(controller.get().window.decorView))
                } else {
                    compose.waitUntil(20_000) { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }
                }
            } catch (e: Throwable) {
                // Any failure, timeouts included, is rethrown naming the route.
                throw AssertionError("route $route shows no screen", e)
            } finally {
                // The activity is torn down on every path, so each route launches alone.
                controller.pause().stop().destroy()
            }
        }
        auth.signOut()
    }
}
