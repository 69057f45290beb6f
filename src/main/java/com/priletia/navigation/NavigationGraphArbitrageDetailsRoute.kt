package com.priletia.navigation

import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.priletia.components.analytics.trackScreen
import com.priletia.presentation.SharedViewModel
import com.priletia.screens.ArbitrageDetailsScreen

/**
 * Pops up to the Arbitrage Details screen, keeping it on the back stack
 *
 * @param navOptions Navigation options builder
 */
private fun NavigationGraphArbitrageDetailsRoute.Companion.popUpToArbitrageDetailsScreen(navOptions: NavOptionsBuilder) {
    navOptions.popUpTo(NavigationScreens.ArbitrageDetailsScreen.route) {
        setPopUpToNotInclusiveAfterDetails(this)
    }
}

/**
 * Pops entries above ArbitrageDetailsScreen, so Back from Subscription lands on the details
 * screen.
 */
private fun NavigationGraphArbitrageDetailsRoute.Companion.popUpToArbitrageDetailsScreenFromSubscription(navOptions: NavOptionsBuilder) {
    navOptions.popUpTo(NavigationScreens.ArbitrageDetailsScreen.route) {
        setPopUpToNotInclusiveFromSubscription(this)
    }
}

private fun NavigationGraphArbitrageDetailsRoute.Companion.setPopUpToNotInclusiveAfterDetails(
    popUpTo: PopUpToBuilder
) {
    // With inclusive false the ArbitrageDetailsScreen entry itself stays on the back stack.
    popUpTo.inclusive = false
}

private fun NavigationGraphArbitrageDetailsRoute.Companion.setPopUpToNotInclusiveFromSubscription(popUpTo: PopUpToBuilder) {
    popUpTo.inclusive = false
}

/**
 * Navigates to the Subscription screen
 *
 * @param navController Navigation controller
 */
private fun NavigationGraphArbitrageDetailsRoute.Companion.navigateToSubscriptionScreen(navController: NavHostController) {
    navController.navigate(NavigationScreens.SubscriptionScreen.route) {
        popUpToArbitrageDetailsScreenFromSubscription(this)
    }
}

/**
 * Sets the buy URL state with proper encoding
 *
 * @param stateHolder State holder for the buy URL
 * @param url URL to set
 */
private fun NavigationGraphArbitrageDetailsRoute.Companion.setBuyUrlState(stateHolder: MutableState<Pair<Boolean, String>>, url: String) {
    // The flag is true only for a non-empty url, so an empty url never opens the WebView. The
    // stored value is already encoded for the {pageUrl} segment.
    stateHolder.value = Pair(
        first = url.isNotEmpty(),
        second = Uri.encode(url)
    )
}

/**
 * Sets the sell URL state with proper encoding
 *
 * @param stateHolder State holder for the sell URL
 * @param url URL to set
 */
private fun NavigationGraphArbitrageDetailsRoute.Companion.setSellUrlState(
    stateHolder: MutableState<Pair<Boolean, String>>,
    url: String
) {
    // Same rule as the buy setter. Both write the same holder, so the latest click decides which
    // page opens.
    stateHolder.value = Pair(
        first = url.isNotEmpty(),
        second = Uri.encode(url)
    )
}

/**
 * Content of the arbitrage details destination
 */
internal class NavigationGraphArbitrageDetailsRoute(
    private val navController: NavHostController,
    private val sharedViewModel: SharedViewModel
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        trackScreen(NavigationScreens.ArbitrageDetailsScreen.route)
        // Remembered so the state survives recomposition. It starts as
        // (false, "") so nothing opens on first composition.
        val dataPair: MutableState<Pair<Boolean, String>> = remember { mutableStateOf(Pair(false, "")) }
        // A selected buy or sell URL opens the WebView right away
        if (dataPair.value.first) {
            // The setters already ran Uri.encode. Encoding again would turn every '%' into '%25'
            // and corrupt the link.
            val encodedUrl =
                dataPair.value.second
            val encodedOfferUrl =
                NavigationScreens.WebView.route
                    .replace("{pageUrl}", encodedUrl)
            // Keeps ArbitrageDetailsScreen under the WebView so Back returns to the details.
            navController.navigate(encodedOfferUrl) {
                popUpToArbitrageDetailsScreen(this)
            }
            // Cleared, so the next composition does not navigate again.
            dataPair.value = Pair(false, "")
        }

        val modifier = Modifier.padding(horizontal = 8.dp, vertical = 32.dp)

        // Created once, so the same lambda instance is passed on every recomposition. It captures
        // dataPair, which is the same remembered state object each time.
        val onBuyButtonClick = remember {
            { url: String ->
                setBuyUrlState(dataPair, url)
            }
        }

        // Remembered the same way as the buy handler and writes the same holder.
        val onSellButtonClick = remember {
            { url: String ->
                setSellUrlState(dataPair, url)
            }
        }

        ArbitrageDetailsScreen(
            modifier,
            sharedViewModel,
            onBuyButtonClick,
            onSellButtonClick,
            { navigateToSubscriptionScreen(navController) },
        )
    }

    companion object
}
