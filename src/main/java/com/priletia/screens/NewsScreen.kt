/*
 * Renders a news feed screen in Jetpack Compose by switching on a NewsState: a centered spinner
 * while loading, category filter chips above a scrolling article list when data is present, and a
 * retry error view on failure. NewsScreen picks the branch and passes its callbacks down.
 * NewsFilters keeps its own saveable copy of the categories, toggles selection locally and, on
 * every tap, reports the uppercased names of all selected categories. NewsRow draws one article
 * and reports its url when tapped. The sample values at the top feed the preview at the bottom.
 */
package com.priletia.screens

import android.content.res.Configuration
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.priletia.R
import com.priletia.components.LoadingError
import com.priletia.domain.model.NewsCategory
import com.priletia.domain.model.NewsData
import com.priletia.presentation.news.NewsState
import com.priletia.screens.tutorial.drawBackgroundGradient
import com.priletia.ui.theme.ArrowGradientOne
import com.priletia.ui.theme.DarkGrayBackground
import com.priletia.ui.theme.GrayBorderColor
import com.priletia.ui.theme.GrayText
import com.priletia.ui.theme.Purple
import com.priletia.ui.theme.TS_Helvetica_400
import com.priletia.ui.theme.TS_Helvetica_700
import com.priletia.ui.theme.TransparentBackground
import com.priletia.utils.toDate

/**
 * Two sample articles with timestamps in milliseconds; they reach the preview through
 * sampleUiState.
 */
val sampleNews: List<NewsData> = listOf(
    NewsData("https://example.com/1", 1629940000000L, "https://via.placeholder.com/150", "Source 1", "Title 1"),
    NewsData("https://example.com/2", 1629950000000L, "https://via.placeholder.com/150", "Source 2", "Title 2")
)

/**
 * The first sample category is selected and the second is not, so the preview shows both chip
 * styles.
 */
val sampleCategories: List<NewsCategory> = listOf(
    NewsCategory("Category 1", true),
    NewsCategory("Category 2", false)
)

val sampleUiState: NewsState.NewsUiState =
    NewsState.NewsUiState(NewsScreenUiState(sampleNews, sampleCategories))

/**
 * The modifier parameter is applied to the LazyColumn, not to the outer Box. The Box always fills
 * the screen and draws the gradient behind every state.
 */
@Composable
fun NewsScreen(
    modifier: Modifier,
    uiState: NewsState,
    onArticleClicked: (String) -> Unit,
    onCategoryClicked: (List<String>) -> Unit,
    onRetryClicked: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .drawBackgroundGradient()
            .testTag("NEWS_SCREEN_TEST_TAG")
    ) {
        when (uiState) {
            is NewsState.Loading -> {
                CircularProgressIndicator(
                    modifier = Modifier
                        .padding(8.dp, 16.dp)
                        .size(35.dp)
                        .align(Alignment.Center),
                    color = Color.White
                )
            }
            is NewsState.NewsUiState -> {
                Column(modifier = Modifier.fillMaxWidth()) {
                    // When newsScreenUiState is null, the column stays empty: neither the filters
                    // nor the list are drawn.
                    uiState.newsScreenUiState?.let { screenUiState ->
                        Column(
                            modifier = Modifier.padding(horizontal = 8.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Spacer(modifier = Modifier.height(20.dp))
                            NewsFilters(
                                filters = screenUiState.categoriesList,
                                onCategoryClicked = onCategoryClicked
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                        // Only the article list scrolls lazily. The filters above it stay fixed
                        // and take their height first.
                        LazyColumn(
                            modifier = modifier.padding(horizontal = 8.dp)
                        ) {
                            // A null newsList gives a list with no items. Each item draws a
                            // divider before its row, so the first article also has a divider
                            // above it.
                            uiState.newsScreenUiState?.newsList?.let { newsList ->
                                items(newsList) { news ->
                                    HorizontalDivider(
                                        modifier = Modifier.padding(bottom = 16.dp),
                                        color = GrayBorderColor
                                    )
                                    NewsRow(
                                        title = news.title,
                                        url = news.url,
                                        date = news.date,
                                        imageUrl = news.imageurl,
                                        source = news.source,
                                        onArticleClicked = onArticleClicked
                                    )
                                }
                            }
                        }
                    }
                }
            }
            is NewsState.Error -> {
                // The retry lambda and the exception from the state are handed to LoadingError,
                // which shows them.
                LoadingError({ onRetryClicked() }, uiState.httpException)
            }
        }
    }
}

/**
 * FlowRow wraps chips onto new lines when they do not fit the width, with 8dp between chips in a
 * line.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun NewsFilters(
    filters: List<NewsCategory>,
    onCategoryClicked: (List<String>) -> Unit
) {
    // The saved list is seeded from filters only on first composition and survives recomposition
    // and configuration changes, so a new filters argument does not reset selections. Selection is
    // read from this list by index, so filters must keep the same order and must not grow longer
    // than it.
    val filterCategoryList = rememberSaveable { mutableStateOf(filters) }
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Labels come from filters, while the selected flag and border color come from the saved
        // copy at the same index.
        filters.forEachIndexed { index, newsCategory ->
            FilterChip(
                selected = filterCategoryList.value[index].isSelected,
                onClick = {
                    filterCategoryList.value = filterCategoryList.value.mapIndexed { mapIndex, item ->
                        if (index == mapIndex) {
                            // Only the tapped chip flips. Assigning a new list to the state value
                            // triggers recomposition, so the chip and its border redraw.
                            item.copy(isSelected = !item.isSelected)
                        } else {
                            item
                        }
                    }
                    onCategoryClicked(
                        filterCategoryList.value.filter {
                            it.isSelected
                        }.map {
                            // Only selected names are sent, uppercased. Example: starting from the
                            // sample (Category 1 selected), tapping Category 2 sends ["CATEGORY
                            // 1", "CATEGORY 2"]. Tapping Category 1 next sends ["CATEGORY 2"].
                            // Deselecting every chip sends an empty list.
                            it.categoryName.uppercase()
                        }
                    )
                },
                label = {
                    Text(
                        text = newsCategory.categoryName,
                        style = TS_Helvetica_700.copy(fontWeight = FontWeight.Bold)
                    )
                },
                colors = FilterChipDefaults.filterChipColors(
                    containerColor = TransparentBackground,
                    disabledContainerColor = DarkGrayBackground,
                    disabledLabelColor = Color.White,
                    selectedContainerColor = ArrowGradientOne.copy(alpha = 0.2f),
                    labelColor = ArrowGradientOne
                ),
                border = BorderStroke(
                    1.dp,
                    if (filterCategoryList.value[index].isSelected) ArrowGradientOne else GrayBorderColor
                )
            )
        }
    }
}

/**
 * Tapping anywhere on the row passes the article url to onArticleClicked. The row itself holds no
 * state.
 */
@Composable
private fun NewsRow(
    title: String,
    url: String,
    date: Long,
    imageUrl: String,
    source: String,
    onArticleClicked: (String) -> Unit
) {

    Column(
        modifier = Modifier
            .clickable(
                onClick = {
                    onArticleClicked.invoke(url)
                }
            )
    ) {

        Text(
            text = source,
            color = Purple,
            fontSize = 15.sp,
            style = TS_Helvetica_400
        )
        // The weight on the title makes it take whatever width is left after the fixed 100dp
        // image, so long titles wrap instead of pushing the image off screen.
        Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = title,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp, top = 8.dp),
                color = Color.White,
                fontSize = 20.sp,
                style = TS_Helvetica_700

            )
            // Coil shows the placeholder drawable until imageUrl loads. The clickable with no
            // indication and an empty onClick takes taps on the image, so tapping the picture does
            // not trigger the enclosing column's article click. Clipping comes after size and
            // padding, so the rounded corners apply inside the 4dp end padding.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .placeholder(R.drawable.placeholder)
                    .data(imageUrl)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .size(100.dp)
                    .padding(end = 4.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {}
                    )
                    .clip(RoundedCornerShape(15))
            )
        }
        // The Long timestamp and the flag true are passed to toDate, which produces the shown
        // text.
        Text(
            text = date.toDate(true),
            color = GrayText,
            style = TS_Helvetica_400
        )
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * Preview in night mode on a Pixel 2 frame. It renders the whole NewsScreen with sampleUiState and
 * callbacks that do nothing, so the chips and rows can be inspected without a view model.
 */
@Preview(
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    device = Devices.PIXEL_2,
    showBackground = true,
)
@Composable
private fun NewsFiltersPreview() {
    NewsScreen(
        modifier = Modifier.fillMaxSize(),
        uiState = sampleUiState,
        onArticleClicked = {},
        onCategoryClicked = { _ -> },
        onRetryClicked = {}
    )
}
