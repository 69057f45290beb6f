package com.priletia.navigation

import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.priletia.components.analytics.trackScreen
import com.priletia.presentation.SharedViewModel
import com.priletia.presentation.auth.LoginState
import com.priletia.presentation.auth.LoginViewModel
import com.priletia.screens.LoginScreen
import com.google.firebase.auth.AuthCredential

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
    credential: AuthCredential
) {
    loginViewModel.signInWithGoogle(credential)
}


internal class AuthGraphLoginRoute(
    private val navController: NavHostController,
    private val sharedViewModel: SharedViewModel
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        trackScreen(NavigationScreens.LoginScreen.route)
        // Resolves the LoginViewModel from the current ViewModelStoreOwner, the back stack entry
        // of this destination.
        val loginViewModel: LoginViewModel = hiltViewModel()
        val loginUiState : LoginState = loginViewModel.uiState.collectAsState().value
        // The lambdas are positional and must follow LoginScreen's parameter order: register,
        // forgot password, verification check, terms, Google sign-in, then email sign-in.
        LoginScreen(
            Modifier.fillMaxSize().padding(horizontal = 16.dp),
            loginUiState,
            { navigateToRegisterScreen(navController) },
            { navigateToForgotPasswordScreen(navController) },
            { checkUserIsVerifiedAfterLogin(navController) },
            { navigateToTermsOfService(navController) },
            { credential: AuthCredential -> signInWithGoogle(loginViewModel, credential) },
            { email: String, password: String ->
                signInWithEmailAndSaveCredentials(sharedViewModel, loginViewModel, email, password)
            },
        )
    }

    companion object
}
