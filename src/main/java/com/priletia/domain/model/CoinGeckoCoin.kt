/*
 * Plain value pairing a coin id with its symbol and name.
 */
package com.priletia.domain.model

data class CoinGeckoCoin(
    val id: String,
    val symbol: String,
    val name: String
)
