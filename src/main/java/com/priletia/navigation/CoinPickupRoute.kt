/*
 * Builds the coin-picking destination: invoke gets a CoinPickupViewModel from Hilt, collects its
 * market list, and hands that list and several ViewModel method references to
 * MarketSelectionScreen. Leaving the screen goes through navigateToCoinPrices. It navigates to the
 * CoinPrices route with options from navigateToCoinPricesPopUp: pop the back stack up to and
 * including the existing CoinPrices entry, then launch single top. The filterCoinPicker and
 * selectCoin helpers forward to the same ViewModel methods the screen already receives. Each
 * public companion function delegates to a private run* function that does the work.
 */
package com.priletia.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.priletia.R
import com.priletia.presentation.prices.CoinPickupViewModel
import com.priletia.screens.MarketSelectionScreen

/**
 * CoinPicker ekranı navigation route'u.
 *
 * Kullanıcının coin seçmesi için kullanılan ekran.
 */
internal class CoinPickupRoute(private val navController: NavHostController) {
    @Composable
    fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {

        // With no arguments, hiltViewModel scopes the ViewModel to the current back stack entry,
        // so it survives recomposition and is cleared when this entry is popped.
        val viewModel: CoinPickupViewModel = hiltViewModel()

        // Observe coin list
        val marketList by viewModel.marketList.collectAsState(initial = emptyList())

        // The screen receives data and returns callbacks. Filtering and selection call the
        // ViewModel through method references. isSelectedVisible is the ViewModel's onNavigateBack
        // value as read on each recomposition. replaceSelectedCoinId is fixed to true here, and
        // the disclaimer text comes from a string resource.
        MarketSelectionScreen(
            modifier = Modifier
                .background(
                    Color.Black,
                    RectangleShape
                )
                .fillMaxSize()
                .padding(horizontal = 8.dp, vertical = 8.dp),

            // Coin list data
            coinPickerList = marketList,

            // Handlers called from screen
            onFilterList = viewModel::filterList,

            onNavigateBack = { navigateToCoinPrices(navController) },

            isSelectedVisible = viewModel.onNavigateBack.collectAsStateWithLifecycle().value,
            updateSelectedCoinId = viewModel::updateSelectedCoin,

            replaceSelectedCoinId = true,

            disclaimerMessage = stringResource(R.string.coin_amount_select)
        )
    }
    /**
     * These helpers hold no state and can be called without a route instance; each one receives
     * the controller, builder or ViewModel it acts on.
     */
    companion object {
        /**
         * Geri yığını CoinPrices ekranına kadar temizler ve launchSingleTop'u açar.
         *
         * @param navOptions NavOptionsBuilder instance
         */
        fun navigateToCoinPricesPopUp(navOptions: NavOptionsBuilder): Unit {
            return runNavigateToCoinPricesPopUp(navOptions)
        }

        private fun runNavigateToCoinPricesPopUp(navOptions: NavOptionsBuilder): Unit {
            // The block calls popUpToInclusiveCoinPicker, which sets inclusive, so the CoinPrices
            // entry itself is popped along with every screen above it.
            navOptions.popUpTo(NavigationScreens.CoinPricesScreen.route) {
                popUpToInclusiveCoinPicker(this)
            }
            // This is set alongside popUpTo, so the navigate call reuses a CoinPrices entry
            // already at the top instead of pushing a second one.
            navOptions.launchSingleTop = true
            return Unit
        }

        /**
         * CoinPrices ekranına navigate eder.
         *
         * @param navController NavHostController instance
         */
        fun navigateToCoinPrices(navController: NavHostController): Unit {
            return runNavigateToCoinPrices(navController)
        }

        private fun runNavigateToCoinPrices(navController: NavHostController): Unit {
            // The lambda runs with a NavOptionsBuilder receiver before the navigation happens. For
            // example, the stack [Hub, CoinPrices, CoinPickup] loses CoinPickup and CoinPrices and
            // becomes [Hub, CoinPrices], with a new CoinPrices entry.
            navController.navigate(NavigationScreens.CoinPricesScreen.route) {
                navigateToCoinPricesPopUp(this)
            }
            return Unit
        }

        /**
         * popUpTo hedefini de geri yığından çıkarır (inclusive).
         *
         * @param popUpTo PopUpToBuilder instance
         */
        fun popUpToInclusiveCoinPicker(popUpTo: PopUpToBuilder): Unit {
            return runPopUpToInclusiveCoinPicker(popUpTo)
        }

        private fun runPopUpToInclusiveCoinPicker(popUpTo: PopUpToBuilder): Unit {
            // Without this flag only the entries above CoinPrices would be popped, and the old
            // CoinPrices entry would stay under the new one.
            popUpTo.inclusive = true
            return Unit
        }

        /**
         * Coin listesini arama kriterine göre filtreler.
         *
         * @param viewModel CoinPickupViewModel instance
         * @param query Aranacak anahtar kelime
         */
        fun filterCoinPicker(viewModel: CoinPickupViewModel, query: String): Unit {
            return runFilterCoinPicker(viewModel, query)
        }

        private fun runFilterCoinPicker(viewModel: CoinPickupViewModel, query: String): Unit {
            // Passes the query through unchanged; this is the same call the screen makes through
            // onFilterList.
            viewModel.filterList(query)
            return Unit
        }

        /**
         * Kullanıcı coin seçtiğinde seçilen coini günceller.
         *
         * @param viewModel CoinPickupViewModel instance
         * @param coinId Seçilen coin'in ID'si
         */
        fun selectCoin(viewModel: CoinPickupViewModel, coinId: String): Unit {
            return runSelectCoin(viewModel, coinId)
        }

        private fun runSelectCoin(viewModel: CoinPickupViewModel, coinId: String): Unit {
            // Same call as the screen's updateSelectedCoinId callback, with the id passed through
            // as given.
            viewModel.updateSelectedCoin(coinId)
            return Unit
        }
    }
}
