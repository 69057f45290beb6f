package com.priletia.account

import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.priletia.MainActivity
import com.priletia.R
import com.priletia.Servers
import com.priletia.account.AccountJobsTest.Companion.PASSWORD
import com.priletia.account.AccountJobsTest.Companion.newEmail
import com.priletia.data.login.AuthRepositoryImpl
import com.priletia.di.service.TokenApiServiceImpl
import com.priletia.presentation.auth.ForgotPasswordState
import com.priletia.presentation.auth.ForgotPasswordViewModel
import com.priletia.presentation.auth.LoginState
import com.priletia.presentation.auth.LoginViewModel
import com.priletia.presentation.auth.RegisterState
import com.priletia.presentation.auth.RegisterViewModel
import com.priletia.screens.ForgotPasswordScreenUiState
import com.priletia.screens.LoginScreenUiState
import com.priletia.screens.RegisterScreenUiState
import com.priletia.utils.JwtManager
import com.priletia.utils.SharedPreferencesManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The field checks and error paths under the account jobs: the one e-mail check and the password
 * rules of the login, register and forgot-password forms, a refused login, an unverified login,
 * no e-mail app, and a refused password reset.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AccountChecksTest {

    companion object {
        /**
         * A class rule is applied once around the whole class, so all tests here share one Servers
         * instance.
         */
        @ClassRule
        @JvmField
        val servers = Servers()

        /**
         * These messages are compared word for word with what the view models publish, so a change
         * to the app's wording must be made here too.
         */
        const val ENTER_EMAIL = "Please enter an E-mail address."
        const val BAD_EMAIL = "It looks like the email address you entered is not in the correct format."
        const val ENTER_PASSWORD = "Please enter a password."
        const val SHORT_PASSWORD = "Make sure your password has a least 6 characters."
        const val NOT_SAME = "Passwords must be the same"
    }

    /**
     * An empty rule sets no content itself; it finds the Compose hierarchy of whichever activity
     * the test starts.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val auth = FirebaseAuth.getInstance()
    /**
     * Set by startOnLogin so close() can tear the activity down; a test that destroys the activity
     * itself sets this back to null.
     */
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
        auth.signOut()
    }

    private fun startOnLogin(): MainActivity {
        // Marking onboarding as seen makes setup() open on the login screen rather than the first
        // slide.
        SharedPreferencesManager(context).setFirstTimeUser(false)
        // setup() takes the activity through create, start, resume and visible, as a launch does,
        // and the controller is kept for close().
        val started = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }
        waitFor(hasTestTag("LOGIN_SCREEN_TEST_TAG"))
        return started.get()
    }

    /**
     * Polls the semantics tree until at least one node matches, and fails after 20 seconds.
     */
    private fun waitFor(matcher: SemanticsMatcher) =
        compose.waitUntil(20_000) { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

    /**
     * onNode needs exactly one match, so a matcher that hits two nodes still fails here after
     * waitFor succeeds.
     */
    private fun click(matcher: SemanticsMatcher) {
        waitFor(matcher)
        compose.onNode(matcher).performClick()
    }

    /**
     * Fills the editable fields in tree order: type(email, PASSWORD) writes the e-mail into the
     * first field and the password into the second.
     */
    private fun type(vararg values: String) =
        values.forEachIndexed { i, value -> compose.onAllNodes(hasSetTextAction())[i].performTextInput(value) }

    /**
     * Built by hand rather than by Hilt, so the view models can be tested without an activity.
     */
    private fun repository() = AuthRepositoryImpl(Dispatchers.IO, TokenApiServiceImpl(JwtManager(context)))

    /**
     * Each round idles the main looper and returns the state as soon as until holds, sleeping 25
     * ms between rounds. With up to 400 rounds, that is about ten seconds at most. After that it
     * returns the last value anyway, so the caller's assertion shows the mismatch. The default
     * condition returns after the first idle, so the checks below expect their state to be set by
     * then.
     */
    private fun <S> settled(state: StateFlow<S>, until: (S) -> Boolean = { true }): S {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until(state.value)) return state.value
            Thread.sleep(25)
        }
        return state.value
    }

    @Test
    fun formsCheckTheEmailAndPasswordFields() {
        val login = LoginViewModel(repository())
        login.signInWithEmailAndPassword("", "")
        assertEquals(LoginState.LoginUiState(LoginScreenUiState(false, ENTER_EMAIL, ENTER_PASSWORD)), settled(login.uiState))
        // 'ann@example' has no dot after the @, and '12345' is five characters, one short of six.
        login.signInWithEmailAndPassword("ann@example", "12345")
        assertEquals(LoginState.LoginUiState(LoginScreenUiState(false, BAD_EMAIL, SHORT_PASSWORD)), settled(login.uiState))

        // Register: the same checks, and both passwords must be the same.
        val register = RegisterViewModel(repository())
        // The address has no @; the two passwords differ, so both password fields carry NOT_SAME.
        register.signUp("ann.example.com", "secret1", "secret2")
        assertEquals(
            RegisterState.RegisterUiState(RegisterScreenUiState(false, BAD_EMAIL, NOT_SAME, NOT_SAME)),
            settled(register.uiState)
        )
        // With a valid address the e-mail error is null; against an empty confirmation, the first
        // field gets NOT_SAME and the second ENTER_PASSWORD.
        register.signUp("ann@example.com", "secret1", "")
        assertEquals(
            RegisterState.RegisterUiState(RegisterScreenUiState(false, null, NOT_SAME, ENTER_PASSWORD)),
            settled(register.uiState)
        )

        // Forgot password: the same e-mail check, and nothing is sent.
        val forgot = ForgotPasswordViewModel(repository())
        forgot.sendPasswordResetEmail("")
        assertEquals(ForgotPasswordState.ForgotPasswordUiState(ForgotPasswordScreenUiState(false, ENTER_EMAIL)), settled(forgot.uiState))
        // 'ann@' has nothing after the @, so it is expected to give BAD_EMAIL.
        forgot.sendPasswordResetEmail("ann@")
        assertEquals(ForgotPasswordState.ForgotPasswordUiState(ForgotPasswordScreenUiState(false, BAD_EMAIL)), settled(forgot.uiState))
    }

    @Test
    fun aWrongPasswordShowsTheLoginError() {
        val email = newEmail("refused")
        AccountJobsTest.verifiedAccount(email)
        startOnLogin()
        type(email, "wrong-1")
        click(hasTestTag("SIGN_IN_BUTTON_TAG"))
        waitFor(hasTestTag("LOGIN_ERROR_TEXT_TEST_TAG"))
        compose.onNode(hasTestTag("LOGIN_ERROR_TEXT_TEST_TAG"))
            .assert(hasText("The supplied auth credential is incorrect, malformed or has expired."))
        assertNull(auth.currentUser)
    }

    @Test
    fun signUpWithAnEmailInUseShowsTheServicesMessage() {
        val email = newEmail("taken")
        AccountJobsTest.verifiedAccount(email)
        startOnLogin()
        click(hasTestTag("SIGN_UP_TEXT_TEST_TAG"))
        waitFor(hasTestTag("REGISTER_SCREEN_TEST_TAG"))
        type(email, PASSWORD, PASSWORD)
        // The register form's sign-up button carries the same SIGN_IN_BUTTON_TAG as the login
        // button.
        click(hasTestTag("SIGN_IN_BUTTON_TAG"))
        waitFor(hasText("The email address is already in use by another account."))
        waitFor(hasTestTag("REGISTER_SCREEN_TEST_TAG"))
        assertNull(auth.currentUser)
    }

    @Test
    fun anUnverifiedLoginGoesToVerification() {
        val email = newEmail("unverified")
        auth.createUserWithEmailAndPassword(email, PASSWORD).result
        auth.signOut()
        val activity = startOnLogin()
        type(email, PASSWORD)
        click(hasTestTag("SIGN_IN_BUTTON_TAG"))
        waitFor(hasText(context.getString(R.string.verification_title)))

        // No e-mail app installed: the screen says so.
        shadowOf(activity.application).checkActivities(true)
        try {
            click(hasText(context.getString(R.string.open_email_app)))
        } finally {
            shadowOf(activity.application).checkActivities(false)
        }
        assertEquals(context.getString(R.string.opening_email_app_error_canot_open_email_app), ShadowToast.getTextOfLatestToast())

        // Verify access before the e-mail is verified keeps the user on verification; leaving the
        // app from there signs the unverified user out.
        click(hasText(context.getString(R.string.verify_access)))
        compose.waitForIdle()
        waitFor(hasText(context.getString(R.string.verify_access)))
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
        // The activity is destroyed here and the controller cleared, so close() does not repeat
        // the teardown; the user is checked only after the activity is gone.
        controller!!.pause().stop().destroy()
        controller = null
        assertNull(auth.currentUser)
    }

    @Test
    fun leavingVerificationOnceAccessIsGrantedKeepsTheUserSignedIn() {
        val email = newEmail("granted")
        AccountJobsTest.verifiedAccount(email)
        auth.signInWithEmailAndPassword(email, PASSWORD).result
        val register = RegisterViewModel(repository())
        register.signUp(email, PASSWORD, PASSWORD, verifyAccess = true)
        // The signed-in user is already verified, so the test waits for AccountCreated with an
        // explicit until rather than taking the first idle.
        assertEquals(RegisterState.AccountCreated, settled(register.uiState) { it == RegisterState.AccountCreated })
        // The view model's signOut must leave this verified user signed in, which the next line
        // checks.
        register.signOut()
        assertEquals(email, auth.currentUser?.email)
        // The next visit to register shows the form, not the finished sign-up.
        assertEquals(RegisterState.RegisterUiState(RegisterScreenUiState()), settled(register.uiState))
    }

    @Test
    fun aRefusedPasswordResetIsNotSwallowed() {
        val repository = repository()
        try {
            runBlocking { repository.sendPasswordRecoveryEmail("ann.example.com") }
            fail("the refusal was swallowed")
        } catch (e: FirebaseAuthInvalidCredentialsException) {
            assertTrue(e.message!!.contains("badly formatted"))
        }
    }
}
