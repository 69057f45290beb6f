package com.priletia.domain.news;

public interface NewsRepository {
   /**
    * forceRefresh has no counterpart in the API call, but lang and sortOrder do.
    */
   @org.jetbrains.annotations.Nullable
   public abstract java.lang.Object getLatestNews(boolean forceRefresh, @org.jetbrains.annotations.NotNull
   java.lang.String lang, @org.jetbrains.annotations.NotNull
   java.lang.String sortOrder, @org.jetbrains.annotations.NotNull
   r6.Continuation<? super java.util.List<com.priletia.domain.model.NewsData>> $completion);

   /**
    * Takes only categories, with no refresh flag, language or sort order.
    */
   @org.jetbrains.annotations.Nullable
   public abstract java.lang.Object getFilteredNewsByCategory(@org.jetbrains.annotations.NotNull
   java.util.List<java.lang.String> category, @org.jetbrains.annotations.NotNull
   r6.Continuation<? super java.util.List<com.priletia.domain.model.NewsData>> $completion);
}
