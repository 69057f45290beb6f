/*
 * Derives display names and icon addresses from trading symbols by stripping a USDT or USDC quote
 * suffix.
 */
@file:JvmName("TopGainersLosersViewModelKt")

package com.priletia.presentation.tgl

/**
 * For "BTCUSDT", the base is "btc", which becomes the icon file name.
 */
private fun getIconUrl(symbol: String): String {
    val base = when {
        symbol.endsWith("USDT") -> symbol.removeSuffix("USDT").lowercase()
        symbol.endsWith("USDC") -> symbol.removeSuffix("USDC").lowercase()
        else -> symbol.lowercase()
    }
    return "https://raw.githubusercontent.com/binance/binance-spot-api-docs/master/images/coins/$base.png"
}

/**
 * Only these two suffixes are stripped, so "BTCEUR" stays unchanged.
 */
private fun toDisplayName(symbol: String): String = when {
    symbol.endsWith("USDT") -> symbol.removeSuffix("USDT")
    symbol.endsWith("USDC") -> symbol.removeSuffix("USDC")
    else -> symbol
}
