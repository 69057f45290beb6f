/*
 * Symbol record pairing a symbol with its base and quote assets.
 */
package com.priletia.domain.model

data class SymbolInfo(
    val symbol: String,
    val baseAsset: String,
    val quoteAsset: String
)
