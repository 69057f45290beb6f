package com.priletia.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry

import com.priletia.components.analytics.trackScreen
import com.priletia.components.LoadWebUrl
import com.priletia.presentation.feargreed.FearGreedViewModel
import com.priletia.presentation.server.ServerStatusViewModel
import com.priletia.screens.FearGreedScreen
import com.priletia.screens.ServerStatusScreen

/**
 * Content of the web view, server status and fear and greed destinations of NavigationGraph.
 */
object NavigationGraphDestinations {
    internal val webViewDestination: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        { backStackEntry: NavBackStackEntry ->
            trackScreen(NavigationScreens.WebView.route)
            val bundle = backStackEntry.arguments


            // With a null bundle nothing is shown past tracking.
            if (bundle != null) {
                val string = bundle.getString("pageUrl")

                // When "pageUrl" is missing, nothing is shown.
                if (string != null) {
                    LoadWebUrl(string)
                }
            }
        }
    internal val serverStatusDestination: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        { backStackEntry: NavBackStackEntry ->
            trackScreen(NavigationScreens.ServerStatusScreen.route)
            // Scoped to this back stack entry; without a store owner this throws, so the route
            // fails instead of running with a null owner.
            val serverStatusViewModel: ServerStatusViewModel = hiltViewModel()
            ServerStatusScreen(
                serverStatusViewModel.uiState.collectAsState().value,
                {
                    // The retry calls the ViewModel instance tied to this owner, so it updates the
                    // same uiState that is being read above.
                    serverStatusViewModel.requestServerStatus()
                },
            )
        }
    internal val fearGreedDestination: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        { backStackEntry: NavBackStackEntry ->
            trackScreen(NavigationScreens.FearGreedScreen.route)
            // This gets its ViewModel the same way as the server status route.
            val fearGreedViewModel: FearGreedViewModel = hiltViewModel()
            FearGreedScreen(
                uiState = fearGreedViewModel.uiState.collectAsState().value,
                onRetry = {
                    // The refresh goes to the ViewModel whose uiState is being read, so the screen
                    // shows the new data.
                    fearGreedViewModel.fetchFearGreedData()
                },
            )
        }
}
