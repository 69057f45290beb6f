package com.priletia.domain.api

import com.priletia.domain.model.FearAndGreedIndex
import retrofit2.Response
import retrofit2.http.GET

interface ApiAlternativeService {
   /**
    * The limit of 30 is fixed in the path, so callers cannot ask for a different count.
    */
   @GET("fng/?limit=30")
   suspend fun getFearGreedData(): Response<FearAndGreedIndex>
}
