package com.priletia.domain.news

import com.priletia.domain.model.NewsData

interface NewsRepository {
   /**
    * refresh has no counterpart in the API call, but lang and sortOrder do.
    */
   suspend fun getLatestNews(refresh: Boolean, lang: String, sortOrder: String): List<NewsData>
   /**
    * Takes only categories, with no refresh flag, language or sort order.
    */
   suspend fun getFilteredNewsByCategory(categoryList: List<String>): List<NewsData>
}
