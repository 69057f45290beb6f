package com.priletia.account

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.auth.FirebaseAuth
import com.priletia.MainActivity
import com.priletia.R
import com.priletia.Servers
import com.priletia.utils.SharedPreferencesManager
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
 * The account jobs driven as a user drives them, from MainActivity's start, against the Firebase Auth
 * and Google Sign-In stand-ins and the replacement servers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AccountJobsTest {

    companion object {
        /**
         * A class rule, so all tests here share one Servers instance.
         */
        @ClassRule
        @JvmField
        val servers = Servers()

        const val PASSWORD = "secret1"

        /** A fresh address per test: the stand-in keeps its accounts for the whole JVM. */
        fun newEmail(name: String) = "$name-${System.nanoTime()}@example.com"

        /** An account whose e-mail is verified, left signed out. */
        fun verifiedAccount(email: String) {
            val auth = FirebaseAuth.getInstance()
            // The verification link only verifies an account whose verification mail is marked as
            // sent, so sendEmailVerification must come before openEmailVerificationLink; the
            // sign-up also signed the user in, hence the final signOut.
            auth.createUserWithEmailAndPassword(email, PASSWORD).result.user!!.sendEmailVerification()
            FirebaseAuth.openEmailVerificationLink(email)
            auth.signOut()
        }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val auth = FirebaseAuth.getInstance()
    /**
     * Holds the activity that start() launched, so that the next start() or close() can destroy
     * it.
     */
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
        auth.signOut()
    }

    /**
     * Resolves the string resource, so matchers follow the app's current text.
     */
    private fun text(id: Int): SemanticsMatcher = hasText(context.getString(id))

    /** Starts the app as the launcher does; the onboarding is already seen unless firstRun. */
    private fun start(firstRun: Boolean = false): MainActivity {
        // A previous activity is destroyed first so that only one started activity remains; the
        // Google test starts the app twice.
        controller?.pause()?.stop()?.destroy()
        if (!firstRun) SharedPreferencesManager(context).setFirstTimeUser(false)
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
    }

    private fun waitFor(matcher: SemanticsMatcher) =
        compose.waitUntil(20_000) { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

    private fun click(matcher: SemanticsMatcher) {
        waitFor(matcher)
        compose.onNode(matcher).performClick()
    }

    private fun field(index: Int): SemanticsNodeInteraction = compose.onAllNodes(hasSetTextAction())[index]

    /**
     * Values go into the editable fields in tree order, so type(email, PASSWORD, PASSWORD) fills
     * e-mail, password and confirmation.
     */
    private fun type(vararg values: String) = values.forEachIndexed { i, value -> field(i).performTextInput(value) }

    private val login = hasTestTag("LOGIN_SCREEN_TEST_TAG")
    private val arbitrage = hasTestTag("ARBITRAGE_SCREEN_TEST_TAG")

    @Test
    fun onboardingAsksForNotificationsAndStartNowOpensLogin() {
        val activity = start(firstRun = true)
        waitFor(text(R.string.slide1_title))
        // A first start is expected to ask for the notification permission at once; the shadow
        // records the last request.
        assertEquals(
            listOf(Manifest.permission.POST_NOTIFICATIONS),
            shadowOf(activity).lastRequestedPermission.requestedPermissions.toList()
        )
        // Two left swipes move from the first slide to the third, whose button leads to login.
        repeat(2) {
            compose.onRoot().performTouchInput { swipeLeft() }
            compose.waitForIdle()
        }
        click(text(R.string.slide3_button))
        waitFor(login)
        // Start now must also clear the first-run flag.
        assertFalse(SharedPreferencesManager(context).isFirstTimeUser())
    }

    @Test
    fun emailLoginOpensArbitrage() {
        val email = newEmail("login")
        verifiedAccount(email)
        start()
        waitFor(login)
        type(email, PASSWORD)
        click(hasTestTag("SIGN_IN_BUTTON_TAG"))
        waitFor(arbitrage)
        assertEquals(email, auth.currentUser?.email)
    }

    @Test
    fun googleSignInFromLoginAndFromRegister() {
        for (fromRegister in listOf(false, true)) {
            // Each round signs out first, because the previous round leaves its Google user signed
            // in.
            auth.signOut()
            val activity = start()
            waitFor(login)
            if (fromRegister) {
                click(hasTestTag("SIGN_UP_TEXT_TEST_TAG"))
                waitFor(hasTestTag("REGISTER_SCREEN_TEST_TAG"))
            }
            click(hasContentDescription("Google Icon"))
            val request = shadowOf(activity).nextStartedActivityForResult
            assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", request.intent.action)
            val email = newEmail("google")
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, GoogleSignIn.chooseAccount(email, "Ann"))
            waitFor(arbitrage)
            assertEquals(email, auth.currentUser?.email)
        }
    }

    @Test
    fun registerVerifyTheEmailAndGoOnToArbitrage() {
        val email = newEmail("register")
        val activity = start()
        click(hasTestTag("SIGN_UP_TEXT_TEST_TAG"))
        waitFor(hasTestTag("REGISTER_SCREEN_TEST_TAG"))
        type(email, PASSWORD, PASSWORD)
        click(hasTestTag("SIGN_IN_BUTTON_TAG"))
        waitFor(text(R.string.verification_title))

        click(text(R.string.open_email_app))
        // nextStartedActivity hands over the latest started intent; the app is expected to wrap
        // the e-mail app intent in a chooser.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val emailApp = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(emailApp.hasCategory(Intent.CATEGORY_APP_EMAIL))

        // The link of the verification e-mail that sign-up sent.
        assertTrue(FirebaseAuth.openEmailVerificationLink(email))
        // Verify access can succeed now, because the link has marked the account verified.
        click(text(R.string.verify_access))
        waitFor(arbitrage)
        compose.waitForIdle()
        assertEquals(email, auth.currentUser?.email)
    }

    @Test
    fun forgotPasswordSendsTheResetLinkAndReturnsToLogin() {
        val email = newEmail("forgot")
        verifiedAccount(email)
        start()
        click(hasTestTag("FORGOT_PASSWORD_TEXT_TEST_TAG"))
        waitFor(hasTestTag("FORGOT_PASSWORD_SCREEN_TEST_TAG"))
        type(email)
        click(hasTestTag("BUTTON_SEND_INSTRUCTIONS"))
        waitFor(text(R.string.forgot_password_instructions_sent))
        waitFor(login)
        assertTrue(FirebaseAuth.openPasswordResetLink(email, "secret2"))
    }

    /** A verified user signed in, the app started on arbitrage, then the preferences tab. */
    private fun openPreferences(email: String) {
        verifiedAccount(email)
        // Signing in before start() lets the app open straight on arbitrage.
        auth.signInWithEmailAndPassword(email, PASSWORD).result
        start()
        waitFor(arbitrage)
        click(hasTestTag("BOTTOM_NAVIGATION_PREFERENCES_TEST_TAG"))
        waitFor(hasTestTag("PREFERENCES_SCREEN_TEST_TAG"))
    }

    @Test
    fun logOutFromPreferences() {
        openPreferences(newEmail("logout"))
        // The log-out entry may lie below the visible area, so the scrollable column scrolls to it
        // first.
        compose.onNode(hasTestTag("SCROLLABLE_COLUMN_TEST_TAG")).performScrollToNode(text(R.string.preferences_log_out))
        click(text(R.string.preferences_log_out))
        // The logging-out dialog spins for two seconds before the sign-out.
        compose.mainClock.autoAdvance = false
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        compose.mainClock.autoAdvance = true
        waitFor(login)
        assertNull(auth.currentUser)
    }

    @Test
    fun deleteTheAccountFromProfile() {
        val email = newEmail("delete")
        openPreferences(email)
        click(text(R.string.accounts_profile_title))
        click(text(R.string.delete_account))
        waitFor(text(R.string.account_deleted))
        waitFor(login)
        assertNull(auth.currentUser)
        assertFalse(auth.signInWithEmailAndPassword(email, PASSWORD).isSuccessful)
    }
}
