package com.priletia.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument

import com.android.billingclient.api.BillingClient
import com.priletia.MainActivity
import com.priletia.presentation.SharedViewModel
import com.priletia.presentation.auth.RegisterViewModel
import com.priletia.presentation.main.PaymentUiState
import com.priletia.utils.SharedPreferencesManager
import com.google.firebase.auth.FirebaseAuth

@Composable
fun NavigationGraph(
    modifier: Modifier,
    paymentUiState: PaymentUiState,
    activity: MainActivity,
    navController: NavHostController,
    showSnackBarMessage: ShowSnackBarMessageType,
    sharedPreferencesManager: SharedPreferencesManager,
    billingClient: BillingClient
) {
    // Created outside NavHost, so every destination below gets the same instance, not one per
    // back-stack entry.
    val sharedViewModel: SharedViewModel = viewModel()
    val registerViewModel: RegisterViewModel = viewModel()
    val user = FirebaseAuth.getInstance().currentUser

    // Not keyed, so the start destination is chosen once and survives recomposition; a later
    // sign-in or sign-out does not change it. A verified user wins over the first-time flag, and a
    // signed-in but unverified user falls through to onboarding or the login graph.
    val currentScreen by remember {
        mutableStateOf(
            when {
                user != null && user.isEmailVerified -> NavigationScreens.ArbitrageScreen
                sharedPreferencesManager.isFirstTimeUser() -> NavigationScreens.OnboardingScreen
                else -> NavigationScreens.LoginGraph
            }
        )
    }

    val currentBackStackEntry by navController.currentBackStackEntryAsState()
    val currentRoute = currentBackStackEntry?.destination?.route
    // Runs again only when processingDone changes value. currentRoute is the value from the
    // composition that launched the effect, so it only acts if the subscription screen was showing
    // then.
    LaunchedEffect(paymentUiState.processingDone) {
        // Only true counts; null and false do nothing.
        if (paymentUiState.processingDone == true && currentRoute == NavigationScreens.SubscriptionScreen.route) {
            // Replaces the stack with a fresh subscription entry. ArbitrageScreen and everything
            // above it are popped first, so back does not return to the pre-payment screens.
            navController.navigate(NavigationScreens.SubscriptionScreen.route) {
                popUpTo(NavigationScreens.ArbitrageScreen.route) {
                    inclusive = true
                }
            }
        }
    }

    val startDestination = currentScreen.route

    // Forward moves slide toward the start edge and back moves toward the end edge, all 300 ms.
    // Destinations that declare their own transitions override these.
    NavHost(
        navController = navController,
        startDestination = startDestination,
        modifier = modifier,
        enterTransition = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start, tween(300)) },
        exitTransition = { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start, tween(300)) },
        popEnterTransition = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End, tween(300)) },
        popExitTransition = { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End, tween(300)) },
    ) {
        authGraph(navController, showSnackBarMessage, registerViewModel, sharedViewModel)
        // Onboarding fades instead of sliding.
        composable(
            route = NavigationScreens.OnboardingScreen.route,
            enterTransition = { fadeIn(animationSpec = tween(300)) },
            exitTransition = { fadeOut(animationSpec = tween(300)) },
        ) {
            OnboardingScreen(onContinueClicked = {
                if (FirebaseAuth.getInstance().currentUser != null) {
                    navController.navigate(NavigationScreens.ArbitrageScreen.route) {
                        // When LoginGraph is on the back stack, it and everything above it are
                        // dropped.
                        popUpTo(NavigationScreens.LoginGraph.route) { inclusive = true }
                        launchSingleTop = true
                    }
                } else {
                    navController.navigate(NavigationScreens.LoginGraph.route) {
                        popUpTo(NavigationScreens.OnboardingScreen.route) { inclusive = true }
                        launchSingleTop = true
                    }
                }
                sharedPreferencesManager.setFirstTimeUser(false)
            })
        }

        composable(
            route = NavigationScreens.ArbitrageScreen.route,
        ) {
            ArbitrageScreen(
                viewModel = sharedViewModel,
                sharedPreferencesManager = sharedPreferencesManager,
                onArbitrageDetailsClicked = {
                    navController.navigate(NavigationScreens.ArbitrageDetailsScreen.route)
                },
                onPreferencesClicked = {
                    navController.navigate(NavigationScreens.PreferencesScreen.route) {
                        // Entries above ArbitrageScreen are saved, not discarded. With
                        // restoreState they come back as they were when their route is opened
                        // again.
                        popUpTo(NavigationScreens.ArbitrageScreen.route) {
                            saveState = true
                        }
                        launchSingleTop = true
                        restoreState = true
                    }
                }
            )
        }

        composable(
            route = NavigationScreens.NewsScreen.route,
        ) {
            NewsScreen(
                onNewsTypeClicked = { targetRoute: String ->
                    navController.navigate(targetRoute) {
                        // Tapping the route that is already on top does not push a duplicate.
                        launchSingleTop = true
                    }
                }
            )
        }

        composable(
            route = "${NavigationScreens.NewVersionScreen.route}/{forceUpdate}",
            arguments = listOf(
                navArgument("forceUpdate") {
                    // The value arrives as a path segment, so it must parse as a boolean.
                    type = NavType.BoolType
                }
            ),
        ) { backStackEntry ->
            val forceUpdate = backStackEntry.arguments?.getBoolean("forceUpdate") ?: false
            NewVersionScreen(
                forceUpdate = forceUpdate,
                homeHeight = sharedPreferencesManager.getHomeHeight(),
                onContinueClicked = {
                    navController.navigate(
                        NavigationScreens.LoginScreen.route
                    ) {
                        // Any existing login entry is popped along with everything above it, so
                        // exactly one LoginScreen is left on top.
                        popUpTo(NavigationScreens.LoginScreen.route) { inclusive = true }
                        launchSingleTop = true
                    }
                }
            )
        }

        composable(
            route = NavigationScreens.WebView.route,
            arguments = listOf(
                navArgument("pageUrl") {
                    type = NavType.StringType
                }
            )
        ) {
            WebViewScreen()
        }

        composable(
            route = NavigationScreens.ArbitrageDetailsScreen.route,
        ) {
            ArbitrageDetailsScreen(
                onPreferencesClicked = { navController.navigate(NavigationScreens.PreferencesScreen.route) },
                onBackTap = { navController.popBackStack() },
                viewModel = sharedViewModel
            )
        }
        composable(
            route = NavigationScreens.PreferencesScreen.route,
        ) {
            PreferencesScreen(onBackTap = { navController.popBackStack() })
        }
        composable(
            route = NavigationScreens.SubscriptionScreen.route,
        ) {
            SubscriptionScreen(
                billingClient = billingClient,
                activity = activity,
                onProfileTap = { navController.navigate(NavigationScreens.ProfileScreen.route) }
            )
        }
        composable(
            route = NavigationScreens.ProfileScreen.route,
        ) {
            ProfileScreen(
                showSnackBarMessage = showSnackBarMessage,
                onBackTap = {
                    navController.navigate(NavigationScreens.SubscriptionScreen.route) {
                        // Pops to the graph's start destination when it has one. If
                        // startDestinationRoute is null, nothing is popped and only the single-top
                        // and restore options apply.
                        navController.graph.startDestinationRoute?.let { screenRoute: String ->
                            popUpTo(screenRoute) {
                                saveState = true
                            }
                        }
                        launchSingleTop = true
                        restoreState = true
                    }
                }
            )
        }
        composable(
            route = NavigationScreens.ServerStatusScreen.route,
        ) {
            ServerStatusScreen()
        }
        composable(
            route = NavigationScreens.SettingsScreen.route,
        ) {
            SettingsScreen(
                showSnackBarMessage = showSnackBarMessage,
                onSettingsItemClicked = { targetRoute: String ->
                    navController.navigate(targetRoute) {
                        launchSingleTop = true
                    }
                }
            )
        }
        composable(
            route = NavigationScreens.ContactUsScreen.route,
        ) {
            ContactUs(
                showSnackBarMessage = showSnackBarMessage
            )
        }
        composable(
            route = NavigationScreens.InfoScreen.route,
        ) { InfoScreen(
                onInfoClicked = { targetRoute: String ->
                    navController.navigate(targetRoute) {
                        launchSingleTop = true
                    }
                }
            )
        }
        composable(
            route = NavigationScreens.MarketSelectionScreen.route,
        ) {
            MarketSelection(
                onBackTap = { navController.popBackStack() }
            )
        }
        composable(
            route = NavigationScreens.CoinPickupScreen.route,
        ) {
            CoinPickupScreen(
                onBackTap = { navController.popBackStack() }
            )
        }
        composable(
            route = NavigationScreens.CoinPricesScreen.route,
        ) {
            CoinPricesScreen(
                onCryptoHubClicked = {
                    navController.navigate(NavigationScreens.CryptoHubScreen.route) {
                        launchSingleTop = true
                    }
                }
            )
        }
        composable(
            route = NavigationScreens.CryptoHubScreen.route,
        ) {
            CryptoHubScreen(
                onCoinPricesClicked = {
                    navController.navigate(NavigationScreens.CoinPricesScreen.route) {
                        launchSingleTop = true
                    }
                }
            )
        }
        composable(
            route = NavigationScreens.FearGreedScreen.route,
        ) {
            FearGreedScreen()
        }
        composable(
            route = NavigationScreens.TopGainersLosersScreen.route,
        ) {
            TopGainersLosersScreen(
                onContinueClicked = {
                    navController.navigate(NavigationScreens.CryptoHubScreen.route) {
                        launchSingleTop = true
                    }
                }
            )
        }
    }
}

fun NavGraphBuilder.authGraph(
    navController: NavHostController,
    showSnackBarMessage: ShowSnackBarMessageType,
    registerViewModel: RegisterViewModel,
    sharedViewModel: SharedViewModel
) {
    // The enter and pop-enter lambdas return null when the other side of the move is not in
    // LoginGraph. Null defers to the NavHost-level transitions, so the Left/Right slide only plays
    // for moves within the auth flow.
    navigation(
        startDestination = NavigationScreens.LoginScreen.route,
        route = NavigationScreens.LoginGraph.route,
        enterTransition = {
            if (initialState.destination.hierarchy.any { it.route == NavigationScreens.LoginGraph.route }) {
                slideIntoContainer(
                    AnimatedContentTransitionScope.SlideDirection.Left,
                    animationSpec = tween(300)
                )
            } else {
                null
            }
        },
        popEnterTransition = {
            if (targetState.destination.hierarchy.any { it.route == NavigationScreens.LoginGraph.route }) {
                slideIntoContainer(
                    AnimatedContentTransitionScope.SlideDirection.Right,
                    animationSpec = tween(300)
                )
            } else {
                null
            }
        },
    ) {
        composable(
            route = NavigationScreens.LoginScreen.route,
            enterTransition = { fadeIn(animationSpec = tween(300)) },
            exitTransition = { ExitTransition.None },
        ) {
            LoginScreen(
                viewModel = sharedViewModel,
                onLoginSuccess = { checkUserIsVerified(navController) },
                onRegisterClicked = { navController.navigate(NavigationScreens.RegisterScreen.route) },
                onForgotPasswordClicked = { navController.navigate(NavigationScreens.ForgotPasswordScreen.route) }
            )
        }
        composable(
            route = NavigationScreens.RegisterScreen.route,
        ) {
            RegisterScreen(
                viewModel = registerViewModel,
                showSnackBarMessage = showSnackBarMessage,
                onRegisterSuccess = { navController.navigate(NavigationScreens.RegisterVerificationScreen.route) },
                onLoginClicked = { navController.navigate(NavigationScreens.LoginScreen.route) }
            )
        }
        composable(
            route = NavigationScreens.RegisterVerificationScreen.route,
        ) {
            RegisterVerificationScreen(
                onContinueClicked = { navController.navigate(NavigationScreens.LoginScreen.route) },
                showSnackBarMessage = showSnackBarMessage,
                registerViewModel = registerViewModel,
                viewModel = sharedViewModel
            )
        }

        composable(
            route = NavigationScreens.ForgotPasswordScreen.route,
        ) {
            ForgotPasswordScreen(
                showSnackBarMessage = showSnackBarMessage,
                onBackTap = { navController.navigate(NavigationScreens.LoginScreen.route) },
                homeHeight = 100.dp,
            )
        }
    }
}

// A signed-in user whose e-mail is not verified goes to verification; everyone else to the arbitrage screen.
private fun checkUserIsVerified(navController: NavHostController) {
    val user = FirebaseAuth.getInstance().currentUser
    if (user != null && !user.isEmailVerified) {
        navController.navigate(NavigationScreens.RegisterVerificationScreen.route) {
            // Login is removed, so back from verification cannot reopen the login form.
            // launchSingleTop stops a repeated success callback from stacking a second
            // verification screen.
            popUpTo(NavigationScreens.LoginScreen.route) { inclusive = true }
            launchSingleTop = true
        }
    } else {
        navController.navigate(NavigationScreens.ArbitrageScreen.route) {
            // Clears the whole auth graph, so back from ArbitrageScreen leaves the app instead of
            // returning to login.
            popUpTo(NavigationScreens.LoginGraph.route) { inclusive = true }
            launchSingleTop = true
        }
    }
}
