/*
 * Builds the top gainers and losers destination. It records a screen view, collects the
 * ViewModel's uiState while the lifecycle is active, and renders that state. The screen's only
 * outgoing action opens a URL in the in-app WebView route. The URL is percent-encoded and put in
 * place of the {pageUrl} placeholder in the WebView route template, then navigation happens with
 * no back-stack options.
 */
package com.priletia.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.priletia.components.analytics.trackScreen
import com.priletia.presentation.tgl.TopGainersLosersViewModel
import com.priletia.screens.TopGainersLosersScreen

/**
 * Top Gainers & Losers ekranı navigation route'u.
 *
 * @param navController Navigation controller referansı
 */
internal class TopGainersLosersRoute(private val navController: NavHostController) {
    @Composable
    fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        trackScreen(NavigationScreens.TopGainersLosersScreen.route)

        /**
         * Ekran için ViewModel'i al
         */
        val viewModel: TopGainersLosersViewModel = hiltViewModel()

        /**
         * ViewModel state'ini observe et
         */
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        // The screen reports a URL string, and openBinanceWebView turns it into a WebView
        // navigation.
        TopGainersLosersScreen(
            uiState = uiState,
            navigateToWebView = { binanceUrl -> openBinanceWebView(navController, binanceUrl) },
        )
    }
    companion object {
        /**
         * Binance URL'sini WebView'de açar.
         *
         * @param navController NavController instance
         * @param binanceUrl Binance URL'si
         */
        fun openBinanceWebView(navController: NavHostController, binanceUrl: String): Unit {
            return runOpenBinanceWebView(navController, binanceUrl)
        }

        private fun runOpenBinanceWebView(navController: NavHostController, binanceUrl: String): Unit {
            val encodedUrl = android.net.Uri.encode(binanceUrl)
            // String.replace substitutes every "{pageUrl}" in the template; if the template has no
            // such placeholder, the route stays unchanged.
            val route = NavigationScreens.WebView.route.replace("{pageUrl}", encodedUrl)
            navController.navigate(route)
            return Unit
        }
    }
}
