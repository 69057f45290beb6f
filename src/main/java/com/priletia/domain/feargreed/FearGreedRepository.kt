package com.priletia.domain.feargreed

import com.priletia.domain.model.FearAndGreedIndex

interface FearGreedRepository {
   /**
    * Returns FearAndGreedIndex directly, not wrapped in Response like the API call.
    */
   suspend fun getFearGreedData(): FearAndGreedIndex
}
