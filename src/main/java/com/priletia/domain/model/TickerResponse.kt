/*
 * Ticker record that Gson fills by mapping one-letter JSON keys to named fields, with every value
 * kept as a string.
 */
package com.priletia.domain.model

import com.google.gson.annotations.SerializedName

data class TickerResponse(
    @SerializedName("s") val symbol: String,
    @SerializedName("p") val priceChange: String,
    @SerializedName("P") val priceChangePercent: String,
    @SerializedName("c") val currentPrice: String,
    @SerializedName("v") val volume: String
)
