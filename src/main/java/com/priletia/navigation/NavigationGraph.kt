/*
 * Builds the app's Compose navigation host. It picks a start destination once from the Firebase
 * user and a first-run flag, then registers every screen route with default slide transitions. The
 * login, register, verification and forgot-password screens sit in a nested graph with their own
 * transitions. SharedViewModel and RegisterViewModel are created once above the host and passed
 * into the routes, so those screens share the same instances. An effect keyed on payment
 * processing re-navigates the subscription screen, and checkUserIsVerified picks the next screen
 * from the same Firebase user state.
 */
package com.priletia.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.material3.SnackbarDuration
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

/**
 * The host's snackbar callback: message, whether it is an error, and how long it shows.
 */
typealias ShowSnackBarMessageType = (String, Boolean, SnackbarDuration) -> Unit

/**
 * Hosts every route. Only the start destination depends on state read here; later changes to
 * paymentUiState act only through the LaunchedEffect below.
 */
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
    // Both view models are obtained outside the NavHost. They are therefore not tied to a single
    // back stack entry, and every route below receives the same instance.
    val sharedViewModel: SharedViewModel = viewModel()
    val registerViewModel: RegisterViewModel = viewModel()
    // The user is read on every recomposition, but only the first read affects currentScreen,
    // because the remember below has no keys.
    val user = FirebaseAuth.getInstance().currentUser

    // The start screen is computed once and kept, so signing in or out later does not change
    // startDestination. A verified user wins over the first-run check. A user who is signed in but
    // unverified, and not a first-time user, falls to LoginGraph, which opens on LoginScreen.
    val currentScreen by remember {
        mutableStateOf(
            when {
                user != null && user.isEmailVerified -> NavigationScreens.ArbitrageScreen
                sharedPreferencesManager.isFirstTimeUser() -> NavigationScreens.OnboardingScreen
                else -> NavigationScreens.LoginGraph
            }
        )
    }

    // This recomposes on every navigation. currentRoute is the destination's route pattern, so it
    // can be compared directly with the NavigationScreens routes.
    val currentBackStackEntry by navController.currentBackStackEntryAsState()
    val currentRoute = currentBackStackEntry?.destination?.route
    // The effect restarts only when processingDone changes, not when the route changes. It uses
    // the currentRoute from the composition that launched it, so nothing happens if the user is
    // elsewhere at that moment.
    LaunchedEffect(paymentUiState.processingDone) {
        if (paymentUiState.processingDone == true && currentRoute == NavigationScreens.SubscriptionScreen.route) {
            // This pushes a fresh subscription screen after removing ArbitrageScreen and
            // everything above it. For example, a stack of [Arbitrage, Subscription] becomes
            // [Subscription].
            navController.navigate(NavigationScreens.SubscriptionScreen.route) {
                popUpTo(NavigationScreens.ArbitrageScreen.route) {
                    inclusive = true
                }
            }
        }
    }

    val startDestination = currentScreen.route

    // By default, forward navigation slides toward the start edge and back navigation toward the
    // end edge, each over 300 ms. A destination's own transitions, such as onboarding's fades,
    // replace these.
    NavHost(
        navController = navController,
        startDestination = startDestination,
        modifier = modifier,
        enterTransition = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start, tween(300)) },
        exitTransition = { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start, tween(300)) },
        popEnterTransition = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End, tween(300)) },
        popExitTransition = { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End, tween(300)) },
    ) {
        // The nested graph is registered under the LoginGraph route. A start destination of
        // LoginGraph therefore resolves to the graph's own start, LoginScreen.
        authGraph(navController, showSnackBarMessage, registerViewModel, sharedViewModel)
        composable(
            route = NavigationScreens.OnboardingScreen.route,
            enterTransition = { fadeIn(animationSpec = tween(300)) },
            exitTransition = { fadeOut(animationSpec = tween(300)) },
        ) {
            // Each route factory returns a content function, invoked here with the
            // AnimatedContentScope and the back stack entry.
            OnboardingRoute(sharedPreferencesManager, navController)(this, it)
        }

        composable(
            route = NavigationScreens.ArbitrageScreen.route,
        ) {
            ArbitrageRoute(sharedViewModel, navController, sharedPreferencesManager)(this, it)
        }

        composable(
            route = NavigationScreens.NewsScreen.route,
        ) {
            NewsRoute(navController)(this, it)
        }

        // The flag is a path segment, so callers must navigate to the base route followed by
        // "/true" or "/false". Any other value does not match this destination.
        composable(
            route = "${NavigationScreens.NewVersionScreen.route}/{forceUpdate}",
            arguments = listOf(
                navArgument("forceUpdate") {
                    // BoolType parses the segment into a Boolean in the entry's arguments.
                    type = NavType.BoolType
                }
            ),
        ) { backStackEntry ->
            NavigationGraphNewVersionRoute(sharedPreferencesManager, navController)(this, backStackEntry)
        }

        composable(
            route = NavigationScreens.WebView.route,
            arguments = listOf(
                navArgument("pageUrl") {
                    // pageUrl is parsed as a string into the entry's arguments for the web view
                    // destination.
                    type = NavType.StringType
                }
            )
        ) {
            NavigationGraphDestinations.webViewDestination(this, it)
        }

        composable(
            route = NavigationScreens.ArbitrageDetailsScreen.route,
        ) {
            NavigationGraphArbitrageDetailsRoute(navController, sharedViewModel)(this, it)
        }
        composable(
            route = NavigationScreens.PreferencesScreen.route,
        ) {
            preferencesDestination(navController)(this, it)
        }
        composable(
            route = NavigationScreens.SubscriptionScreen.route,
        ) {
            SubscriptionRouteContent(billingClient, activity, navController)(this, it)
        }
        composable(
            route = NavigationScreens.ProfileScreen.route,
        ) {
            // Unlike most routes here, this factory's result takes only the back stack entry, not
            // the animation scope.
            ProfileScreenRoute(showSnackBarMessage, navController).invoke(it)
        }
        composable(
            route = NavigationScreens.ServerStatusScreen.route,
        ) {
            NavigationGraphDestinations.serverStatusDestination(this, it)
        }
        composable(
            route = NavigationScreens.SettingsScreen.route,
        ) {
            SettingsScreenRoute(showSnackBarMessage, navController).invoke(it)
        }
        composable(
            route = NavigationScreens.ContactUsScreen.route,
        ) {
            HelpScreenRoute(showSnackBarMessage).invoke(it)
        }
        composable(
            route = NavigationScreens.InfoScreen.route,
        ) {
            InfoScreenRoute(navController).invoke(it)
        }
        composable(
            route = NavigationScreens.MarketSelectionScreen.route,
        ) {
            MarketSelectionRoute(navController).invoke(this, it)
        }
        composable(
            route = NavigationScreens.CoinPickupScreen.route,
        ) {
            CoinPickupRoute(navController).invoke(this, it)
        }
        composable(
            route = NavigationScreens.CoinPricesScreen.route,
        ) {
            CoinPricesRoute(navController).invoke(this, it)
        }
        composable(
            route = NavigationScreens.CryptoHubScreen.route,
        ) {
            CryptoHubRoute(navController).invoke(this, it)
        }
        composable(
            route = NavigationScreens.FearGreedScreen.route,
        ) {
            NavigationGraphDestinations.fearGreedDestination(this, it)
        }
        composable(
            route = NavigationScreens.TopGainersLosersScreen.route,
        ) {
            TopGainersLosersRoute(navController).invoke(this, it)
        }
    }
}

/**
 * Declares the auth screens as one nested graph. Popping up to LoginGraph with inclusive set
 * removes every auth screen at once.
 */
fun NavGraphBuilder.authGraph(
    navController: NavHostController,
    showSnackBarMessage: ShowSnackBarMessageType,
    registerViewModel: RegisterViewModel,
    sharedViewModel: SharedViewModel
) {
    // Both graph-level transitions slide only when the previous destination already belongs to
    // LoginGraph. Otherwise they return null, so the graph adds no slide of its own for screens
    // arriving from outside.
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
            if (initialState.destination.hierarchy.any { it.route == NavigationScreens.LoginGraph.route }) {
                slideIntoContainer(
                    AnimatedContentTransitionScope.SlideDirection.Right,
                    animationSpec = tween(300)
                )
            } else {
                null
            }
        },
    ) {
        // Login fades in. With ExitTransition.None it disappears at once when another screen is
        // pushed over it.
        composable(
            route = NavigationScreens.LoginScreen.route,
            enterTransition = { fadeIn(animationSpec = tween(300)) },
            exitTransition = { ExitTransition.None },
        ) {
            AuthGraphLoginRoute(navController, sharedViewModel)(this, it)
        }
        composable(
            route = NavigationScreens.RegisterScreen.route,
        ) {
            // Register and verification receive the same RegisterViewModel instance, so state
            // either screen keeps in it is visible to the other.
            AuthGraphRegisterRoute(registerViewModel, showSnackBarMessage, navController)(this, it)
        }
        composable(
            route = NavigationScreens.RegisterVerificationScreen.route,
        ) {
            // Verification also gets sharedViewModel, the same instance the login route and the
            // main screens receive.
            AuthGraphRegisterVerificationRoute(registerViewModel, showSnackBarMessage, sharedViewModel, navController)(this, it)
        }

        composable(
            route = NavigationScreens.ForgotPasswordScreen.route,
        ) {
            AuthGraphForgotPasswordRoute(navController, showSnackBarMessage)(this, it)
        }
    }
}

// A signed-in user whose e-mail is not verified goes to verification; everyone else to the arbitrage screen.
internal fun checkUserIsVerified(navController: NavHostController) {
    // The user is read at call time, not taken from the value NavigationGraph remembered.
    val user = FirebaseAuth.getInstance().currentUser
    if (user != null && !user.isEmailVerified) {
        // Popping LoginScreen inclusive means back from verification does not return to login.
        // launchSingleTop stops a second verification copy if it is already on top.
        navController.navigate(NavigationScreens.RegisterVerificationScreen.route) {
            popUpTo(NavigationScreens.LoginScreen.route) { inclusive = true }
            launchSingleTop = true
        }
    } else {
        // Popping the whole LoginGraph inclusive clears every auth screen, so back from
        // ArbitrageScreen cannot reach them. launchSingleTop avoids stacking a duplicate
        // ArbitrageScreen.
        navController.navigate(NavigationScreens.ArbitrageScreen.route) {
            popUpTo(NavigationScreens.LoginGraph.route) { inclusive = true }
            launchSingleTop = true
        }
    }
}
