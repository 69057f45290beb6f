/*
 * Builds the register and register-verification destinations of the auth graph, each as a class
 * whose composable invoke tracks the screen, collects the RegisterViewModel state and wires screen
 * callbacks to navigation or view-model calls. Private companion extensions hold the register
 * helpers, while the verification route keeps its helpers inside its own companion. Both routes
 * tie view-model cleanup to leaving composition through DisposableEffect: the register route
 * resets the register state and the verification route signs out. Sign-up on the verification
 * screen prefers the credentials saved in SharedViewModel by the login route and otherwise falls
 * back to those kept in the register view model.
 */
package com.priletia.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.priletia.R
import com.priletia.components.analytics.trackScreen
import com.priletia.presentation.SharedViewModel
import com.priletia.presentation.auth.RegisterState
import com.priletia.presentation.auth.RegisterVerificationScreen
import com.priletia.presentation.auth.RegisterViewModel
import com.priletia.screens.RegisterScreen
import com.google.firebase.auth.AuthCredential

/**
 * Navigates to the Terms of Service web page.
 */
private fun AuthGraphRegisterRoute.Companion.navigateToTermsOfServiceFromRegister(navController: NavHostController) {
    val url = "https://terms.example/tos"
    // Uri.encode escapes characters such as ':' and '/' so the whole address fills the single
    // {pageUrl} segment instead of being read as extra route parts.
    val encodedUrl = Uri.encode(url)
    navController.navigate(NavigationScreens.WebView.route.replace("{pageUrl}", encodedUrl))
}

/**
 * Checks if user is verified
 */
private fun AuthGraphRegisterRoute.Companion.checkUserIsVerifiedAfterRegister(navController: NavHostController) {
    // Uses the same checkUserIsVerified call as the login route, so both screens share one
    // verification check after sign-in.
    checkUserIsVerified(navController)
}

/**
 * Pops the back stack
 */
private fun AuthGraphRegisterRoute.Companion.popBackStackFromRegister(navController: NavHostController) {
    // The Boolean result of popBackStack is ignored, so a call with nothing to pop simply does
    // nothing.
    navController.popBackStack()
}

/**
 * Signs up with Google credentials
 *
 * @param registerViewModel The ViewModel handling register logic and state
 * @param credential Authentication credential from Google
 */
private fun AuthGraphRegisterRoute.Companion.signUpWithGoogle(
    registerViewModel: RegisterViewModel,
    credential: AuthCredential
) {
    registerViewModel.signInWithGoogle(credential)
}

/**
 * Creates the effect result that resets the register state when the composable is disposed
 */
private fun AuthGraphRegisterRoute.Companion.createResetStateEffect(registerViewModel: RegisterViewModel): DisposableEffectResult {
    // Disposing the returned object runs resetState, so the next visit to the register screen
    // starts after that reset.
    return AuthGraphRegisterResetDisposable(registerViewModel)
}


internal class AuthGraphRegisterRoute(
    private val registerViewModel: RegisterViewModel,
private val showSnackBarMessage: (String, Boolean, SnackbarDuration) -> Unit,
private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        trackScreen(NavigationScreens.RegisterScreen.route)
        // Reading value here subscribes the composable, so each new RegisterState recomposes the
        // screen with it.
        val uiState : RegisterState = registerViewModel.uiState.collectAsState().value
        RegisterScreen(
            Modifier.padding(horizontal = 16.dp),
            uiState,
            { popBackStackFromRegister(navController) },
            { email: String, password: String, confirmPassword: String ->
                registerViewModel.signUp(email, password, confirmPassword)
            },
            showSnackBarMessage,
            { credential: AuthCredential -> signUpWithGoogle(registerViewModel, credential) },
            { checkUserIsVerifiedAfterRegister(navController) },
            { navigateToTermsOfServiceFromRegister(navController) },
        )
        // Keyed on Unit, the effect is set up once when the destination enters composition and is
        // not restarted by recomposition; its result is disposed only when the destination leaves
        // composition.
        DisposableEffect(Unit) { createResetStateEffect(registerViewModel) }
    }

    companion object
}

/**
 * Register verification destination of the auth graph.
 */
internal class AuthGraphRegisterVerificationRoute(
    private val registerViewModel: RegisterViewModel,
    private val showSnackBarMessage: (String, Boolean, SnackbarDuration) -> Unit,
    private val sharedViewModel: SharedViewModel,
    private val navController: NavController,
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        trackScreen(NavigationScreens.RegisterVerificationScreen.route)
        // The State object is kept and read in the call below, so each emission recomposes the
        // verification screen.
        val state = registerViewModel.uiState.collectAsState()
        // Read during composition because a CompositionLocal cannot be read inside the click
        // callback; the captured context is used later by openEmailApp.
        val context = LocalContext.current
        RegisterVerificationScreen(
            uiState = state.value,
            showSnackbarMessage = showSnackBarMessage,
            onVerifyAccessClick = {
                submitSignUp(sharedViewModel, registerViewModel)
            },
            onAccountCreated = { navigateToArbitrageScreen(navController) },
            onOpenEmailAppClick = { openEmailApp(context) },
        )
        // Whenever this destination leaves composition, whether through back navigation or through
        // the navigation after onAccountCreated, the effect is disposed and signOut is called.
        DisposableEffect(Unit) { createSignOutEffect(registerViewModel, this) }
    }

    companion object {
        private fun openEmailApp(context: Context) {
            // Any exception from building or starting the intent is caught below and shown as a
            // long toast instead of propagating.
            try {
                val emailIntent =
                    Intent(Intent.ACTION_MAIN).apply {
                        // ACTION_MAIN with CATEGORY_APP_EMAIL opens the main screen of an email
                        // app rather than a compose window.
                        addCategory(Intent.CATEGORY_APP_EMAIL)
                    }
                val chooserIntent = Intent.createChooser(emailIntent, "Open Email App")
                // FLAG_ACTIVITY_NEW_TASK lets the activity start even when the context is not an
                // Activity.
                chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                ContextCompat.startActivity(context, chooserIntent, null)
            } catch (e: Exception) {
                Toast.makeText(
                    context,
                    context.getString(R.string.opening_email_app_error_canot_open_email_app),
                    Toast.LENGTH_LONG,
                ).show()
            }
        }

        private fun submitSignUp(
            sharedViewModel: SharedViewModel,
            registerViewModel: RegisterViewModel,
        ) {
            if (sharedViewModel.email.isEmpty() || sharedViewModel.password.isEmpty()) {
                // The password is passed again as confirmPassword, and verifyAccess only rechecks
                // the e-mail verification of the signed-up user.
                registerViewModel.signUp(
                    email = registerViewModel.vmEmail,
                    password = registerViewModel.vmPassword,
                    confirmPassword = registerViewModel.vmPassword,
                    verifyAccess = true,
                )
            } else {
                registerViewModel.signUp(
                    email = sharedViewModel.email,
                    password = sharedViewModel.password,
                    confirmPassword = sharedViewModel.password,
                    verifyAccess = true,
                )
            }
        }

        private fun navigateToArbitrageScreen(navController: NavController) {
            // Popping up to LoginGraph inclusively removes the whole auth graph from the back
            // stack, so Back from ArbitrageScreen cannot return to login or verification;
            // launchSingleTop avoids stacking a second copy on an existing top one.
            navController.navigate(NavigationScreens.ArbitrageScreen.route) {
                popUpTo(NavigationScreens.LoginGraph.route) {
                    inclusive = true
                }
                launchSingleTop = true
            }
        }

        /**
         * Registers sign-out as the dispose action of the given scope; it runs only when the
         * effect leaves composition, never at setup.
         */
        private fun createSignOutEffect(
            registerViewModel: RegisterViewModel,
            disposableEffectScope: DisposableEffectScope,
        ): DisposableEffectResult =
            disposableEffectScope.onDispose {
                registerViewModel.signOut()
            }
    }
}
