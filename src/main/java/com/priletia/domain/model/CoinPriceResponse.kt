/*
 * Plain value pairing a list of CoinData with a premium flag.
 */
package com.priletia.domain.model

data class CoinPriceResponse(
    val coinList: List<CoinData>,
    val premium: Boolean
)
