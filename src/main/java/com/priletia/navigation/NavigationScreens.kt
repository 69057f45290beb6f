/*
 * Defines a closed set of destinations, each a singleton carrying a fixed route string, so
 * navigation code refers to screens through these objects instead of retyping literal routes.
 */
package com.priletia.navigation

/**
 * Being sealed, every subtype is listed here, so a when over NavigationScreens can be exhaustive
 * without an else branch; route values must stay unique or two destinations would collide.
 */
sealed class NavigationScreens(val route: String) {

    data object OnboardingScreen : NavigationScreens(route = "onboarding_screen")
    data object CoinPricesScreen : NavigationScreens(route = "coin_prices_screen")
    data object CoinPickupScreen : NavigationScreens(route = "coin_pickup_screen")
    data object MarketSelectionScreen : NavigationScreens(route = "market_selection_screen")
    data object PreferencesScreen : NavigationScreens(route = "preferences_screen")
    data object SettingsScreen : NavigationScreens(route = "settings_screen")
    data object CryptoHubScreen : NavigationScreens(route = "crypto_hub_screen")
    data object ContactUsScreen : NavigationScreens(route = "contact_us_screen")
    data object LoginScreen : NavigationScreens(route = "login_screen")
    data object LoginGraph : NavigationScreens(route = "login_graph")
    data object RegisterScreen : NavigationScreens(route = "register_screen")
    data object RegisterVerificationScreen : NavigationScreens(route = "register_verficiation_screen")
    data object ForgotPasswordScreen : NavigationScreens(route = "forgot_password_screen")
    data object ProfileScreen : NavigationScreens(route = "profile_screen")
    /**
     * The braces mark a pageUrl argument: the placeholder must be replaced with a value before
     * navigating, and a URL containing slashes needs encoding to stay one path segment.
     */
    data object WebView : NavigationScreens(route = "web_view/{pageUrl}")
    data object ArbitrageScreen : NavigationScreens(route = "arbitrage_screen")
    data object ArbitrageDetailsScreen : NavigationScreens(route = "arbitrage_details_screen")
    data object ServerStatusScreen : NavigationScreens(route = "server_status_screen")
    data object SubscriptionScreen : NavigationScreens(route = "subscription_screen")
    data object NewsScreen: NavigationScreens(route = "news_screen")
    /**
     * Routes match by exact string, so the mixed case here must be reproduced wherever this route
     * is compared.
     */
    data object FearGreedScreen: NavigationScreens(route = "fear_Greed_screen")
    data object TopGainersLosersScreen: NavigationScreens(route = "top_gainers_losers_screen")
    data object InfoScreen: NavigationScreens(route = "info_screen")
    data object NewVersionScreen: NavigationScreens(route = "new_version_screen")
}
