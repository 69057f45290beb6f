/*
 * Registers the contact-us destination and renders it. The route gets a HelpViewModel from Hilt,
 * collects its UI state into ContactUsScreen, and forwards sent messages to the view model. It
 * passes snackbar requests up to the caller and then resets the model's state.
 */
package com.priletia.navigation

import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.priletia.components.analytics.trackScreen
import com.priletia.presentation.help.HelpViewModel
import com.priletia.screens.ContactUsScreen

/**
 * The snackbar callback comes from whoever builds the navigation graph; its arguments are the
 * message text, an error flag and a display duration.
 */
class HelpScreenRoute(
    private val showSnackBarMessage: (String, Boolean, SnackbarDuration) -> Unit
) {
    /**
     * Recomposes on every emission of uiState; for each snackbar request from ContactUsScreen, the
     * caller's callback runs first and only then is resetState called on the view model.
     */
    @Composable
    fun invoke(
        backStackEntry: NavBackStackEntry
    ) {
        // Use hiltViewModel to get the HelpViewModel
        val model: HelpViewModel = hiltViewModel()

        // Collect the UI state
        val uiState by model.uiState.collectAsState()

        trackScreen(NavigationScreens.ContactUsScreen.route)

        // Pass the UI state and method callbacks to the ContactUsScreen
        ContactUsScreen(
            helpScreenState = uiState,
            onSendMessage = { message ->
                model.sendMessage(message) },
            showSnackBarMessage = { message, isError, duration ->
                showSnackBarMessage(message, isError, duration)
                model.resetState()
            }
        )
    }

    companion object {
        fun NavGraphBuilder.helpScreenRoute(
            showSnackBarMessage: (String, Boolean, SnackbarDuration) -> Unit
        ) {
            // Each composition of the destination wraps the same callback in a new
            // HelpScreenRoute; hiltViewModel inside it is scoped to this back stack entry, so the
            // view model outlives those wrappers.
            composable(NavigationScreens.ContactUsScreen.route) { backStackEntry ->
                HelpScreenRoute(
                    showSnackBarMessage = showSnackBarMessage
                ).invoke(backStackEntry)
            }
        }
    }
}
