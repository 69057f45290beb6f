/*
 * Builds the market-selection destination. It records a screen view, gets a
 * MarketSelectionViewModel from Hilt, collects its market list, and passes the list with ViewModel
 * method references to MarketSelectionScreen. Leaving the screen goes to Arbitrage through
 * navigateToArbitrage. Its options pop the back stack up to and including MarketSelection, so the
 * selection screen is removed before Arbitrage is pushed. The filterMarketSelection and
 * selectMarket helpers forward to the same ViewModel methods as the screen callbacks, each through
 * a private run* function.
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
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.priletia.components.analytics.trackScreen
import com.priletia.presentation.coinpicker.MarketSelectionViewModel
import com.priletia.screens.MarketSelectionScreen

/**
 * Market selection ekranı route tanımı.
 * Market listeleme ve seçim işlemlerini yönetir.
 *
 * @param navController Navigation controller referansı
 */
internal class MarketSelectionRoute(private val navController: NavHostController) {

    @Composable
    fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        trackScreen(NavigationScreens.MarketSelectionScreen.route)

        /**
         * Ekran için ViewModel'i al
         */
        val viewModel: MarketSelectionViewModel = hiltViewModel()

        // The first frame shows an empty list until the flow emits. Unlike the onNavigateBack
        // state below, this collection is not tied to the lifecycle.
        val marketList by viewModel.marketList.collectAsState(initial = emptyList())

        // replaceSelectedCoinId and disclaimerMessage are not passed, so the screen's own default
        // values apply. The screen's selected id goes to updateSelectedMarket and is treated as a
        // market id.
        MarketSelectionScreen(
            modifier = Modifier
                .background(
                    Color.Black,
                    RectangleShape
                )
                .fillMaxSize()
                .padding(horizontal = 8.dp, vertical = 8.dp),
            coinPickerList = marketList,
            onFilterList = viewModel::filterList,
            onNavigateBack = { navigateToArbitrage(navController) },
            isSelectedVisible = viewModel.onNavigateBack.collectAsStateWithLifecycle().value,
            updateSelectedCoinId = viewModel::updateSelectedMarket,
        )

    }

    companion object {
        /**
         * popUpTo hedefini de geri yığından çıkarır (inclusive).
         */
        fun popUpToInclusiveMarketSelection(popUpTo: PopUpToBuilder): Unit {
            return runPopUpToInclusiveMarketSelection(popUpTo)
        }

        private fun runPopUpToInclusiveMarketSelection(popUpTo: PopUpToBuilder): Unit {
            // Makes the MarketSelection entry itself part of the pop, not only the entries above
            // it.
            popUpTo.inclusive = true
            return Unit
        }

        /**
         * Geri yığını MarketSelection ekranına kadar temizler.
         */
        fun popUpToMarketSelection(navOptions: NavOptionsBuilder): Unit {
            return runPopUpToMarketSelection(navOptions)
        }

        private fun runPopUpToMarketSelection(navOptions: NavOptionsBuilder): Unit {
            // Targets MarketSelection, the screen being left, so it is not kept under Arbitrage on
            // the back stack.
            navOptions.popUpTo(NavigationScreens.MarketSelectionScreen.route) {
                popUpToInclusiveMarketSelection(this)
            }
            return Unit
        }

        /**
         * Coin listesini arama kriterine göre filtreler.
         *
         * @param viewModel MarketSelectionViewModel instance
         * @param query Aranacak anahtar kelime
         */
        fun filterMarketSelection(viewModel: MarketSelectionViewModel, query: String): Unit {
            return runFilterMarketSelection(viewModel, query)
        }

        private fun runFilterMarketSelection(viewModel: MarketSelectionViewModel, query: String): Unit {
            // Passes the query through unchanged, the same call the screen makes through
            // onFilterList.
            viewModel.filterList(query)
            return Unit
        }

        /**
         * Arbitrage ekranına geçer, MarketSelection ekranını geri yığından çıkarır.
         */
        fun navigateToArbitrage(navController: NavHostController): Unit {
            return runNavigateToArbitrage(navController)
        }

        private fun runNavigateToArbitrage(navController: NavHostController): Unit {
            // For example, the stack [Hub, MarketSelection] becomes [Hub, Arbitrage]. Pressing
            // back from Arbitrage then skips the selection screen.
            navController.navigate(NavigationScreens.ArbitrageScreen.route) {
                popUpToMarketSelection(this)
            }
            return Unit
        }

        /**
         * Market seçimini günceller.
         *
         * @param viewModel MarketSelectionViewModel instance
         * @param coinId Seçilen market'in ID'si
         */
        fun selectMarket(viewModel: MarketSelectionViewModel, coinId: String): Unit {
            return runSelectMarket(viewModel, coinId)
        }

        private fun runSelectMarket(viewModel: MarketSelectionViewModel, coinId: String): Unit {
            // Same call as the screen's updateSelectedCoinId callback; the parameter named coinId
            // carries the selected market id.
            viewModel.updateSelectedMarket(coinId)
            return Unit
        }
    }
}
