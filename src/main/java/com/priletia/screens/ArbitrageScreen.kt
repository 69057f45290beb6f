/*
 * Renders the arbitrage screen in Jetpack Compose: ArbitrageScreen switches on the ArbitrageState
 * it receives and shows one of six views, from rotating loading text and errors to the arbitrage
 * list, the update prompt and the empty result. The screen holds only UI state of its own: sort
 * sheet visibility, banner pager position, pull-to-refresh progress, the loading text and a
 * one-shot update flag. Every user action is handed back through a callback. A sort choice travels
 * from SortOptionItem through SortSection into onSortClick, and the sheet closes itself. The
 * private composables below take all of their input as parameters and keep no state.
 */
package com.priletia.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Circle
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.pulltorefresh.PullToRefreshContainer
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.lerp
import com.priletia.R
import com.priletia.components.LoadingError
import com.priletia.components.LoadingStateComponent
import com.priletia.components.UnlockPremiumCard
import com.priletia.domain.model.ArbitragePairsData
import com.priletia.presentation.arbitrage.ArbitrageState
import com.priletia.screens.tutorial.drawBackgroundGradient
import com.priletia.ui.theme.GrayBorderColor
import com.priletia.ui.theme.GrayText
import com.priletia.ui.theme.GreenProfit
import com.priletia.ui.theme.Purple
import com.priletia.ui.theme.Red
import com.priletia.ui.theme.TS_Helvetica_400
import com.priletia.ui.theme.TS_Helvetica_500
import com.priletia.ui.theme.TS_Helvetica_700
import com.priletia.ui.theme.TransparentBackground
import com.priletia.ui.theme.Yellow
import com.priletia.utils.MyHttpException
import com.priletia.utils.SortItem
import com.priletia.utils.calculateVolumeStatusSection
import com.priletia.utils.fakes.fakeUiState
import com.priletia.utils.getNextLoadingText
import com.priletia.utils.getSortNameBySortType
import com.priletia.utils.getSortOptions
import com.priletia.utils.getSortTypeIcon
import com.priletia.utils.toDate
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import kotlinx.coroutines.delay
import kotlin.math.absoluteValue

/**
 * The only data it shows comes from uiState and Firebase remote config. Clicks, pulls, retries and
 * disposal are reported through the callbacks and never handled here. The composable owns no
 * domain state, so the caller must supply a new uiState for anything on screen to change.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ArbitrageScreen(
    modifier: Modifier = Modifier,
    uiState: ArbitrageState,
    onArbitrageClick: (ArbitragePairsData, Boolean) -> Unit,
    onLearnMoreClick: () -> Unit,
    onPullToRefresh: () -> Unit,
    onNewVersionAvailable: (Boolean) -> Unit,
    onRetry: () -> Unit,
    onDispose: () -> Unit,
    onBannerClick: (BannerType) -> Unit,
    onPremiumSubscriptionClick: () -> Unit,
    onSortClick: (SortType) -> Unit
) {
    // The effect is keyed on Unit, so the dispose callback runs once, when the screen leaves
    // composition. It does not run on recomposition or on a change of uiState.
    DisposableEffect(Unit) {
        onDispose { onDispose() }
    }

    // The ModalBottomSheet below is composed only while this is true. The sort chip sets it to
    // true, and dismissing the sheet or picking an option sets it back to false.
    var showBottomSheet by remember { mutableStateOf(false) }
    val sheetState = rememberModalBottomSheetState()
    val pullRefreshState = rememberPullToRefreshState()

    // The auto-advance loop and PagerSection share this state. PagerSection indexes
    // BannerType.entries with its page numbers, so this count of four must not exceed the number
    // of banner types.
    val pagerState = rememberPagerState(pageCount = { 4 })
    // The text loop below starts by calling getNextLoadingText as soon as it runs, so this initial
    // value mostly acts as the seed for that first call.
    var loadingText by remember { mutableStateOf("Loading...") }
    // getSortOptions runs once, on first composition. The value is never reassigned here, so the
    // sheet shows the same list for as long as the screen stays composed.
    val sortOptions by remember { mutableStateOf(getSortOptions()) }

    // Remote config is read again on every recomposition. This value is shown beside the title as
    // it is, with no fallback.
    val lastUpdated = Firebase.remoteConfig.getString("last_updated")

    // Declared as var so the string resource below can replace it. stringResource is a composable
    // call, which is why the fallback is resolved here in the body.
    var title = Firebase.remoteConfig.getString("form_title")
    // add default value if firebase is not working
    if (title.isEmpty()) {
        title = stringResource(id = R.string.default_buy_premium_title)
    }

    val formDescription = Firebase.remoteConfig.getString("form_description")
    // add default value if firebase is not working
    val description = if (formDescription.isEmpty()) {
        stringResource(id = R.string.default_buy_premium_description)
    } else {
        formDescription
    }

    var newVersionDialogShown by remember { mutableStateOf(false) }

    // While the pull state reports refreshing, this effect runs once: it calls onPullToRefresh and
    // then ends the refresh at once. The callback returns Unit and cannot be awaited, so the
    // spinner does not wait for new data. Ending the refresh takes this branch out of composition
    // and drops the effect, so the next pull starts a new one.
    if (pullRefreshState.isRefreshing) {
        LaunchedEffect(true) {
            onPullToRefresh()
            pullRefreshState.endRefresh()
        }
    }

    // This loop runs for as long as the screen is composed, whatever uiState is. The text
    // therefore keeps changing every 4000 ms even while the loading view is not shown.
    LaunchedEffect(Unit) {
        while (true) {
            loadingText = getNextLoadingText(loadingText)
            delay(4000L)
        }
    }

    // Taking the sheet out of composition is what closes it after an option is picked, because
    // SortSection writes false back through onShowBottomSheet.
    if (showBottomSheet) {
        ModalBottomSheet(
            onDismissRequest = { showBottomSheet = false },
            sheetState = sheetState,
            containerColor = Color.White,
            contentColor = Color.White
        ) {
            Column {
                SortSection(
                    sortOptions = sortOptions,
                    onSortClick = {
                        onSortClick(it)
                    },
                    onShowBottomSheet = {
                        showBottomSheet = it
                    }
                )
            }
        }
    }

    // Main container
    Box(
        modifier = modifier
            .fillMaxSize()
            .drawBackgroundGradient()
            .nestedScroll(pullRefreshState.nestedScrollConnection)
            .clipToBounds()
            .testTag(tag = "ARBITRAGE_SCREEN_TEST_TAG")
    ) {

        // Exactly one branch draws per state. The pull-to-refresh indicator further down is
        // composed after this block in the same Box, so it draws on top of whichever branch is
        // showing.
        when (uiState) {
            is ArbitrageState.Loading -> {
                LoadingStateComponent(loadingText)
            }

            is ArbitrageState.RateLimitExceeded -> {
                // A null refresh date falls back to a placeholder string, so the formatted
                // rate-limit message always has an argument.
                val tokenRefreshDate =
                    uiState.tokenRefreshDate?.toDate(false) ?: stringResource(id = R.string.no_refresh_date)
                val rateLimitExceededText = stringResource(
                    id = R.string.rate_limit_exceeded,
                    tokenRefreshDate
                )
                // The message is wrapped in MyHttpException so the LoadingError component used for
                // request errors can show it as well. The code 1000 is passed along as it is.
                val loadingException = MyHttpException(
                    code = 1000,
                    message = rateLimitExceededText
                )
                // In this branch the error's action opens the premium subscription flow instead of
                // retrying.
                LoadingError(
                    onRefresh = onPremiumSubscriptionClick,
                    loadingException = loadingException
                )
            }

            is ArbitrageState.ArbitrageUiState -> {
                // The loop starts when this branch enters composition and is cancelled when the
                // state moves to another branch. A new ArbitrageUiState instance keeps the same
                // loop running because it uses the same branch. For example, with four pages, page
                // 3 goes to (3 + 1) % 4 = 0, so the carousel wraps back to the first banner.
                LaunchedEffect(Unit) {
                    // Advance the banners one page at a time.
                    while (true) {
                        delay(4000L)
                        pagerState.animateScrollToPage((pagerState.currentPage + 1) % pagerState.pageCount)
                    }
                }

                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 8.dp)
                        .background(Color.Transparent)
                ) {
                    // A null inner state is treated as a non-premium user with -1 tokens.
                    // TokensLeftSection paints -1 red because it is at most 5.
                    val isUserPremium = uiState.arbitrageUiState?.premiumUser ?: false
                    // The -1 default only reaches TokensLeftSection, and only for non-premium
                    // users, who see it as the count.
                    val tokensLeft = uiState.arbitrageUiState?.tokensLeft ?: -1

                    // weight(1f) gives the list whatever height the tokens footer leaves free.
                    // This keeps the footer fixed at the bottom instead of scrolling with the
                    // rows.
                    Box(modifier = Modifier.weight(1f)) {
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxSize()
                                .testTag(tag = "ARBITRAGE_SCREEN_LIST_DISPLAYED")
                        ) {
                            // The banners and the sort chip form the first list item, so they
                            // scroll away together with the arbitrages.
                            item {
                                Column {
                                    PagerSection(
                                        pagerState = pagerState,
                                        onBannerClick = onBannerClick
                                    )
                                    ArbitrageSortSection(
                                        onShowSortOptionsClick = {
                                            showBottomSheet = true
                                        },
                                        sortType = uiState.arbitrageUiState?.sortType
                                            ?: SortType.SORT_BY_PERCENTAGE_DESC
                                    )
                                }
                            }

                            // If the inner state or its list is null, only the header item above
                            // is added and no rows appear.
                            uiState.arbitrageUiState?.exchangesPairPriceList?.let { exchangesPairPriceList ->
                                item {
                                    // This item is always added but stays empty unless the user is
                                    // non-premium and has more than three arbitrages. When it
                                    // shows, it sits between the sort chip and the first row. For
                                    // example, a non-premium user with 5 arbitrages sees the
                                    // locked card and then the first 3 rows.
                                    if (!isUserPremium && exchangesPairPriceList.size > 3) {
                                        LockedArbitrages(onSubscribeClick = onPremiumSubscriptionClick)
                                    }
                                }

                                // Non-premium users see at most three arbitrages.
                                val arbitrages =
                                    if (!isUserPremium && exchangesPairPriceList.size > 3) {
                                        exchangesPairPriceList.take(3)
                                    } else {
                                        exchangesPairPriceList
                                    }

                                // The header text (title, update time, description, learn-more
                                // link) is attached to the row at index 0. It therefore appears
                                // only when at least one arbitrage is listed, and it scrolls with
                                // that row.
                                itemsIndexed(arbitrages) { index, arbitrageData ->
                                    Column {
                                        if (index == 0) {
                                            Row(
                                                horizontalArrangement = Arrangement.SpaceBetween,
                                                verticalAlignment = Alignment.CenterVertically,
                                                modifier = Modifier
                                                    .padding(horizontal = 8.dp, vertical = 12.dp)
                                                    .fillMaxWidth()
                                            ) {
                                                // Title
                                                Text(
                                                    text = title,
                                                    color = Color.White,
                                                    fontSize = 20.sp,
                                                    style = TS_Helvetica_700
                                                )
                                                Text(
                                                    text = lastUpdated,
                                                    color = GrayText,
                                                    fontSize = 14.sp,
                                                    style = TS_Helvetica_400
                                                )
                                            }

                                            Text(
                                                text = description,
                                                color = Color.White,
                                                fontSize = 15.sp,
                                                textAlign = TextAlign.Center,
                                                style = TS_Helvetica_400,
                                                modifier = Modifier.fillMaxWidth()
                                            )

                                            Text(
                                                text = stringResource(id = R.string.learn_more),
                                                color = Purple,
                                                fontSize = 14.sp,
                                                textAlign = TextAlign.Center,
                                                style = TS_Helvetica_400,
                                                modifier = Modifier
                                                    .fillMaxWidth()
                                                    .padding(8.dp)
                                                    .clickable { onLearnMoreClick() }
                                            )
                                        }

                                        // A click forwards the row's own data together with the
                                        // premium flag computed above, so the caller receives both
                                        // at once.
                                        ArbitrageRow(
                                            modifier = Modifier.padding(vertical = 8.dp),
                                            arbitrageData = arbitrageData,
                                            onArbitrageClick = { onArbitrageClick(it, isUserPremium) }
                                        )
                                    }
                                }
                            }
                        }
                    }

                    // The footer sits outside the LazyColumn, so it stays visible while the list
                    // scrolls.
                    TokensLeftSection(
                        onGetMoreClick = { onPremiumSubscriptionClick() },
                        premium = isUserPremium,
                        tokensLeft = tokensLeft
                    )
                }
            }

            is ArbitrageState.SotwareUpdate -> {
                // To make sure we show the dialog only once.
                if (!newVersionDialogShown) {
                    // The flag is set before the callback runs, so any recomposition the callback
                    // triggers already sees it as true. Because the flag is remembered, the
                    // callback fires once for the life of this screen even if this state arrives
                    // again. The call happens directly in the composition body, and nothing is
                    // drawn for this state.
                    newVersionDialogShown = true
                    onNewVersionAvailable(uiState.forceUpdate)
                }
            }

            is ArbitrageState.Error -> {
                // Here the error's action goes to onRetry, unlike the rate-limit branch, which
                // reuses LoadingError for the subscription action.
                LoadingError(
                    onRefresh = onRetry,
                    loadingException = uiState.httpException
                )
            }

            is ArbitrageState.NoArbitrageFoundsForCoinSelection -> {
                // An empty result gets its own centered message instead of an empty list.
                NoArbitragesFound()
            }
        }

        Box(modifier = Modifier.fillMaxSize()) {
            // The indicator appears only after the pull passes half of the refresh threshold. For
            // example, a pull at progress 0.3 draws nothing, while a pull at 0.6 shows the
            // container at the top center.
            if (pullRefreshState.progress > 0.5f) {
                PullToRefreshContainer(
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter),
                    containerColor = Color.White,
                    contentColor = Color.Black
                )
            }
        }
    }
}

/**
 * Three blurred sample rows are drawn, with UnlockPremiumCard layered over them in the same Box.
 * The rows look like real results but cannot be read or clicked. They come from entries 0 to 2 of
 * fakeUiState's list behind a non-null assertion, so that list must be non-null and hold at least
 * three entries.
 */
@Composable
private fun LockedArbitrages(onSubscribeClick: () -> Unit) {
    Box {
        Column(
            modifier = Modifier.blur(5.dp)
        ) {
            // The repeat index selects the sample entry, so row i shows element i of the sample
            // list.
            repeat(3) {
                ArbitrageRow(
                    modifier = Modifier.padding(vertical = 8.dp),
                    arbitrageData = fakeUiState.arbitrageUiState?.exchangesPairPriceList?.get(it)!!,
                    onArbitrageClick = {}
                )
            }
        }

        // The card is declared after the Column, so it draws above the blurred rows and is not
        // blurred itself.
        UnlockPremiumCard(
            title = stringResource(id = R.string.want_more_profit),
            onClick = onSubscribeClick
        )
    }
}

/**
 * Shows a full-screen centered error icon and message for an empty arbitrage result. It takes no
 * input and offers no action, so the user can only leave or pull to refresh.
 */
@Composable
private fun NoArbitragesFound() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(id = R.drawable.error),
            contentDescription = "error",
            tint = Red,
            modifier = Modifier.size(60.dp)
        )
        Text(
            text = stringResource(id = R.string.all_exchanges_value_match_at_this_point),
            color = Color.White,
            textAlign = TextAlign.Center,
            fontSize = 15.sp,
            style = TS_Helvetica_400
        )
    }
}

/**
 * The header row shows the active sort, and the whole row is clickable. In ArbitrageScreen the
 * click opens the sort bottom sheet. The chip's icon and label both come from sortType, and the
 * enum name serves as the icon's content description.
 */
@Composable
fun ArbitrageSortSection(
    onShowSortOptionsClick: () -> Unit,
    sortType: SortType
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 16.dp,
                bottom = 8.dp
            )
            .clickable { onShowSortOptionsClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.sort_by),
            fontSize = 16.sp,
            style = TS_Helvetica_700,
            color = Color.White,
        )
        // The weighted spacer takes all the free width, which pushes the sort chip against the
        // right edge.
        Spacer(modifier = Modifier.weight(1f))

        // The border shape matches the chip's rounded outline, and the transparent container lets
        // the screen gradient show through.
        Card(
            modifier = Modifier.border(1.dp, GrayBorderColor, RoundedCornerShape(40)),
            colors = CardDefaults.cardColors(
                containerColor = Color.Transparent
            )
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .height(30.dp)
                    .padding(4.dp)
            ) {
                Icon(
                    imageVector = getSortTypeIcon(sortType = sortType),
                    contentDescription = sortType.name,
                    tint = Color.White,
                    modifier = Modifier.padding(start = 4.dp, end = 8.dp)
                )

                VerticalDivider(
                    modifier = Modifier
                        .height(15.dp)
                        .width(1.dp),
                    color = Color.White.copy(alpha = 0.8f)
                )

                Text(
                    text = getSortNameBySortType(sortType),
                    color = Color.White,
                    style = TS_Helvetica_400,
                    modifier = Modifier.padding(start = 8.dp, end = 4.dp)
                )
            }
        }
    }
}

/**
 * Draws a footer between two dividers. Premium users see only the unlimited-plan label. Other
 * users see their token count in a color set by thresholds, the tokens-left label, and an upgrade
 * link that calls onGetMoreClick.
 */
@Composable
private fun TokensLeftSection(
    onGetMoreClick: () -> Unit,
    premium: Boolean,
    tokensLeft: Int
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // Both dividers use weight(1f), so they split the leftover width equally and keep the
            // middle text centered whatever its length.
            HorizontalDivider(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp),
                thickness = 0.5.dp,
                color = Color.White.copy(alpha = 0.3f)
            )

            if (premium) {
                Text(
                    text = stringResource(id = R.string.unlimited_plan),
                    color = GreenProfit,
                    fontSize = 16.sp,
                    style = TS_Helvetica_500
                )
            } else {
                // The thresholds are checked in order. For example, 3 or -1 is red because it is
                // at most 5, 8 falls in 6..10 and is yellow, and 11 or more is green.
                val color =
                    if (tokensLeft <= 5) {
                        Red
                    } else if (tokensLeft in 6..10) {
                        Yellow
                    } else {
                        GreenProfit
                    }

                Text(
                    text = tokensLeft.toString(),
                    color = color,
                    fontSize = 20.sp,
                    style = TS_Helvetica_700,
                    modifier = Modifier.padding(end = 4.dp)
                )

                Text(
                    text = stringResource(id = R.string.tokens_left),
                    color = GrayText,
                    fontSize = 16.sp,
                    style = TS_Helvetica_400,
                    modifier = Modifier.padding(end = 8.dp)
                )

                Text(
                    text = stringResource(id = R.string.upgrade_to_pro),
                    modifier = Modifier
                        .clickable { onGetMoreClick() },
                    color = Purple,
                    fontSize = 16.sp,
                    style = TS_Helvetica_700
                )
            }

            HorizontalDivider(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp),
                thickness = 0.5.dp,
                color = Color.White.copy(alpha = 0.3f)
            )
        }
    }
}

/**
 * Shows one clickable card per pair, with three equal-weight columns: the buy exchange and its
 * price lines, the profit with the uppercased pair, and the sell exchange and its price lines. A
 * click passes the same arbitrageData back unchanged.
 */
@Composable
private fun ArbitrageRow(
    modifier: Modifier,
    arbitrageData: ArbitragePairsData,
    onArbitrageClick: (ArbitragePairsData) -> Unit,
) {
    // Only the first element of the returned value is used below, as the tint of the status dot.
    val statusColor = calculateVolumeStatusSection(status = arbitrageData.status)

    // The caller's modifier comes before clickable, so the vertical padding passed in stays
    // outside the touch area.
    Card(
        modifier = modifier.clickable { onArbitrageClick(arbitrageData) },
        shape = RoundedCornerShape(15),
        colors = CardDefaults.cardColors(
            containerColor = TransparentBackground
        ),
        border = BorderStroke(1.dp, GrayBorderColor),
    ) {
        // The dot has a fixed size, and the three columns share the remaining width equally
        // through weight(1f).
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 16.dp)
        ) {
            Icon(
                imageVector = Icons.Filled.Circle,
                contentDescription = "",
                tint = statusColor.first,
                modifier = Modifier.size(10.dp)
            )

            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = stringResource(
                        id = R.string.format_buy_at,
                        arbitrageData.buyAtPrice
                    ),
                    fontSize = 14.sp,
                    style = TS_Helvetica_400,
                    color = GrayText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier.padding(bottom = 4.dp)
                )
                // Fixme: Remove the hardcoded color and add support for light and dark mode
                Text(
                    text = arbitrageData.buyAt,
                    fontSize = 20.sp,
                    style = TS_Helvetica_700,
                    color = Color.White
                )
                Text(
                    text = stringResource(
                        id = R.string.format_buy_at_price,
                        arbitrageData.buyAtPrice
                    ),
                    fontSize = 14.sp,
                    style = TS_Helvetica_400,
                    color = GrayText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier.padding(top = 4.dp)
                )
            }

            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = arbitrageData.profit,
                    fontSize = 22.sp,
                    style = TS_Helvetica_700,
                    color = GreenProfit
                )

                // The pair is uppercased only for display; the data passed to the click handler
                // keeps its original case.
                Text(
                    text = arbitrageData.pair.uppercase(),
                    fontSize = 14.sp,
                    style = TS_Helvetica_400,
                    color = GrayText,
                    modifier = Modifier.padding(top = 4.dp)
                )
            }

            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = stringResource(
                        id = R.string.format_sell_at,
                        arbitrageData.sellAtPrice
                    ),
                    fontSize = 14.sp,
                    style = TS_Helvetica_400,
                    color = GrayText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier.padding(bottom = 4.dp)
                )

                Text(
                    text = arbitrageData.sellAt,
                    fontSize = 20.sp,
                    style = TS_Helvetica_700,
                    color = Color.White
                )

                Text(
                    text = stringResource(
                        id = R.string.format_sell_at_price,
                        arbitrageData.sellAtPrice
                    ),
                    fontSize = 14.sp,
                    style = TS_Helvetica_400,
                    color = GrayText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier.padding(top = 4.dp)
                )
            }
        }
    }
}

/**
 * The row click and the radio click do the same two steps in the same order: report the sort type,
 * then ask for the sheet to close. The radio's selected state comes from the item's isSelected,
 * not from the sortType the screen is currently showing.
 */
@Composable
private fun SortOptionItem(
    sortItem: SortItem,
    onSortClick: (SortType) -> Unit,
    onShowBottomSheet: (Boolean) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onSortClick(sortItem.sortType)
                onShowBottomSheet(false)
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = getSortTypeIcon(sortType = sortItem.sortType),
            contentDescription = sortItem.sortName,
            tint = GrayBorderColor,
            modifier = Modifier.padding(end = 8.dp)
        )
        Text(
            text = sortItem.sortName,
            color = GrayBorderColor,
            fontSize = 15.sp,
            style = TS_Helvetica_500
        )
        Spacer(modifier = Modifier.weight(1f))
        // The RadioButton has its own onClick, so a tap on the button itself reaches the same
        // callbacks as a tap on the row.
        RadioButton(
            selected = sortItem.isSelected,
            onClick = {
                onSortClick(sortItem.sortType)
                onShowBottomSheet(false)
            },
            colors = RadioButtonDefaults.colors(unselectedColor = GrayText)
        )
    }
}

/**
 * Shows a title followed by a lazy list of options. Both callbacks are passed unchanged to every
 * SortOptionItem, so any option can set the sort and close the sheet.
 */
@Composable
private fun SortSection(
    sortOptions: List<SortItem>,
    onSortClick: (SortType) -> Unit,
    onShowBottomSheet: (Boolean) -> Unit
) {
    Column(modifier = Modifier.padding(8.dp)) {
        Text(
            text = stringResource(id = R.string.select_sort_by),
            color = GrayBorderColor,
            fontSize = 25.sp,
            style = TS_Helvetica_700,
            modifier = Modifier.padding(bottom = 8.dp)
        )

        LazyColumn {
            items(sortOptions) { sortItem ->
                SortOptionItem(
                    sortItem = sortItem,
                    onSortClick = onSortClick,
                    onShowBottomSheet = onShowBottomSheet
                )
            }
        }
    }
}

/**
 * Shows a banner carousel with page dots laid over its bottom edge. Every page number indexes
 * BannerType.entries, and so does the current page on click, so the pager's page count must not
 * exceed the number of banner types. A tap anywhere in the Box reports the banner of
 * pagerState.currentPage.
 */
@Composable
private fun PagerSection(
    pagerState: PagerState,
    onBannerClick: (BannerType) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable {
                onBannerClick(BannerType.entries[pagerState.currentPage])
            }
    ) {
        // The content padding leaves part of the next and previous banners visible at the edges.
        // The alpha fade below dims those partly visible pages.
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(16.dp),
            pageSpacing = 10.dp
        ) { page ->
            Card(
                modifier = Modifier
                    .graphicsLayer {
                        // Fade pages that are away from the center of the viewport.
                        val pageOffset =
                            ((pagerState.currentPage - page) + pagerState.currentPageOffsetFraction).absoluteValue

                        // The alpha follows the page's distance from the current position. For
                        // example, an offset of 0 gives 1.0, an offset of 0.5 gives 0.7 + 0.3 ×
                        // 0.5 = 0.85, and an offset of 1 or more is clamped to 0.7.
                        alpha = lerp(
                            start = 0.7f,
                            stop = 1f,
                            fraction = 1f - pageOffset.coerceIn(0f, 1f)
                        )
                    }
                    .drawBackgroundGradient()
                    .fillMaxWidth()
                    .padding(
                        start = 2.dp,
                        end = 2.dp,
                        top = 8.dp,
                        bottom = 16.dp
                    ),
                elevation = CardDefaults.elevatedCardElevation(
                    defaultElevation = 4.dp
                )
            ) {
                // The image for each page comes from the bannerEn field of its BannerType entry.
                Image(
                    painter = painterResource(id = BannerType.entries[page].bannerEn),
                    contentDescription = "Banner",
                    contentScale = ContentScale.FillWidth,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }

        // The dot row is aligned to the bottom of the Box, so it draws over the lower part of the
        // pager.
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(bottom = 8.dp),
            horizontalArrangement = Arrangement.Center
        ) {
            // One dot is drawn per page; the dot for the current page is purple and the rest are
            // gray.
            repeat(pagerState.pageCount) {
                val color = if (pagerState.currentPage == it) Purple else GrayText
                // The clip comes before the background, so the color fills a circle.
                Box(
                    modifier = Modifier
                        .padding(2.dp)
                        .clip(CircleShape)
                        .background(color)
                        .size(8.dp)
                )
            }
        }
    }
}

/**
 * The previews below mostly use a 1280 × 800 dp device at 240 dpi.
 */
@Preview(
    device = "spec:width=1280dp,height=800dp,dpi=240",
)
@Composable
private fun SortSectionPreview() {
    // The options come from getSortOptions, and the callbacks do nothing.
    SortSection(
        sortOptions = getSortOptions(),
        onSortClick = {},
        onShowBottomSheet = {}
    )
}

@Preview(
    device = "spec:width=1280dp,height=800dp,dpi=240",
    showBackground = true
)
@Composable
private fun ArbitrageRowPreview() {
    // The arguments are positional sample values for ArbitragePairsData, covering exchanges,
    // prices, pair, profit and status, enough for every field the row draws.
    ArbitrageRow(
        modifier = Modifier.padding(vertical = 8.dp),
        arbitrageData = ArbitragePairsData(
            "Binance",
            "Okx.com",
            "23423.0",
            "23425.0",
            "0.01",
            "0.01",
            "0.002",
            "0.003",
            "BTC/USDT",
            "0.54%",
            0.02,
            "0.01",
            "0.20",
            "0.1",
            4,
            "",
            ""
        ),
        onArbitrageClick = {}
    )
}

@Preview(
    device = "spec:width=1280dp,height=800dp,dpi=240",
)
@Composable
private fun PagerSectionPreview() {
    // The preview creates its own pager state. The auto-advance loop lives in ArbitrageScreen, so
    // this preview stays on its first page.
    PagerSection(
        pagerState = rememberPagerState { 5 },
        onBannerClick = {}
    )
}

@Preview(
    widthDp = 400
)
@Composable
private fun PreviewLockedArbitrages() {
    // This needs the same fakeUiState list of at least three entries that the real card uses.
    LockedArbitrages(onSubscribeClick = {})
}

@Preview(
    device = "spec:width=1280dp,height=800dp,dpi=240",
)
@Composable
private fun TokensLeftSectionPreview() {
    // Passing -1 shows the non-premium branch in red, the same result ArbitrageScreen gets when
    // its inner state is null.
    TokensLeftSection(onGetMoreClick = {}, premium = false, tokensLeft = -1)
}

@Preview
@Composable
private fun ArbitrageSortSectionPreview() {
    // The sort type is fixed so the chip's icon and label can be checked for one specific sort.
    ArbitrageSortSection(
        onShowSortOptionsClick = {},
        sortType = SortType.SORT_BY_TRADED_VOLUME
    )
}
