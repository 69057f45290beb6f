/*
 * Bundles a nullable list of news items with a list of news categories as screen state.
 */
package com.priletia.screens

import com.priletia.domain.model.NewsCategory
import com.priletia.domain.model.NewsData

data class NewsScreenUiState(
    val newsList: List<NewsData>?,
    val categoriesList: List<NewsCategory>
)
