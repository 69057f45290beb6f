/*
 * Loads news from the repository into a private model state and exposes it to the UI as a
 * StateFlow mapped through toUiState. Construction starts an unfiltered refresh load. Each
 * getLatestNews call clears isLoading when it finishes. It then either stores the result with the
 * category list or records the MyHttpException.
 */
package com.priletia.presentation.news

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priletia.domain.news.NewsRepository
import com.priletia.screens.NewsScreenUiState
import com.priletia.utils.MyHttpException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class NewsViewModel(
    private val repo: NewsRepository
) : ViewModel() {

    private val newsState = MutableStateFlow(
        NewsModelState(isLoading = true)
    )


    /**
     * Eagerly starts collecting at once, so uiState begins as NewsState.Loading and then follows
     * every newsState change.
     */
    val uiState = newsState.map {
        it.toUiState()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, NewsState.Loading)

    init {
        getLatestNews(refresh = true, listOf())
    }

    /**
     * A non-empty categories list takes priority and ignores refresh; an empty list fetches the
     * English feed sorted by latest, passing refresh through.
     */
    fun getLatestNews(refresh: Boolean, categories: List<String>) {
        viewModelScope.launch {
            try {
                val result =
                    when {
                        categories.isNotEmpty() -> repo.getFilteredNewsByCategory(categories)
                        else ->
                            repo.getLatestNews(
                                refresh = refresh,
                                lang = "EN",
                                sortOrder = "latest",
                            )
                    }
                newsState.update {
                    it.copy(
                        isLoading = false,
                        // a successful reload replaces an earlier error
                        httpException = null,
                        newsScreenUiState = NewsScreenUiState(
                            newsList = result,
                            categoriesList = NewsViewModelKt.newsCategories
                        )
                    )
                }
            } catch (error: MyHttpException) {
                // Only isLoading and the error change here, so any earlier newsScreenUiState stays
                // in place beside the error.
                newsState.update {
                    it.copy(
                        isLoading = false,
                        httpException = error
                    )
                }
            }
        }
    }
}
