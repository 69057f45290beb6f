/*
 * Holds one exchange's name, image URL and a coin price, with the coin name defaulting to "SOL".
 */
package com.priletia.screens.prices

data class FakeExchangeCoinPrice(
    val exchangeName: String,
    val exchangeImageUrl: String,
    val coinPrice: Double,

    val coinName: String = "SOL"
)
