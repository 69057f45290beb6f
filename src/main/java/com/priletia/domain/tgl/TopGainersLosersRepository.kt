/*
 * Declares a ticker stream that is started and stopped explicitly, a Flow of tickers keyed by
 * String, a coin-info lookup and a per-symbol URL builder.
 */
package com.priletia.domain.tgl

import com.priletia.domain.model.CoinInfo
import com.priletia.domain.model.TickerResponse
import java.net.URISyntaxException
import kotlinx.coroutines.flow.Flow

interface TopGainersLosersRepository {
    /**
     * Throws URISyntaxException, so callers must handle a malformed stream address.
     */
    @Throws(URISyntaxException::class)
    fun startTickerStream()
    fun stopTickerStream()
    fun getTickersFlow(): Flow<Map<String, TickerResponse>>
    suspend fun getCoinInfo(): Map<String, CoinInfo>
    fun getBinanceUrl(symbol: String): String
}
