package com.priletia.navigation

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.priletia.R
import com.priletia.components.analytics.trackScreen
import com.priletia.presentation.SharedViewModel
import com.priletia.presentation.auth.RegisterVerificationScreen
import com.priletia.presentation.auth.RegisterViewModel

/**
 * Register verification destination of the auth graph.
 */
internal class AuthGraphRegisterRoute(
    private val registerViewModel: RegisterViewModel,
    private val showSnackBarMessage: (String, Boolean, SnackbarDuration) -> Unit,
    private val sharedViewModel: SharedViewModel,
    private val navController: NavController,
) {
    /**
     * Renders the register verification screen and ties a sign-out to this destination leaving
     * composition.
     */
    @Composable
    operator fun invoke(
        it: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        trackScreen(NavigationScreens.RegisterVerificationScreen.route)
        val state = registerViewModel.uiState.collectAsState()
        val context = LocalContext.current
        RegisterVerificationScreen(
            registerState = state.value,
            showSnackBarMessage = showSnackBarMessage,
            onSignUp = {
                submitSignUp(sharedViewModel, registerViewModel)
            },
            onBackToArbitrage = { navigateToArbitrageScreen(navController) },
            onOpenEmail = { openEmailApp(context) },
        )
        // Keyed on Unit, so the effect is set up once per entry into composition; signOut runs
        // whenever this destination leaves composition, including after moving on to the arbitrage
        // screen.
        DisposableEffect(Unit) { createSignOutEffect(registerViewModel, this) }
    }

    companion object {
        /**
         * Errors from opening the email app are shown as a toast instead of being thrown.
         */
        private fun openEmailApp(context: Context) {
            try {
                val emailIntent =
                    Intent(Intent.ACTION_MAIN).apply {
                        addCategory(Intent.CATEGORY_APP_EMAIL)
                    }
                val chooserIntent = Intent.createChooser(emailIntent, "Open Email App")
                // Starting an activity from a context that is not an Activity needs NEW_TASK, so
                // the flag keeps this working whatever LocalContext supplies.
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
            // Both shared fields must be non-empty to be used; if either is empty, the view
            // model's own stored email and password are sent instead.
            if (sharedViewModel.email.isEmpty() || sharedViewModel.password.isEmpty()) {
                // The password is passed again as confirmPassword, and terms are marked as agreed.
                registerViewModel.signUp(
                    email = registerViewModel.vmEmail,
                    password = registerViewModel.vmPassword,
                    confirmPassword = registerViewModel.vmPassword,
                    agreeToTerms = true,
                )
            } else {
                registerViewModel.signUp(
                    email = sharedViewModel.email,
                    password = sharedViewModel.password,
                    confirmPassword = sharedViewModel.password,
                    agreeToTerms = true,
                )
            }
        }

        private fun navigateToArbitrageScreen(navController: NavController) {
            navController.navigate(NavigationScreens.ArbitrageScreen.route) {
                // Inclusive pop removes the whole login graph, so back from the arbitrage screen
                // does not return to auth screens.
                popUpTo(NavigationScreens.LoginGraph.route) {
                    inclusive = true
                }
                // Avoids stacking a second arbitrage entry if it is already on top.
                launchSingleTop = true
            }
        }

        private fun createSignOutEffect(
            registerViewModel: RegisterViewModel,
            disposableEffectScope: DisposableEffectScope,
        ): DisposableEffectResult =
            disposableEffectScope.onDispose {
                registerViewModel.signOut()
            }
    }
}
