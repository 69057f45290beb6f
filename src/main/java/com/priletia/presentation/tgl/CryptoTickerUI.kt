/*
 * Carries one ticker's fields for display, each one typed as String.
 */
package com.priletia.presentation.tgl

data class CryptoTickerUI(
    val symbol: String,
    val currentPrice: String,
    val displayName: String,
    val iconUrl: String,
    val priceChange: String,
    val priceChangePercent: String,
    val volume: String,
    val binanceUrl: String
)
