package com.priletia.navigation

import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.priletia.screens.NewVersionScreen
import com.priletia.utils.SharedPreferencesManager

/**
 * Pops entries above ArbitrageScreen when it is on the back stack, so Back from the store WebView
 * returns there instead of to this screen.
 */
private fun NavigationGraphNewVersionRoute.Companion.popUpToArbitrageScreenAfterStore(navOptions: NavOptionsBuilder) {
    navOptions.popUpTo(NavigationScreens.ArbitrageScreen.route) {
        setPopUpToNotInclusiveAfterStore(this)
    }
}

private fun NavigationGraphNewVersionRoute.Companion.setPopUpToNotInclusiveAfterStore(popUpTo: PopUpToBuilder) {
    // With inclusive false the ArbitrageScreen entry stays; only entries above it are removed.
    popUpTo.inclusive = false
}

private fun NavigationGraphNewVersionRoute.Companion.popUpToArbitrageScreen(navOptions: NavOptionsBuilder) {
    navOptions.popUpTo(NavigationScreens.ArbitrageScreen.route) {
        setPopUpToInclusive(this)
    }
}

private fun NavigationGraphNewVersionRoute.Companion.setPopUpToInclusive(popUpTo: PopUpToBuilder) {
    // The arbitrage entry below goes too, so the new one is the only arbitrage entry.
    popUpTo.inclusive = true
}

/**
 * Navigates to the Play Store WebView screen
 *
 * @param navController The navigation controller
 */
private fun NavigationGraphNewVersionRoute.Companion.navigateToPlayStoreWebView(navController: NavHostController) {
    // Uri.encode escapes ':', '/', '?' and '=' so the whole store link fits into the single
    // {pageUrl} segment instead of breaking the route.
    val encodedUrl =
        Uri.encode("https://play.google.com/store/apps/details?id=com.priletia")
    navController.navigate(NavigationScreens.WebView.route.replace("{pageUrl}", encodedUrl)) {
        popUpToArbitrageScreenAfterStore(this)
    }
}

/**
 * Skips the update and navigates to the arbitrage screen
 *
 * @param sharedPreferencesManager Shared preferences manager
 * @param navController The navigation controller
 */
private fun NavigationGraphNewVersionRoute.Companion.skipUpdateAndNavigate(
    sharedPreferencesManager: SharedPreferencesManager,
    navController: NavHostController
) {
    sharedPreferencesManager.setHasSkippedUpdate(true)
    // Pops the arbitrage entry below as well, so ArbitrageScreen is not stacked twice and the new
    // entry loads afresh.
    navController.navigate(NavigationScreens.ArbitrageScreen.route) {
        popUpToArbitrageScreen(this)
    }
}

/**
 * Content of the new version screen destination
 */
internal class NavigationGraphNewVersionRoute(
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // A missing arguments bundle or a missing key both give false, so the update can be
        // skipped unless forceUpdate is passed as true.
        val forceUpdate = backStackEntry.arguments?.getBoolean("forceUpdate", false) ?: false
        NewVersionScreen(
            { skipUpdateAndNavigate(sharedPreferencesManager, navController) },
            { navigateToPlayStoreWebView(navController) },
            forceUpdate,
        )

    }

    companion object
}
