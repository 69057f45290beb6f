/*
 * Loads news from the API on an injected dispatcher and keeps the latest result in the shared
 * SessionCache.cryptoNews list, which both methods overwrite. getLatestNews may answer from that
 * cache, while getFilteredNewsByCategory always calls the network. A non-successful HTTP code
 * becomes an exception via createException, and every failure is passed through handleException
 * before it is rethrown.
 */
package com.priletia.data.news

import com.priletia.di.dispatchers.IoDispatcher
import com.priletia.domain.api.NewsApiService
import com.priletia.domain.model.NewsData
import com.priletia.domain.model.SessionCache
import com.priletia.domain.news.NewsRepository
import com.priletia.utils.createException
import com.priletia.utils.handleException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class NewsRepositoryImpl(
    private val apiService: NewsApiService,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : NewsRepository {
    override suspend fun getLatestNews(refresh: Boolean, lang: String, sortOrder: String): List<NewsData> =
        withContext(dispatcher) {
            try {
                // The cache is used only when it is non-empty and refresh is false; an empty cache
                // always triggers a network call.
                if (SessionCache.cryptoNews.isNotEmpty() && !refresh) {
                    //Return if user didn't requested force
                    return@withContext SessionCache.cryptoNews.toList()
                }
                val response = apiService.getLatestNews(lang = lang, sort_by = sortOrder)
                if (response.raw().isSuccessful) {
                    // A null body leaves the cache unchanged, so the previous list is returned.
                    response.body()?.let { newsInfo ->
                        SessionCache.cryptoNews = newsInfo.data.toMutableList()
                    }
                } else {
                    throw response.raw().code.createException()
                }
                // toList returns a copy, so callers cannot change the cached list.
                SessionCache.cryptoNews.toList()
            } catch (e: Exception) {
                throw e.handleException()
            }
        }

    override suspend fun getFilteredNewsByCategory(categoryList: List<String>): List<NewsData> =
        withContext(dispatcher) {
            try {
                val response = apiService.getNewsForFilters(category = categoryList)
                if (response.raw().isSuccessful) {
                    // This replaces the shared cache, so a later getLatestNews call without
                    // refresh returns this filtered list.
                    response.body()?.let { newsInfo ->
                        SessionCache.cryptoNews = newsInfo.data.toMutableList()
                    }
                } else {
                    throw response.raw().code.createException()
                }
                SessionCache.cryptoNews.toList()
            } catch (e: Exception) {
                throw e.handleException()
            }
        }
}
