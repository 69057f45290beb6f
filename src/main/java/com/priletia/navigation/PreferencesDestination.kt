/*
 * Builds the composable content for the preferences route. It logs a screen view, gets the Hilt
 * view model, collects its state with lifecycle awareness and renders the preferences screen. Each
 * preference tap becomes a navigation call or a logout request on the view model.
 */
package com.priletia.navigation

import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.priletia.components.analytics.trackScreen
import com.priletia.navigation.NavigationScreens.ContactUsScreen
import com.priletia.navigation.NavigationScreens.InfoScreen
import com.priletia.navigation.NavigationScreens.LoginGraph
import com.priletia.navigation.NavigationScreens.ProfileScreen
import com.priletia.navigation.NavigationScreens.ServerStatusScreen
import com.priletia.navigation.NavigationScreens.SettingsScreen
import com.priletia.navigation.NavigationScreens.SubscriptionScreen
import com.priletia.navigation.NavigationScreens.WebView
import com.priletia.presentation.userprefs.PreferencesState
import com.priletia.presentation.userprefs.PreferencesViewModel
import com.priletia.screens.PreferencesScreen
import com.priletia.screens.PreferencesTypes
import com.priletia.utils.openForm

/**
 * Returns a lambda instead of composing directly, so the caller can register it as destination
 * content; the captured controller handles every navigation inside it.
 */
internal fun preferencesDestination(
    navController: NavController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        trackScreen(NavigationScreens.PreferencesScreen.route)
        val viewModel =
            hiltViewModel<PreferencesViewModel>()
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        val context = LocalContext.current
        (uiState.value as PreferencesState.PreferencesUiState).apply {
            PreferencesScreen(
                uiState = this.preferencesScreenUiState,
                onPreferenceClick = { preferenceType ->
                    when (preferenceType) {
                        PreferencesTypes.SUBSCRIPTION -> navController.navigate(SubscriptionScreen.route)
                        PreferencesTypes.PROFILE -> navController.navigate(ProfileScreen.route)
                        PreferencesTypes.SERVER_STATUS -> navController.navigate(ServerStatusScreen.route)
                        PreferencesTypes.PREFERENCES -> navController.navigate(SettingsScreen.route)
                        // The route template's {pageUrl} placeholder is swapped for the
                        // percent-encoded terms URL, because raw slashes and the colon would be
                        // read as route path separators.
                        PreferencesTypes.LEGAL -> navController.navigate(
                            WebView.route.replace(
                                oldValue = "{pageUrl}",
                                newValue = Uri.encode("https://app.example/tos")
                            )
                        )

                        PreferencesTypes.CONTACTUS -> navController.navigate(ContactUsScreen.route)
                        PreferencesTypes.INFO -> navController.navigate(InfoScreen.route)
                        // Logout only calls the view model here; this branch does not navigate,
                        // and the move to login goes through the onNavigateToLoginScreen callback.
                        PreferencesTypes.LOGOUT -> viewModel.logout()
                    }
                },
                onNavigateToLoginScreen = {
                    navController.navigate(LoginGraph.route) {
                        // Removing the preferences entry itself means Back after logout cannot
                        // return to preferences, and single-top stops a second copy of the login
                        // graph from stacking.
                        popUpTo(NavigationScreens.PreferencesScreen.route) { inclusive = true }
                        launchSingleTop = true
                    }
                },
            ) {openForm(context)}
        }
}
