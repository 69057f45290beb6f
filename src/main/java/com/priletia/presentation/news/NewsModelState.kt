/*
 * Holds the raw news screen inputs and collapses them into one NewsState for rendering.
 */
package com.priletia.presentation.news

import com.priletia.screens.NewsScreenUiState
import com.priletia.utils.MyHttpException

data class NewsModelState(
    val isLoading : Boolean = false,
    val newsScreenUiState : NewsScreenUiState? = null,
    val httpException : MyHttpException? = null,
){
    /**
     * Precedence is loading, then error, then data. For example, isLoading=false with both an
     * exception and screen data gives Error. With both null, the result is NewsUiState(null).
     */
    fun toUiState() : NewsState {
        return if (isLoading){
            NewsState.Loading
        } else{
            httpException?.let {
                NewsState.Error(
                    httpException = it
                )
            }
                ?: newsScreenUiState?.let {
                    NewsState.NewsUiState(it)
                }?: NewsState.NewsUiState(null)
        }
    }
}
