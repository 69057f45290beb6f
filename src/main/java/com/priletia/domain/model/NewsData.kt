/*
 * Maps one news item, with the published_on key filling date as a Long.
 */
package com.priletia.domain.model

import com.google.gson.annotations.SerializedName

data class NewsData(
    val url: String,
    @SerializedName("published_on") val date: Long,
    val imageurl: String,
    val source: String,
    val title: String,
)
