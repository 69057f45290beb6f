package com.priletia.screens

import com.priletia.domain.model.ArbitragePairsData
import com.priletia.domain.model.CryptoCoin

/**
 * One loaded arbitrage list for the selected coin. premiumUser and tokensLeft are filled in from
 * the model state when the screen state is built.
 */
data class ExchangeArbitrageScreenUiState(
    val exchangesPairPriceList: List<ArbitragePairsData>?,
    val selectedCoin: CryptoCoin? = null,
    val sortType: SortType? = null,
    val premiumUser: Boolean = false,
    val tokensLeft: Int = -1
)
