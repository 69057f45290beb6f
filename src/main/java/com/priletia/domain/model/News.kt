/*
 * Wraps the list of NewsData items read from the JSON data key.
 */
package com.priletia.domain.model

import com.google.gson.annotations.SerializedName

data class News(
    @SerializedName("data") val data: List<NewsData>
)
