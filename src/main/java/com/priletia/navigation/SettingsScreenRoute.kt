/*
 * Renders the settings screen from a Hilt-provided SettingsViewModel's state and routes its
 * callbacks. A save request either reports an attached HTTP error or saves the settings. Retry
 * reloads the exchanges through initAllExchanges, and the premium action opens the subscription
 * screen. Snackbar requests are passed to the caller's callback, and only after that is resetState
 * called on the view model.
 */
package com.priletia.navigation

import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.priletia.components.analytics.trackScreen
import com.priletia.presentation.settings.SettingsViewModel
import com.priletia.screens.SettingsScreen
import com.priletia.screens.UserSettings

class SettingsScreenRoute(
    private val showSnackBarMessage: (String, Boolean, SnackbarDuration) -> Unit,
    private val navController: NavHostController
) {
    @Composable
    fun invoke(
        backStackEntry: NavBackStackEntry
    ) {
        trackScreen(NavigationScreens.SettingsScreen.route)

        // Use hiltViewModel to get the SettingsViewModel
        val model: SettingsViewModel = hiltViewModel()

        // Collect the UI state
        val uiState by model.uiState.collectAsState()

        // Pass the UI state and method callbacks to the SettingsScreen
        SettingsScreen(
            uiState = uiState,
            onSaveUserSettings = { settings: UserSettings? ->
                // Settings carrying an HTTP error are reported instead of saved
                if (settings?.httpException != null) {
                    // settings is smart-cast to non-null here, because a null settings makes the
                    // safe call yield null and skips this branch.
                    model.setErrorMessage(settings.httpException)
                } else {
                    // Also reached for a null settings: null?.httpException is null, so
                    // saveUserSettings receives null.
                    model.saveUserSettings(settings)
                }
            },
            showSnackbarMessage = { message, isError, duration ->
                showSnackBarMessage(message, isError, duration)
                model.resetState()
            },
            onRetry = {
                model.initAllExchanges() },
            onPremiumSubscriptionClick = {
                navController.navigate(NavigationScreens.SubscriptionScreen.route) {
                    // Entries above PreferencesScreen are popped and PreferencesScreen itself
                    // stays before SubscriptionScreen is pushed.
                    popUpTo(NavigationScreens.PreferencesScreen.route) {
                        inclusive = false
                    }
                }
            }
        )
    }

    companion object {
        fun NavGraphBuilder.settingsScreenRoute(
            showSnackBarMessage: (String, Boolean, SnackbarDuration) -> Unit,
            navController: NavHostController
        ) {
            // The same callback and controller go to a new SettingsScreenRoute on each composition
            // of the destination; hiltViewModel scopes the view model to this back stack entry.
            composable(NavigationScreens.SettingsScreen.route) { backStackEntry ->
                SettingsScreenRoute(
                    showSnackBarMessage = showSnackBarMessage,
                    navController = navController
                ).invoke(backStackEntry)
            }
        }
    }
}
