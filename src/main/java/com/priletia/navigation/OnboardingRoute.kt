/*
 * Shows onboarding and moves on from it. Entering the screen marks the user as no longer
 * first-time and runs the notification permission handling. The screen's finish callback opens
 * login and removes onboarding from the back stack, so Back from login cannot return to it.
 */
package com.priletia.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.priletia.components.analytics.trackScreen
import com.priletia.screens.tutorial.OnboardScreen
import com.priletia.utils.ManageNotificationPermission
import com.priletia.utils.SharedPreferencesManager

internal class OnboardingRoute(
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        trackScreen(NavigationScreens.OnboardingScreen.route)
        // This runs on every composition of the route, not once, and it sets the flag as soon as
        // the screen appears, before the user finishes onboarding.
        sharedPreferencesManager.setFirstTimeUser(false)
        ManageNotificationPermission()
        OnboardScreen { navigateToLogin(navController) }
    }

    companion object {
        private fun navigateToLogin(navController: NavHostController) {
            navController.navigate(NavigationScreens.LoginScreen.route) { popUpToOnboarding(this) }
        }

        // Drops the onboarding screen from the back stack.
        private fun popUpToOnboarding(navOptions: NavOptionsBuilder) {
            navOptions.popUpTo(NavigationScreens.OnboardingScreen.route) { popUpToInclusive(this) }
        }

        private fun popUpToInclusive(popUpToBuilder: PopUpToBuilder) {
            popUpToBuilder.inclusive = true
        }
    }
}
