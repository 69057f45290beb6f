/*
 * Shows the profile screen with state from a Hilt-provided ProfileViewModel and wires up its
 * actions. Account deletion and variable reset go straight to the view model. Snackbar requests go
 * to the caller's callback unchanged, with no view model reset afterward. Leaving for login
 * navigates to the login graph.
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
import com.priletia.presentation.profile.ProfileViewModel
import com.priletia.screens.ProfileScreen

class ProfileScreenRoute(
    private val showSnackBarMessage: (String, Boolean, SnackbarDuration) -> Unit,
    private val navController: NavHostController
) {
    @Composable
    fun invoke(
        backStackEntry: NavBackStackEntry
    ) {
        trackScreen(NavigationScreens.ProfileScreen.route)

        // Use hiltViewModel to get the ProfileViewModel
        val viewModel: ProfileViewModel = hiltViewModel()

        // Collect the general UI state
        val uiState by viewModel.uiState.collectAsState()

        // Pass the UI state and method callbacks to the ProfileScreen
        ProfileScreen(
            uiState = uiState,
            onNavigateBackToLogin = {
                // Leave the profile screen for good and avoid stacking the login graph
                navController.navigate(NavigationScreens.LoginGraph.route) {
                    // Popping ProfileScreen inclusively removes it and anything above it, so going
                    // back from the login graph does not return to this profile.
                    popUpTo(NavigationScreens.ProfileScreen.route) {
                        inclusive = true
                    }
                    // If the login graph is already the top destination, it is reused rather than
                    // pushed a second time.
                    launchSingleTop = true
                }
            },
            onDeleteAccount = {
                viewModel.deleteAccount()
            },
            onResetVariables = {
                viewModel.resetVariables()
            },
            showSnackBarMessage = showSnackBarMessage
        )
    }

    companion object {
        fun NavGraphBuilder.profileScreenRoute(
            showSnackBarMessage: (String, Boolean, SnackbarDuration) -> Unit,
            navController: NavHostController
        ) {
            // The caller's snackbar callback and controller go to a new ProfileScreenRoute on each
            // composition; the view model stays scoped to this back stack entry.
            composable(NavigationScreens.ProfileScreen.route) { backStackEntry ->
                ProfileScreenRoute(
                    showSnackBarMessage = showSnackBarMessage,
                    navController = navController
                ).invoke(backStackEntry)
            }
        }
    }
}
