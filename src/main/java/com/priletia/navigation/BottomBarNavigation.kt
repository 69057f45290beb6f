/*
 * Builds the app's top and bottom bars from whichever navigation route is current. Both public
 * composables read the NavController's back stack as Compose state, so every navigation recomposes
 * them with the new route. The top bar picks a layout for each route. The arbitrage route gets a
 * coin picker that reads the selected market from a Hilt view model and opens the market selection
 * screen. Most other routes share CommonDestinations, which shows a title that shrinks to fit and
 * an optional back arrow. The bottom bar hides itself on a fixed list of routes and otherwise
 * shows four tabs that navigate with back stack trimming.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.priletia.navigation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Newspaper
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.ShowChart
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.BottomAppBarScrollBehavior
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.priletia.R
import com.priletia.presentation.coinpicker.MarketSelectionViewModel
import com.priletia.ui.theme.TS_Helvetica_400
import com.priletia.ui.theme.TS_Helvetica_700
import com.priletia.ui.theme.grayBorderColor
import com.priletia.ui.theme.purple
import com.priletia.ui.theme.transparentBackground

/**
 * Each branch matches the route string exactly. Any route not listed, and a null route, falls to
 * the empty else branch, so no top bar is composed at all; the login and crypto hub routes are
 * examples.
 */
@Composable
fun TopAppBarComposable(navController: NavController) {
    // Reading through the delegate subscribes this composable to the back stack, so each
    // navigation recomposes it; the entry is null until the controller has a destination.
    val currentBackStackEntry by navController.currentBackStackEntryAsState()
    // This is the destination's route pattern as declared in the graph, so argument placeholders
    // appear literally rather than their filled-in values.
    val currentRoute = currentBackStackEntry?.destination?.route

    when (currentRoute) {
        NavigationScreens.ArbitrageScreen.route -> {
            // The arbitrage bar has no title and no back arrow, and its only action is the coin
            // picker. All colours are transparent so the screen behind shows through. The picker
            // still shows because it sets explicit white tints and text colour instead of
            // inheriting the transparent action colour.
            TopAppBar(
                title = {},
                actions = {
                    // Use the CoinPickerSection composable here
                    CoinPickerSection(
                        onCoinPickerClick = {
                            navController.navigate(
                                route = NavigationScreens.MarketSelectionScreen.route
                            )
                        }
                    )
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color.Transparent,
                    scrolledContainerColor = Color.Transparent,
                    navigationIconContentColor = Color.Transparent,
                    titleContentColor = Color.Transparent,
                    actionIconContentColor = Color.Transparent,
                )
            )
        }

        // News counts as a main destination: its title starts at 30sp instead of 25sp, and no back
        // arrow is drawn.
        NavigationScreens.NewsScreen.route -> {
            CommonDestinations(
                navController = navController,
                isMainDestination = true,
                title = stringResource(R.string.news_screen_title)
            )
        }

        // Non-main destinations start their title at 25sp and get a back arrow that calls
        // navigateUp.
        NavigationScreens.CoinPickupScreen.route -> {
            CommonDestinations(
                navController = navController,
                isMainDestination = false,
                title = stringResource(R.string.coin_pickup_screen_title)
            )
        }

        NavigationScreens.ProfileScreen.route -> {
            CommonDestinations(
                navController = navController,
                isMainDestination = false,
                title = stringResource(R.string.profile_screen_title)
            )
        }

        NavigationScreens.ServerStatusScreen.route -> {
            CommonDestinations(
                navController = navController,
                isMainDestination = false,
                title = stringResource(R.string.status_screen_title)
            )
        }

        NavigationScreens.ContactUsScreen.route -> {
            CommonDestinations(
                navController = navController,
                isMainDestination = false,
                title = stringResource(R.string.contact_us_screen_title)
            )
        }

        NavigationScreens.InfoScreen.route -> {
            CommonDestinations(
                navController = navController,
                isMainDestination = false,
                title = stringResource(R.string.info_screen_title)
            )
        }

        NavigationScreens.ArbitrageDetailsScreen.route -> {
            CommonDestinations(
                navController = navController,
                isMainDestination = false,
                title = stringResource(R.string.arbitrage_details_screen_title) // String for ARBITRAGE DETAILS
            )
        }

        NavigationScreens.MarketSelectionScreen.route -> {
            CommonDestinations(
                navController = navController,
                isMainDestination = false,
                title = stringResource(R.string.market_selection_title)
            )
        }

        // A null title means CommonDestinations composes no Text, leaving only the back arrow;
        // register, fear and greed, and top gainers and losers use the same form.
        NavigationScreens.ForgotPasswordScreen.route -> {
            CommonDestinations(
                navController = navController,
                isMainDestination = false,
                title = null,
            )
        }

        NavigationScreens.RegisterScreen.route -> {
            CommonDestinations(
                navController = navController,
                isMainDestination = false,
                title = null,
            )
        }

        NavigationScreens.SettingsScreen.route -> {
            CommonDestinations(
                navController = navController,
                isMainDestination = false,
                title = stringResource(R.string.settings_screen_title)
            )
        }

        NavigationScreens.WebView.route -> {
            CommonDestinations(
                navController = navController,
                isMainDestination = false,
                title = stringResource(R.string.web_view_screen_title)
            )
        }

        // Preferences is a main destination, so it gets no back arrow; its title is passed as a
        // string rather than null, so a Text is still composed.
        NavigationScreens.PreferencesScreen.route -> {
            CommonDestinations(
                navController = navController,
                isMainDestination = true,
                title = "",
            )
        }

        NavigationScreens.CoinPricesScreen.route -> {
            CommonDestinations(
                navController = navController,
                isMainDestination = false,
                title = stringResource(R.string.coin_prices_title)
            )
        }

        NavigationScreens.FearGreedScreen.route -> {
            CommonDestinations(
                navController = navController,
                isMainDestination = false,
                title = null,
            )
        }

        NavigationScreens.TopGainersLosersScreen.route -> {
            CommonDestinations(
                navController = navController,
                isMainDestination = false,
                title = null,
            )
        }

        else -> {

        }
    }
}

/**
 * Wraps CenterAlignedTopAppBar with a self-fitting title and, when isMainDestination is false, a
 * back arrow. The fitting works through two remembered states that onTextLayout updates, so the
 * title may lay out several times before it is first drawn.
 */
@Composable
private fun CommonDestinations(navController: NavController, isMainDestination: Boolean, title: String?) {
    // Stays false until a layout fits within the available width; once it is true it is never set
    // back to false in this composable.
    var readyToDraw by remember { mutableStateOf(false) }
    // The starting size depends on isMainDestination. Because remember has no keys, a shrunken
    // size persists across recompositions of the same call and is reset only when that call leaves
    // the composition.
    var textStyle: TextStyle by remember { mutableStateOf(TS_Helvetica_700.copy(fontSize = if (isMainDestination) 30.sp else 25.sp)) }

    CenterAlignedTopAppBar(
        title = {
            if (title != null) {
                // The text is laid out at every size but drawn only once it fits, so the oversized
                // attempts are never visible.
                Text(
                    text = title,
                    modifier = Modifier
                        .drawWithContent {
                            // Skipping drawContent keeps the text measured and laid out but paints
                            // nothing.
                            if (readyToDraw) drawContent()
                        },
                    color = Color.White,
                    style = textStyle,
                    textAlign = TextAlign.Center,
                    onTextLayout = { textLayoutResult ->
                        // Shrink the font while the text is too wide, draw once it fits
                        if (textLayoutResult.didOverflowWidth) {
                            // Each overflowing layout multiplies the font size by 0.9, and because
                            // textStyle is state this triggers another layout. For example, 25sp
                            // overflows, then 22.5sp, then 20.25sp fits and readyToDraw flips. No
                            // lower bound is applied, so the shrinking continues until the width
                            // fits.
                            textStyle = textStyle.copy(fontSize = textStyle.fontSize * 0.9)
                        } else readyToDraw = true
                    },
                )
            }
        },
        navigationIcon = {
            if (!isMainDestination) {
                // Shown only on non-main destinations; the test tag lets UI tests find and tap it.
                Icon(
                    imageVector = Icons.Filled.ArrowBackIosNew,
                    contentDescription = "Back button",
                    modifier = Modifier
                        .clickable {
                            // navigateUp moves to the parent destination in the graph, which
                            // usually pops the current entry.
                            navController.navigateUp()
                        }
                        .size(25.dp)
                        .padding(
                            start = 4.dp
                        )
                        .testTag("NAVIGATE_BACK_ICON_TEST_TAG"),
                    tint = Color.White,
                )
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color.Transparent,
            scrolledContainerColor = Color.Transparent,
            navigationIconContentColor = Color.Transparent,
            titleContentColor = Color.Transparent,
            actionIconContentColor = Color.Transparent,
        )
    )
}

/**
 * Draws the tappable card in the arbitrage top bar that shows the selected market's image and
 * symbol. Tapping it calls onCoinPickerClick, and TopAppBarComposable passes a callback that
 * navigates to the market selection screen.
 */
@Composable
private fun CoinPickerSection(
    onCoinPickerClick: () -> Unit
) {
    // hiltViewModel resolves the view model from the ViewModelStoreOwner currently provided to the
    // composition, so the instance is shared with any other caller that uses the same owner.
    val viewModel: MarketSelectionViewModel = hiltViewModel()
    // Because this call sits directly in the composable body, it runs again on every recomposition
    // of CoinPickerSection, not just once.
    viewModel.requestSelectedMarket()

    // collectAsState turns marketSelected into Compose state, so a new selection recomposes the
    // card. When no market is selected the value is null, and so are both the image and the
    // symbol.
    val coinImageUrl = viewModel.marketSelected.collectAsState().value?.image
    // The symbol is shown uppercased, so "btc" is displayed as "BTC"; a null symbol falls back to
    // the market_name string resource.
    val coinSymbol = viewModel.marketSelected.collectAsState().value?.symbol

    // The whole card is the tap target, not just the text or the arrow.
    Card(
        modifier = Modifier
            .clickable {
                onCoinPickerClick()
            }
            .testTag("ARBITRAGE_SCREEN_COIN_PICKER_ELEMENT_TEST_TAG"),
        shape = RoundedCornerShape(20),
        colors = CardDefaults.cardColors(
            containerColor = transparentBackground
        ),
        border = BorderStroke(
            width = 1.dp,
            color = grayBorderColor,
        ),
    ) {
        // Content inside the Card (Image + Text)
        Row(
            modifier = Modifier
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically, // Align vertically in the center
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // The let block returns Unit, which is non-null, so the run branch is taken only when
            // the image URL itself is null. With a URL, Coil loads the image and shows the
            // launcher drawable as a placeholder while it loads. Without one, the same drawable is
            // drawn as a white-tinted icon.
            coinImageUrl?.let {
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .placeholder(R.drawable.ic_launcher)
                        .data(it)
                        .build(),
                    contentDescription = "CoinPicker image",
                    modifier = Modifier
                        .size(24.dp)  // Use size 24 for width and height
                        .padding( // Add padding to the image if needed
                            start = 4.dp,
                            end = 8.dp // Add end padding to separate from text
                        ),
                )
            } ?: run {
                // Display a placeholder icon if the image URL is null
                Icon(
                    painter = painterResource(R.drawable.ic_launcher),
                    contentDescription = "CoinPicker",
                    modifier = Modifier
                        .size(24.dp) // Use size 24 for width and height
                        .padding(
                            start = 4.dp,
                            end = 4.dp // Add end padding to separate from text
                        ),
                    tint = Color.White
                )
            }

            // Display the selected coin's symbol text
            Text(
                text = coinSymbol?.uppercase()
                    ?: stringResource(R.string.market_name),
                fontWeight = FontWeight.Bold,
                style = TS_Helvetica_700,
                color = Color.White,
            )

            // The drop-down arrow marks the card as a picker; it has no click handler of its own,
            // so taps on it reach the card.
            Icon(
                painter = rememberVectorPainter(Icons.Filled.ArrowDropDown),
                contentDescription = "arrow drop down coinpicker",
                tint = Color.White,
            )
        }
    }
}

/**
 * A static copy of the coin picker card with the fallback icon and text. It does not use the view
 * model, so it renders in a preview without Hilt.
 */
@Preview(showBackground = true)
@Composable
private fun PrileTiaPreview() {
    // The click handler is empty, so tapping the card in the preview does nothing.
    Card(
        modifier = Modifier
            .clickable {}
            .testTag("ARBITRAGE_SCREEN_COIN_PICKER_ELEMENT_TEST_TAG"),
        shape = RoundedCornerShape(20),
        colors = CardDefaults.cardColors(
            containerColor = transparentBackground
        ),
        border = BorderStroke(
            width = 1.dp,
            color = grayBorderColor,
        ),
    ) {
        // Uses the same padding and arrangement as CoinPickerSection so both previews match the
        // real layout.
        Row(
            modifier = Modifier
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // Always shows the fallback icon, since no image URL exists here.
            Icon(
                painter = painterResource(R.drawable.ic_launcher),
                contentDescription = "CoinPicker",
                modifier = Modifier
                    .size(24.dp)
                    .padding(
                        start = 4.dp,
                        end = 4.dp
                    ),
                tint = Color.White
            )

            // Shows the text that CoinPickerSection uses when no symbol is selected.
            Text(
                text = stringResource(R.string.market_name),
                fontWeight = FontWeight.Bold,
                style = TS_Helvetica_700,
                color = Color.White,
            )

            // The same drop-down arrow as the live picker.
            Icon(
                painter = rememberVectorPainter(Icons.Filled.ArrowDropDown),
                contentDescription = "arrow drop down coinpicker",
                tint = Color.White,
            )
        }
    }
}

/**
 * Previews the bottom bar with a fresh controller and no scroll behavior.
 */
@Preview(showBackground = true)
@Composable
private fun BottomNavPreview() {
    // No graph is set on this controller, so its current route stays null and BottomBarNavigation
    // composes nothing here.
    BottomBarNavigation(navController = rememberNavController(), scrollBehavior = null)
}

@Preview(showBackground = true)
@Composable
private fun TopBarPreview() {
    // Reproduces the arbitrage top bar layout, with the preview card standing in for
    // CoinPickerSection.
    TopAppBar(
        title = {},
        actions = {
            PrileTiaPreview()
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color.Transparent,
            scrolledContainerColor = Color.Transparent,
            navigationIconContentColor = Color.Transparent,
            titleContentColor = Color.Transparent,
            actionIconContentColor = Color.Transparent,
        )
    )
}

/**
 * Shows four tabs: arbitrage, prices, news and preferences. Each tab is selected by exact route
 * equality and navigates only when it is not already selected. The scrollBehavior is passed
 * straight to BottomAppBar, and null keeps the bar fixed.
 */
@Composable
fun BottomBarNavigation(
    modifier: Modifier = Modifier,
    navController: NavController,
    scrollBehavior: BottomAppBarScrollBehavior? = null
) {
    // Subscribes to the back stack in the same way as the top bar, so the bar appears or
    // disappears as the route changes.
    val currentBackStackEntry by navController.currentBackStackEntryAsState()
    // A null route before the first destination hides the bar through the check below.
    val currentRoute = currentBackStackEntry?.destination?.route

    // The bar is composed only for a known route outside this list, and the list is rebuilt on
    // each recomposition. The new version entry appends "/{forceUpdate}" because destination.route
    // holds the declared pattern with its placeholder; without the suffix that screen would not
    // match and would show the bar.
    if (
        currentRoute != null &&
        currentRoute !in listOf(
            NavigationScreens.LoginScreen.route,
            NavigationScreens.ForgotPasswordScreen.route,
            NavigationScreens.RegisterScreen.route,
            NavigationScreens.ProfileScreen.route,
            NavigationScreens.ServerStatusScreen.route,
            NavigationScreens.SettingsScreen.route,
            NavigationScreens.ContactUsScreen.route,
            NavigationScreens.InfoScreen.route,
            NavigationScreens.ArbitrageDetailsScreen.route,
            NavigationScreens.WebView.route,
            NavigationScreens.MarketSelectionScreen.route,
            "${NavigationScreens.NewVersionScreen.route}/{forceUpdate}",
            NavigationScreens.SubscriptionScreen.route,
            NavigationScreens.RegisterVerificationScreen.route,
            NavigationScreens.OnboardingScreen.route,
            NavigationScreens.CoinPickupScreen.route,
            NavigationScreens.CoinPricesScreen.route,
            NavigationScreens.FearGreedScreen.route,
            NavigationScreens.TopGainersLosersScreen.route,
        )
    ) {
        // The container is transparent so the screen background shows behind the tabs.
        BottomAppBar(
            modifier = modifier
                .fillMaxWidth(),
            containerColor = Color.Transparent,
            scrollBehavior = scrollBehavior,
        ) {
            // The Column stacks a thin divider above the row of tabs.
            Column {
                // 0.5dp of white at 30% alpha separates the tabs from the content above.
                HorizontalDivider(
                    thickness = 0.5.dp,
                    color = Color.White.copy(alpha = .3f),
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Only the exact arbitrage route counts as selected; its detail screen hides
                    // the bar entirely.
                    val isArbitrageSelected =
                        currentRoute == NavigationScreens.ArbitrageScreen.route

                    // The label colour switches to purple when selected, in step with
                    // selectedIconColor. The indicator is transparent, so colour is the only
                    // selection cue.
                    NavigationBarItem(
                        modifier = Modifier.testTag("BOTTOM_NAVIGATION_HOME_TEST_TAG"),
                        selected = isArbitrageSelected,
                        onClick = {
                            if (!isArbitrageSelected) {
                                // popUpTo the same route with inclusive removes an existing
                                // arbitrage entry and everything above it before pushing a new
                                // one. For example, [Arbitrage, News] becomes [Arbitrage]. If
                                // arbitrage is not on the stack, nothing is popped, so
                                // [Preferences] becomes [Preferences, Arbitrage].
                                navController.navigate(
                                    route = NavigationScreens.ArbitrageScreen.route,
                                    builder = {
                                        popUpTo(NavigationScreens.ArbitrageScreen.route) { inclusive = true }
                                    }
                                )
                            }
                        },
                        icon = {
                            Icon(
                                imageVector = Icons.Filled.Home,
                                contentDescription = "home bottom navigation"
                            )
                        },
                        label = {
                            Text(
                                text = stringResource(R.string.arbitrage),
                                color = if (isArbitrageSelected) purple else Color.White,
                                style = TS_Helvetica_400
                            )
                        },
                        alwaysShowLabel = true,
                        colors = NavigationBarItemDefaults.colors(
                            selectedIconColor = purple,
                            indicatorColor = Color.Transparent,
                            unselectedIconColor = Color.White,
                        ),
                    )

                    // The prices tab targets the crypto hub route, not the coin prices route,
                    // which is on the hidden list. This item omits alwaysShowLabel, so the library
                    // default applies.
                    val isPricesScreenSelected =
                        currentRoute == NavigationScreens.CryptoHubScreen.route

                    // The guard in onClick means tapping the already selected tab does not
                    // navigate again.
                    NavigationBarItem(
                        modifier = Modifier.testTag("BOTTOM_NAVIGATION_PRICES_TEST_TAG"),
                        selected = isPricesScreenSelected,
                        onClick = {
                            if (!isPricesScreenSelected) {
                                // The same trimming rule as the arbitrage tab, keyed to the crypto
                                // hub route.
                                navController.navigate(
                                    route = NavigationScreens.CryptoHubScreen.route,
                                    builder = {
                                        popUpTo(NavigationScreens.CryptoHubScreen.route) { inclusive = true }
                                    }
                                )
                            }
                        },
                        icon = {
                            Icon(
                                imageVector = Icons.Filled.ShowChart,
                                contentDescription = "coin prices bottom navigation"
                            )
                        },
                        label = {
                            Text(
                                text = stringResource(R.string.coin_prices_title),
                                color = if (isPricesScreenSelected) purple else Color.White,
                                style = TS_Helvetica_400
                            )
                        },
                        colors = NavigationBarItemDefaults.colors(
                            selectedIconColor = purple,
                            indicatorColor = Color.Transparent,
                            unselectedIconColor = Color.White,
                        ),
                    )

                    // Selected only on the exact news route, which the top bar also treats as a
                    // main destination.
                    val isNewsSelected =
                        currentRoute == NavigationScreens.NewsScreen.route

                    // Tapping news while already on news does nothing because of the guard.
                    NavigationBarItem(
                        modifier = Modifier.testTag("BOTTOM_NAVIGATION_NEWS_TEST_TAG"),
                        selected = isNewsSelected,
                        onClick = {
                            if (!isNewsSelected) {
                                // With [Arbitrage, News, CryptoHub] on the stack, this pops back
                                // through news and pushes a new news entry, giving [Arbitrage,
                                // News].
                                navController.navigate(
                                    route = NavigationScreens.NewsScreen.route,
                                    builder = {
                                        popUpTo(NavigationScreens.NewsScreen.route) { inclusive = true }
                                    }
                                )
                            }
                        },
                        icon = {
                            Icon(
                                imageVector = Icons.Filled.Newspaper,
                                contentDescription = "news bottom navigation"
                            )
                        },
                        label = {
                            Text(
                                text = stringResource(R.string.news_bottom_navigation_title),
                                color = if (isNewsSelected) purple else Color.White,
                                style = TS_Helvetica_400
                            )
                        },
                        alwaysShowLabel = true,
                        colors = NavigationBarItemDefaults.colors(
                            selectedIconColor = purple,
                            indicatorColor = Color.Transparent,
                            unselectedIconColor = Color.White,
                        ),
                    )

                    // Preferences is also a main destination in the top bar, so it shows no back
                    // arrow there.
                    val isPreferencesScreenSelected =
                        currentRoute == NavigationScreens.PreferencesScreen.route

                    // Unlike the other tabs, this one clears the whole back stack, as shown below.
                    NavigationBarItem(
                        modifier = Modifier.testTag("BOTTOM_NAVIGATION_PREFERENCES_TEST_TAG"),
                        selected = isPreferencesScreenSelected,
                        onClick = {
                            if (!isPreferencesScreenSelected) {
                                // Popping up to the graph id with inclusive empties the entire
                                // back stack, so Preferences becomes the only entry. For example,
                                // [Arbitrage, News] becomes [Preferences], and system back from
                                // there leaves the graph.
                                navController.navigate(
                                    route = NavigationScreens.PreferencesScreen.route,
                                    builder = {
                                        popUpTo(navController.graph.id) { inclusive = true }
                                    }
                                )
                            }
                        },
                        icon = {
                            Icon(
                                imageVector = Icons.Filled.Settings,
                                contentDescription = "preferences bottom navigation"
                            )
                        },
                        label = {
                            Text(
                                text = stringResource(R.string.settings_page_title),
                                color = if (isPreferencesScreenSelected) purple else Color.White,
                                style = TS_Helvetica_400
                            )
                        },
                        alwaysShowLabel = true,
                        colors = NavigationBarItemDefaults.colors(
                            selectedIconColor = purple,
                            indicatorColor = Color.Transparent,
                            unselectedIconColor = Color.White,
                        ),
                    )
                }
            }
        }
    }
}
