/*
 * Builds the arbitrage list destination: it logs the screen view, reads list state from a
 * Hilt-provided ArbitrageViewModel, and gives ArbitrageScreen callbacks that turn user actions
 * into navigation, analytics events or reload requests. Picking a pair first stores it in the
 * shared view model and only then opens the details screen, so that screen depends on the shared
 * state being filled. Banner and subscription taps pop back to the arbitrage screen, which is
 * kept, so repeated taps do not pile destinations above it.
 */
package com.priletia.navigation

import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.priletia.components.analytics.trackScreen
import com.priletia.presentation.SharedViewModel
import com.priletia.presentation.arbitrage.ArbitrageViewModel
import com.priletia.screens.ArbitrageScreen
import com.priletia.screens.BannerType
import com.priletia.screens.SortType
import com.priletia.utils.SharedPreferencesManager
import com.priletia.utils.openForm
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.auth.FirebaseAuth

/**
 * The shared view model carries data to the details screen, while the per-screen
 * ArbitrageViewModel is not held here but resolved inside invoke.
 */
internal class ArbitrageRoute(
    private val sharedViewModel: SharedViewModel,
    private val navController: NavHostController,
    private val sharedPreferencesManager: SharedPreferencesManager,
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        trackScreen(NavigationScreens.ArbitrageScreen.route)

        val arbitrageViewModel: ArbitrageViewModel = hiltViewModel()
        // Reading value takes the current snapshot, so each new emission recomposes this function
        // and passes the fresh state down to the screen.
        val arbitrageState = arbitrageViewModel.uiState.collectAsStateWithLifecycle().value
        val localContext = LocalContext.current
        ArbitrageScreen(
            Modifier,
            arbitrageState,
            { arbitrageData, isPremium ->
                sharedViewModel.addArbitragePairData(arbitrageData, isPremium)
                // The details route has no argument, so it must run after addArbitragePairData:
                // the pair reaches the details screen only through the shared view model.
                navController.navigate(NavigationScreens.ArbitrageDetailsScreen.route)
            },
            { openForm(localContext) },
            {
                // Reports the pull-to-refresh gesture before reloading.
                val userId = FirebaseAuth.getInstance().currentUser?.uid
                // With no signed-in user the uid is null, and the event is then sent with a null
                // user_id.
                val bundle = Bundle()
                bundle.putString("user_id", userId)
                Firebase.analytics.logEvent("pull_to_refresh_triggered", bundle)
                arbitrageViewModel.requestArbitrages()
            },
            { forceUpdate ->
                navController.navigate(NavigationScreens.NewVersionScreen.route + "/" + forceUpdate) {
                    // The forceUpdate flag is appended as a path segment. Popping to the graph's
                    // start destination, which is kept, clears every screen above it, and
                    // launchSingleTop stops a second copy if the prompt fires again.
                    popUpTo(navController.graph.startDestinationId) { inclusive = false }
                    launchSingleTop = true
                }
            },
            arbitrageViewModel::requestArbitrages,
            { sharedPreferencesManager.setHasSkippedUpdate(false) },
            { bannerType ->
                when (bannerType) {
                    BannerType.BANNER_TYPE_TRADE_STATUS ->
                        navController.navigate(NavigationScreens.InfoScreen.route) {
                            // With inclusive false the arbitrage screen stays beneath the target,
                            // so Back returns here and anything opened above it is removed.
                            popUpTo(NavigationScreens.ArbitrageScreen.route) { inclusive = false }
                        }

                    BannerType.BANNER_TYPE_NEWS ->
                        navController.navigate(NavigationScreens.NewsScreen.route) {
                            popUpTo(NavigationScreens.ArbitrageScreen.route) { inclusive = false }
                        }

                    BannerType.BANNER_TYPE_NEW_COINS ->
                        navController.navigate(NavigationScreens.MarketSelectionScreen.route) {
                            popUpTo(NavigationScreens.ArbitrageScreen.route) { inclusive = false }
                        }

                    // The blog address, with its scheme and encoded like every caller's, fills the
                    // {pageUrl} placeholder of the web view route.
                    BannerType.BANNER_TYPE_BLOG ->
                        navController.navigate(
                            NavigationScreens.WebView.route.replace("{pageUrl}", android.net.Uri.encode("https://blog.app.example")),
                        ) {
                            popUpTo(NavigationScreens.ArbitrageScreen.route) { inclusive = false }
                        }
                }
            },
            {
                // Subscription uses the same pop rule as the banner targets.
                navController.navigate(NavigationScreens.SubscriptionScreen.route) {
                    popUpTo(NavigationScreens.ArbitrageScreen.route) { inclusive = false }
                }
            },
            { sortType -> onSortSelected(arbitrageViewModel, sortType) },
        )
    }

    companion object {
        /**
         * Sends the chosen sort straight to the view model as a new request; it uses only its
         * arguments, not any route state.
         */
        private fun onSortSelected(
            arbitrageViewModel: ArbitrageViewModel,
            sortType: SortType,
        ) {
            arbitrageViewModel.requestArbitrages(sortType)
        }
    }
}
