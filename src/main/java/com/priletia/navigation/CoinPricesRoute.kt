package com.priletia.navigation

import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.priletia.components.analytics.trackScreen
import com.priletia.presentation.prices.CoinPricesViewModel
import com.priletia.screens.prices.CoinPricesScreen

/**
 * CoinPrices ekranı navigation route'u.
 *
 * @param navController Navigation controller referansı
 */
internal class CoinPricesRoute(private val navController: NavHostController) {
    /**
     * The ViewModel is scoped to this back stack entry. Navigations in this file that keep
     * CoinPrices on the stack keep the same ViewModel and its state.
     */
    @Composable
    fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        trackScreen(NavigationScreens.CoinPricesScreen.route)

        // Get ViewModel using hiltViewModel
        val viewModel: CoinPricesViewModel = hiltViewModel()

        // Observe ViewModel state
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        // The header's change link and the no-coin button both open CoinPickup through onChangeCoinClick.
        CoinPricesScreen(
            modifier = Modifier
                .padding(16.dp),
            uiState = uiState,
            onPullToRefresh = {
                viewModel.fetchCoinPrices()
            },
            onRetry = { fetchCoinPrices(viewModel) },
            onSubscribeMeClick = { navigateToSubscription(navController) },
            onChangeCoinClick = { navigateToCoinPickupFromPrices(navController) },
            onBuyNowClick = { url -> openWebViewFromPrices(navController, url) }
        )
    }
    companion object {
        /**
         * Coin fiyatlarını güncelleme işlemi yapar.
         *
         * @param viewModel CoinPricesViewModel instance
         */
        fun fetchCoinPrices(viewModel: CoinPricesViewModel): Unit {
            // This is the same call that onPullToRefresh makes directly on the ViewModel.
            return runFetchCoinPrices(viewModel)
        }

        private fun runFetchCoinPrices(viewModel: CoinPricesViewModel): Unit {
            viewModel.fetchCoinPrices()
            return Unit
        }

        /**
         * Coin seçim ekranına yönlendirir.
         *
         * @param navController NavController instance
         */
        fun navigateToCoinPickup(navController: NavHostController): Unit {
            return runNavigateToCoinPickup(navController)
        }

        private fun runNavigateToCoinPickup(navController: NavHostController): Unit {
            // Plain navigate with no options. This entry stays below CoinPickup, so Back returns
            // here, and each call pushes one more entry.
            navController.navigate(NavigationScreens.CoinPickupScreen.route)
            return Unit
        }

        /**
         * Verilen URL'yi WebView'de açar; URL boşsa varsayılan siteyi açar.
         *
         * @param navController NavController instance
         * @param address Açılacak URL
         */
        fun openWebViewFromPrices(navController: NavHostController, address: String?): Unit {
            return runOpenWebViewFromPrices(navController, address)
        }

        private fun runOpenWebViewFromPrices(navController: NavHostController, address: String?): Unit {
            // A null or empty address falls back to the default site, so the WebView route always
            // receives a non-empty URL.
            val url = if (address.isNullOrEmpty()) "https://www.pricetracker.example" else address
            val encodedUrl = Uri.encode(url)
            // Every "{pageUrl}" occurrence in the route template is replaced by the encoded URL.
            val route = NavigationScreens.WebView.route.replace("{pageUrl}", encodedUrl)
            navController.navigate(route)
            return Unit
        }

        /**
         * CoinPricesScreen'den CoinPickup ekranına yönlendirir.
         *
         * @param navController NavController instance
         */
        fun navigateToCoinPickupFromPrices(navController: NavHostController): Unit {
            return runNavigateToCoinPickupFromPrices(navController)
        }

        private fun runNavigateToCoinPickupFromPrices(navController: NavHostController): Unit {
            // This does the same as navigateToCoinPickup and pushes on top of the current entry.
            navController.navigate(NavigationScreens.CoinPickupScreen.route)
            return Unit
        }

        /**
         * CoinPricesScreen'den Subscription ekranına yönlendirir.
         *
         * @param navController NavController instance
         */
        fun navigateToSubscription(navController: NavHostController): Unit {
            return runNavigateToSubscription(navController)
        }

        private fun runNavigateToSubscription(navController: NavHostController): Unit {
            navController.navigate(NavigationScreens.SubscriptionScreen.route)
            return Unit
        }
    }
}
