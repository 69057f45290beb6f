/*
 * Closed set of news screen states: loading, failure carrying the exception, or possibly-empty
 * content.
 */
package com.priletia.presentation.news

import com.priletia.screens.NewsScreenUiState
import com.priletia.utils.MyHttpException

sealed class NewsState {
    data object Loading: NewsState()
    data class Error(
        val httpException : MyHttpException?
    ): NewsState()

    data class NewsUiState(val newsScreenUiState: NewsScreenUiState?): NewsState()
}
