/*
 * Builds the news destination: it logs the screen view, collects NewsViewModel state and wires
 * NewsScreen's callbacks. Article clicks do not navigate directly; they write a remembered pair
 * that the composable body reacts to by opening the web view. Both the category and refresh
 * callbacks call getLatestNews with true, the first with the chosen categories and the second with
 * an empty list.
 */
package com.priletia.navigation

import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.priletia.components.analytics.trackScreen
import com.priletia.presentation.news.NewsViewModel
import com.priletia.screens.NewsScreen

internal class NewsRoute(private val navController: NavHostController) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        trackScreen(NavigationScreens.NewsScreen.route)
        val newsViewModel: NewsViewModel = hiltViewModel()
        // With by delegation, reading newsState subscribes this composable to every uiState
        // emission.
        val newsState by newsViewModel.uiState.collectAsStateWithLifecycle()
        // Holds whether an article was picked and its encoded URL.
        val dataPair = remember { mutableStateOf(Pair(false, "")) }
        // Navigation is driven from composition. Once an article click sets the flag, this branch
        // runs on the next recomposition, once: the flag is cleared as it navigates.
        if (dataPair.value.first) {
            navController.navigate(
                NavigationScreens.WebView.route.replace("{pageUrl}", dataPair.value.second),
            ) { popUpToNews(this) }
            // Resetting the pair here is what stops navigate from firing again on later
            // recompositions.
            dataPair.value = Pair(false, "")
        }
        // Remembered so NewsScreen gets the same lambda on each recomposition; it captures only
        // dataPair, which is also remembered.
        val onArticleClick = remember {
            { selectedArticleUrl: String -> onArticleSelected(dataPair, selectedArticleUrl) }
        }
        NewsScreen(
            Modifier.padding(horizontal = 8.dp),
            newsState,
            onArticleClick,
            { selectedCategories: List<String> -> loadNewsForCategories(newsViewModel, selectedCategories) },
            { loadLatestNews(newsViewModel) },
        )
    }

    companion object {
        private fun popUpToNewsNotInclusive(popUpToBuilder: PopUpToBuilder) {
            popUpToBuilder.inclusive = false
        }

        private fun loadLatestNews(newsViewModel: NewsViewModel) {
            newsViewModel.getLatestNews(true, emptyList())
        }

        private fun loadNewsForCategories(
            newsViewModel: NewsViewModel,
            selectedCategories: List<String>,
        ) {
            newsViewModel.getLatestNews(true, selectedCategories)
        }

        private fun popUpToNews(navOptions: NavOptionsBuilder) {
            // Keeps the news screen under the web view, so Back returns to the list.
            navOptions.popUpTo(NavigationScreens.NewsScreen.route) { popUpToNewsNotInclusive(this) }
        }

        private fun onArticleSelected(
            dataPair: MutableState<Pair<Boolean, String>>,
            selectedArticleUrl: String,
        ) {
            // An empty URL leaves the flag false, so nothing opens. Otherwise the URL is encoded
            // so that its slashes and query characters stay inside the single {pageUrl} segment.
            dataPair.value = Pair(selectedArticleUrl.isNotEmpty(), Uri.encode(selectedArticleUrl))
        }
    }
}
