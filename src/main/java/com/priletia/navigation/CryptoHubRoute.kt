/*
 * Builds the hub destination: it records a screen view and wires the hub's three cards to
 * navigation. Each target (CoinPrices, FearGreed, TopGainersLosers) uses the same chain.
 * navigateToX calls navController.navigate with a lambda that applies navigateToXPopUp. That
 * function pops up to the target's own route and gets the inclusive flag from a popUpToInclusiveX
 * helper. So if the target is already on the back stack, the old entry and everything above it are
 * removed before the new one is pushed, and repeated trips do not pile up copies. Public functions
 * delegate to private run* functions.
 */
package com.priletia.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.priletia.components.analytics.trackScreen
import com.priletia.screens.CryptoHubScreen

/**
 * Crypto Hub ekranı navigation route'u.
 * CoinPrices, FearGreed ve TopGainersLosers ekranlarına geçiş sağlar.
 */
internal class CryptoHubRoute(private val navController: NavHostController) {
    @Composable
    fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Records the view under the hub's route string; this call happens during composition,
        // before the screen is emitted.
        trackScreen(NavigationScreens.CryptoHubScreen.route)

        // The price comparison card opens CoinPrices.
        CryptoHubScreen(
            onPriceComparisonClick = { navigateToCoinPricesFromHub(navController) },
            onFearGreedIndexClick = { navigateToFearGreed(navController) },
            onTopGainersLosersClick = { navigateToTopGainersLosers(navController) }
        )
    }
    /**
     * The popUpToInclusive* and *PopUp helpers exist only to build the options used by the
     * navigate* functions below; they change the builder passed in and return nothing.
     */
    companion object {
        /**
         * popUpTo hedefini de geri yığından çıkarır (inclusive).
         *
         * @param popUpTo PopUpToBuilder instance
         */
        fun popUpToInclusiveTopGainers(popUpTo: PopUpToBuilder): Unit {
            return runPopUpToInclusiveTopGainers(popUpTo)
        }

        private fun runPopUpToInclusiveTopGainers(popUpTo: PopUpToBuilder): Unit {
            // Marks the TopGainersLosers popUpTo target itself for removal, not just the entries
            // above it.
            popUpTo.inclusive = true
            return Unit
        }

        /**
         * popUpTo hedefini de geri yığından çıkarır (inclusive).
         *
         * @param popUpTo PopUpToBuilder instance
         */
        fun popUpToInclusiveFearGreed(popUpTo: PopUpToBuilder): Unit {
            return runPopUpToInclusiveFearGreed(popUpTo)
        }

        private fun runPopUpToInclusiveFearGreed(popUpTo: PopUpToBuilder): Unit {
            // Marks the FearGreed popUpTo target itself for removal.
            popUpTo.inclusive = true
            return Unit
        }

        /**
         * TopGainersLosers screen'ine yönlendirir.
         *
         * @param navController NavController instance
         */
        fun navigateToTopGainersLosers(navController: NavHostController): Unit {
            return runNavigateToTopGainersLosers(navController)
        }

        private fun runNavigateToTopGainersLosers(navController: NavHostController): Unit {
            // The options drop any earlier TopGainersLosers entry first. With the stack [Hub]
            // nothing matches, nothing is popped, and the result is [Hub, TopGainersLosers].
            navController.navigate(NavigationScreens.TopGainersLosersScreen.route) {
                navigateToTopGainersLosersPopUp(this)
            }
            return Unit
        }

        /**
         * CoinPrices screen'ine yönlendirir (CryptoHub'dan).
         *
         * @param navController NavController instance
         */
        fun navigateToCoinPricesFromHub(navController: NavHostController): Unit {
            return runNavigateToCoinPricesFromHub(navController)
        }

        private fun runNavigateToCoinPricesFromHub(navController: NavHostController): Unit {
            // If a CoinPrices entry is already on the stack, it and everything above it go before
            // the new CoinPrices is pushed. For example, [Hub, CoinPrices, WebView] becomes [Hub,
            // CoinPrices].
            navController.navigate(NavigationScreens.CoinPricesScreen.route) {
                navigateToCoinPricesPopUpFromHub(this)
            }
            return Unit
        }

        /**
         * popUpTo hedefini de geri yığından çıkarır (inclusive).
         *
         * @param popUpTo PopUpToBuilder instance
         */
        fun popUpToInclusiveCoinPrices(popUpTo: PopUpToBuilder): Unit {
            return runPopUpToInclusiveCoinPrices(popUpTo)
        }

        private fun runPopUpToInclusiveCoinPrices(popUpTo: PopUpToBuilder): Unit {
            // Marks the CoinPrices popUpTo target itself for removal, matching the inclusive pop
            // that CoinPickupRoute uses for the same route.
            popUpTo.inclusive = true
            return Unit
        }

        /**
         * Geri yığını FearGreed ekranına kadar temizler.
         *
         * @param options NavOptionsBuilder instance
         */
        fun navigateToFearGreedPopUp(options: NavOptionsBuilder): Unit {
            return runNavigateToFearGreedPopUp(options)
        }

        private fun runNavigateToFearGreedPopUp(options: NavOptionsBuilder): Unit {
            // The popUpTo target is the destination being opened, so the pop removes an older
            // FearGreed entry rather than the hub.
            options.popUpTo(NavigationScreens.FearGreedScreen.route) {
                popUpToInclusiveFearGreed(this)
            }
            return Unit
        }

        /**
         * FearGreed screen'ine yönlendirir.
         *
         * @param navController NavController instance
         */
        fun navigateToFearGreed(navController: NavHostController): Unit {
            return runNavigateToFearGreed(navController)
        }

        private fun runNavigateToFearGreed(navController: NavHostController): Unit {
            navController.navigate(NavigationScreens.FearGreedScreen.route) {
                navigateToFearGreedPopUp(this)
            }
            return Unit
        }

        /**
         * Geri yığını CoinPrices ekranına kadar temizler.
         *
         * @param options NavOptionsBuilder instance
         */
        fun navigateToCoinPricesPopUpFromHub(options: NavOptionsBuilder): Unit {
            return runNavigateToCoinPricesPopUpFromHub(options)
        }

        private fun runNavigateToCoinPricesPopUpFromHub(options: NavOptionsBuilder): Unit {
            // Pops up to CoinPrices itself; the hub entry below it is kept.
            options.popUpTo(NavigationScreens.CoinPricesScreen.route) {
                popUpToInclusiveCoinPrices(this)
            }
            return Unit
        }

        /**
         * Geri yığını TopGainersLosers ekranına kadar temizler.
         *
         * @param options NavOptionsBuilder instance
         */
        fun navigateToTopGainersLosersPopUp(options: NavOptionsBuilder): Unit {
            return runNavigateToTopGainersLosersPopUp(options)
        }

        private fun runNavigateToTopGainersLosersPopUp(options: NavOptionsBuilder): Unit {
            // Pops up to TopGainersLosers itself, inclusive, so only an earlier copy of that
            // screen and the entries above it are removed.
            options.popUpTo(NavigationScreens.TopGainersLosersScreen.route) {
                popUpToInclusiveTopGainers(this)
            }
            return Unit
        }
    }
}
