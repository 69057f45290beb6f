package com.priletia.domain.api

import com.priletia.domain.model.News
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface NewsApiService {
   /**
    * getLatestNews and getNewsForFilters share the news path; only their query parameters differ.
    */
   @GET("news")
   suspend fun getLatestNews(@Query("lang") lang: String, @Query("sortOrder") sort_by: String): Response<News>
   /**
    * Filters by categories only; no lang or sortOrder is sent.
    */
   @GET("news")
   suspend fun getNewsForFilters(@Query("categories") category: List<String>): Response<News>
}
