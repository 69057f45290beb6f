package com.priletia.domain.api;

import p7.GET;
import p7.Query;

public interface NewsApiService {
   /**
    * getLatestNews and getNewsForFilters share the news path; only their query parameters differ.
    */
   @GET("news")
   @org.jetbrains.annotations.Nullable
   public abstract java.lang.Object getLatestNews(@Query("lang")
   @org.jetbrains.annotations.NotNull
   java.lang.String lang, @Query("sortOrder")
   @org.jetbrains.annotations.NotNull
   java.lang.String sortOrder, @org.jetbrains.annotations.NotNull
   r6.Continuation<? super n7.Response<com.priletia.domain.model.News>> $completion);

   /**
    * Filters by categories only; no lang or sortOrder is sent.
    */
   @GET("news")
   @org.jetbrains.annotations.Nullable
   public abstract java.lang.Object getNewsForFilters(@Query("categories")
   @org.jetbrains.annotations.NotNull
   java.util.List<java.lang.String> categories, @org.jetbrains.annotations.NotNull
   r6.Continuation<? super n7.Response<com.priletia.domain.model.News>> $completion);
}
