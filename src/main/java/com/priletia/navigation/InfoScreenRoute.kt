/*
 * Shows the info screen and turns its link actions into navigation to the web view destination.
 * Selecting an exchange or rating the app stores a flag and a percent-encoded URL in remembered
 * state. The next composition sees the flag, navigates with the URL substituted for the {pageUrl}
 * placeholder, and clears the pair so navigation fires only once per action.
 */
package com.priletia.navigation

import android.net.Uri
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.priletia.components.analytics.trackScreen
import com.priletia.presentation.info.InfoScreenViewModel
import com.priletia.screens.InfoScreen

class InfoScreenRoute(
    private val navController: NavHostController,
) {
    @Composable
    fun invoke(
        backStackEntry: NavBackStackEntry
    ) {
        // Use hiltViewModel to get the InfoScreenViewModel
        val viewModel: InfoScreenViewModel = hiltViewModel()

        // Collect the UI state
        val uiState by viewModel.uiState.collectAsState()

        trackScreen(NavigationScreens.InfoScreen.route)

        // Whether to open the web view, and the encoded URL to open
        var dataPair by remember { mutableStateOf<Pair<Boolean, String>>(false to "") }

        // Trigger navigation if a URL is set
        if (dataPair.first) {
            navController.navigate(
                NavigationScreens.WebView.route.replace("{pageUrl}", dataPair.second)
            ) {
                // Entries above InfoScreen are popped but InfoScreen itself stays, so going back
                // from the web view returns here.
                popUpTo(NavigationScreens.InfoScreen.route) {
                    inclusive = false
                }
            }
            // Cleared, so the next composition does not navigate again.
            dataPair = false to ""
        }

        // An empty exchange URL yields false to "", so no navigation happens; the rating link is a
        // non-empty constant, so its flag is always true.
        InfoScreen(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp),
            infoScreenState = uiState,
            onExchangeSelected = { url ->
                // Encode the URL before setting it
                dataPair = url.isNotEmpty() to Uri.encode(url)
            },
            onRateApp = {
                // Encode the URL for rating the app
                val rateUrl = "https://play.google.com/store/apps/details?id=com.priletia"
                dataPair = rateUrl.isNotEmpty() to Uri.encode(rateUrl)
            }
        )
    }

    companion object {
        fun NavGraphBuilder.infoScreenRoute(
            navController: NavHostController
        ) {
            // Each composition builds a new route wrapper around the shared NavHostController.
            composable(
                route = NavigationScreens.InfoScreen.route
            ) { backStackEntry ->
                InfoScreenRoute(
                    navController = navController
                ).invoke(backStackEntry)
            }
        }
    }
}
