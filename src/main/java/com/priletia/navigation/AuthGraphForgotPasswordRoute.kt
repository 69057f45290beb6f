/*
 * Renders the forgot-password screen inside a navigation host and connects it to the state and
 * actions of its view model. When the screen asks for a snackbar, a helper first shows the message
 * through the injected callback and then resets the view model state. Going back to login only
 * pops the back stack.
 */
package com.priletia.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.priletia.components.analytics.trackScreen
import com.priletia.presentation.auth.ForgotPasswordViewModel
import com.priletia.screens.ForgotPasswordScreen

/**
 * Forgot password destination of the auth graph.
 */
internal class AuthGraphForgotPasswordRoute(
    private val navController: NavController,
    private val showSnackBarMessage: (String, Boolean, SnackbarDuration) -> Unit,
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // This runs on every recomposition of the destination, so any filtering of repeated screen
        // events is up to trackScreen.
        trackScreen(NavigationScreens.ForgotPasswordScreen.route)
        val viewModel: ForgotPasswordViewModel = hiltViewModel()
        // The screen recomposes each time the view model's uiState emits a new value.
        val state = viewModel.uiState.collectAsState()
        ForgotPasswordScreen(
            modifier = Modifier.fillMaxSize(),
            uiState = state.value,
            onNavigateToLoginScreen = { navController.navigateUp() },
            showSnackbarMessage =
                { message, isError, duration ->
                    showResetMessage(
                        showSnackBarMessage = showSnackBarMessage,
                        viewModel = viewModel,
                        message = message,
                        isError = isError,
                        duration = duration,
                    )
                },
            onSendPasswordResetLink = viewModel::sendPasswordResetEmail,
        )
    }

    companion object {
        private fun showResetMessage(
            showSnackBarMessage: (String, Boolean, SnackbarDuration) -> Unit,
            viewModel: ForgotPasswordViewModel,
            message: String,
            isError: Boolean,
            duration: SnackbarDuration,
        ) {
            // The snackbar gets the message, error flag and duration before the view model state
            // is reset.
            showSnackBarMessage(message, isError, duration)
            viewModel.resetState()
        }
    }
}
