package com.priletia.navigation

import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.priletia.components.analytics.trackScreen
import com.priletia.presentation.SharedViewModel
import com.priletia.presentation.auth.LoginState
import com.priletia.presentation.auth.LoginViewModel
import com.priletia.screens.LoginScreen

/**
 * Helper function to check if user is verified
 */
private fun AuthGraphLoginRoute.Companion.checkUserIsVerifiedAfterLogin(navController: NavHostController) {
    checkUserIsVerified(navController)
}

/**
 * Helper function to sign in with email and password and save credentials
 */
private fun AuthGraphLoginRoute.Companion.signInWithEmailAndSaveCredentials(
    sharedViewModel: SharedViewModel,
    loginViewModel: LoginViewModel,
    email: String,
    password: String
) {
    // Guardar credenciales en SharedViewModel
    sharedViewModel.email = email
    // Both credentials are set on sharedViewModel before sign-in starts, so they are present
    // whatever the sign-in outcome.
    sharedViewModel.password = password

    // Iniciar sesión
    loginViewModel.signInWithEmailAndPassword(email, password)
}

/**
 * Helper function to navigate to register screen
 */
private fun AuthGraphLoginRoute.Companion.navigateToRegisterScreen(navController: NavHostController) {
    navController.navigate(NavigationScreens.RegisterScreen.route)
}

/**
 * Helper function to navigate to terms of service
 */
private fun AuthGraphLoginRoute.Companion.navigateToTermsOfService(navController: NavHostController) {
    val url = "https://terms.example/tos"
    // Encoded so the full terms URL fits into the single {pageUrl} segment of the WebView route.
    val encodedUrl = Uri.encode(url)
    navController.navigate(NavigationScreens.WebView.route.replace("{pageUrl}", encodedUrl))
}

/**
 * Helper function to navigate to forgot password screen
 */
private fun AuthGraphLoginRoute.Companion.navigateToForgotPasswordScreen(navController: NavHostController) {
    navController.navigate(NavigationScreens.ForgotPasswordScreen.route)
}

/**
 * Helper function to sign in with Google
 */
private fun AuthGraphLoginRoute.Companion.signInWithGoogle(
    loginViewModel: LoginViewModel,
    credential: m4.c_2
) {
    loginViewModel.signInWithGoogle(credential)
}


internal class AuthGraphLoginRoute(
    private val navController: NavHostController,
    private val sharedViewModel: SharedViewModel
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        trackScreen(NavigationScreens.LoginScreen.route, composer, 0)
        // Resolves the LoginViewModel from the current ViewModelStoreOwner
        composer.startReplaceableGroup(1890788296)
        // A null owner stops composition with IllegalStateException, because the view model has
        // nothing to be scoped to.
        val viewModelStoreOwner = L1.b_2.a(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val viewModelFactory = d4.b_2.j(viewModelStoreOwner, composer)
        composer.startReplaceableGroup(1729797275)
        // Owners with a default factory supply their own creation extras. Any other owner falls
        // back to CreationExtras.Empty.
        val creationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val viewModel = f7.d_2.R(LoginViewModel::class.java, viewModelStoreOwner, viewModelFactory, creationExtras, composer)
        // Closes the inner group first, then the outer one. Starts and ends must stay paired in
        // this order.
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        val loginViewModel = viewModel as LoginViewModel
        val loginUiState : LoginState = G3.a_2.q(loginViewModel.uiState, composer).value as LoginState
        // The lambdas are positional and must follow LoginScreen's parameter order: register,
        // forgot password, verification check, terms, Google sign-in, then email sign-in.
        LoginScreen(
            c_2.c.padding(horizontal = 16.dp),
            loginUiState,
            { navigateToRegisterScreen(navController) },
            { navigateToForgotPasswordScreen(navController) },
            { checkUserIsVerifiedAfterLogin(navController) },
            { navigateToTermsOfService(navController) },
            { credential: m4.c_2 -> signInWithGoogle(loginViewModel, credential) },
            { email: String, password: String ->
                signInWithEmailAndSaveCredentials(sharedViewModel, loginViewModel, email, password)
            },
            composer, 6)
    }

    companion object
}
