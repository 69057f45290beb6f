package com.priletia.utils.fakes

import com.priletia.domain.model.ArbitragePairsData
import com.priletia.presentation.arbitrage.ArbitrageState
import com.priletia.screens.ExchangeArbitrageScreenUiState

/**
 * Sample rows drawn blurred under the premium lock card; they never come from the backend.
 */
val fakeUiState = ArbitrageState.ArbitrageUiState(
    ExchangeArbitrageScreenUiState(
        listOf(
            ArbitragePairsData("Binance", "Okx.com", "23423.0", "23425.0", "0.01", "0.01", "0.002", "0.003",
                "BTC/USDT", "0.54%", 0.02, "0.01", "0.20", "0.1", 4, "", ""),
            ArbitragePairsData("Kraken", "Bybit", "1620.5", "1629.1", "0.01", "0.01", "0.002", "0.003",
                "ETH/USDT", "0.53%", 0.02, "0.01", "0.20", "0.1", 3, "", ""),
            ArbitragePairsData("Gate.io", "KuCoin", "0.512", "0.515", "0.01", "0.01", "0.002", "0.003",
                "XRP/USDT", "0.58%", 0.02, "0.01", "0.20", "0.1", 2, "", "")
        )
    )
)
