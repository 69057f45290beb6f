package com.priletia.navigation

import Q.J
import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.priletia.components.analytics.trackScreen
import com.priletia.presentation.auth.RegisterState
import com.priletia.presentation.auth.RegisterViewModel
import com.priletia.screens.RegisterScreen

/**
 * Navigates to the Terms of Service web page.
 */
private fun AuthGraphRegisterRoute.Companion.navigateToTermsOfServiceFromRegister(navController: NavHostController) {
    val url = "https://terms.example/tos"
    // Encoded so the full terms URL fits into the single {pageUrl} segment of the WebView route.
    val encodedUrl = Uri.encode(url)
    navController.navigate(NavigationScreens.WebView.route.replace("{pageUrl}", encodedUrl))
}

/**
 * Checks if user is verified
 */
private fun AuthGraphRegisterRoute.Companion.checkUserIsVerifiedAfterRegister(navController: NavHostController) {
    com.priletia.navigation.checkUserIsVerified(navController)
}

/**
 * Pops the back stack
 */
private fun AuthGraphRegisterRoute.Companion.popBackStackFromRegister(navController: NavHostController) {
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
    credential: m4.c_2
) {
    registerViewModel.signInWithGoogle(credential)
}

/**
 * Creates the effect result that resets the register state when the composable is disposed
 */
private fun AuthGraphRegisterRoute.Companion.createResetStateEffect(registerViewModel: RegisterViewModel): DisposableEffectResult {
    // Disposing this result resets the register state, so the next visit does not start from a
    // leftover state.
    return AuthGraphRegisterResetDisposable(registerViewModel)
}


internal class AuthGraphRegisterRoute(
    private val registerViewModel: RegisterViewModel,
private val showSnackBarMessage: A6.f_2,
private val navController: NavHostController
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        trackScreen(NavigationScreens.RegisterScreen.route, composer, 0)
        val uiState : RegisterState = G3.a_2.q(registerViewModel.uiState, composer).value as RegisterState
        // The lambdas are positional and must follow RegisterScreen's parameter order: back, email
        // sign-up, snackbar, Google sign-up, verification check, then terms.
        RegisterScreen(
            Modifier.padding(horizontal = 16.dp),
            uiState,
            { popBackStackFromRegister(navController) },
            { email: String, password: String, confirmPassword: String ->
                registerViewModel.signUp(email, password, confirmPassword)
            },
            showSnackBarMessage,
            { credential: m4.c_2 -> signUpWithGoogle(registerViewModel, credential) },
            { checkUserIsVerifiedAfterRegister(navController) },
            { navigateToTermsOfServiceFromRegister(navController) },
            composer, 6)
        // The key is the constant Unit, so it never differs between recompositions.
        val effectKey     = Unit
        J.a(effectKey, { createResetStateEffect(registerViewModel) }, composer)
    }

    companion object
}
