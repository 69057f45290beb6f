/*
 * Supplies coin metadata and a live ticker feed from Binance. getCoinInfo fetches exchange info
 * once, keeps USDT- and USDC-quoted symbols, maps each to a display name and icon URL, and holds
 * the result in memory. startTickerStream opens a WebSocket whose messages are parsed and merged
 * into a state flow that getTickersFlow exposes, until stopTickerStream closes the socket.
 * getBinanceUrl turns a pair symbol into a trade-page link.
 */
package com.priletia.data.tgl

import android.util.Log
import com.priletia.domain.api.BinanceApiService
import com.priletia.domain.api.CoinGeckoApiService
import com.priletia.domain.model.CoinInfo
import com.priletia.domain.model.ExchangeInfoResponse
import com.priletia.domain.model.SymbolInfo
import com.priletia.domain.model.TickerResponse
import com.priletia.domain.tgl.TopGainersLosersRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import java.io.IOException
import java.net.URI
import java.util.Locale

class TopGainersLosersRepositoryImpl(private val gson: Gson, private val binanceApiService: BinanceApiService, private val coinGeckoApiService: CoinGeckoApiService) : TopGainersLosersRepository {

    private var webSocket: WebSocketClient? = null
    /**
     * Holds the latest ticker for each symbol; because each message is merged in, symbols missing
     * from a message keep their earlier values.
     */
    private val _tickersFlow = MutableStateFlow<Map<String, TickerResponse>>(emptyMap())

    // Field to store coin information
    private var coinInfoCache: Map<String, CoinInfo> = emptyMap()

    override suspend fun getCoinInfo(): Map<String, CoinInfo> {
        // The cache is set only after a successful fetch, so a failed or empty result leads to a
        // new fetch on the next call.
        if (coinInfoCache.isNotEmpty()) return coinInfoCache // Return cached result if available

        return withContext(Dispatchers.IO) {
            try {
                val response = binanceApiService.getExchangeInfo()
                if (!response.isSuccessful) {
                    throw IOException("Unexpected response ${response.message()}")
                }
                // Parse the exchange info and extract relevant symbols
                val symbols = response.body()?.symbols?.filter {
                    // A pair such as "ADAUSDC" is kept, while a pair quoted in any other asset is
                    // dropped.
                    it.quoteAsset in listOf("USDT", "USDC")
                } ?: throw IOException("Empty response body")

                // If two entries share a symbol, associateBy keeps the last one.
                coinInfoCache = symbols.associateBy(
                    keySelector = { it.symbol },  // This is the Binance symbol (e.g., "ADAUSDC")
                    valueTransform = {
                        val coinImageUrl = "https://assets.coincap.io/assets/icons/${it.baseAsset.lowercase(Locale.ROOT)}@2x.png"

                        CoinInfo(
                            displayName = it.baseAsset,  // Just the baseAsset (e.g., "ADA")
                            iconUrl = coinImageUrl // Store the URL to image
                        )
                    }
                )

                coinInfoCache
            } catch (e: Exception) {
                Log.e("Repository", "Error fetching coin info", e)
                emptyMap() // Return an empty map on failure
            }
        }
    }

    // This flow will emit the updated tickers for MVI
    override fun getTickersFlow(): Flow<Map<String, TickerResponse>> = _tickersFlow.asStateFlow()

    override fun startTickerStream() {
        val binanceWebSocketUrl =
            URI(System.getProperty("priletia.binance.stream.url", "wss://stream.binance.com:9443/ws/!ticker@arr"))
        webSocket = object : WebSocketClient(binanceWebSocketUrl) {
            override fun onOpen(handshake: ServerHandshake?) {
                Log.d("WebSocket", "WebSocket Connected")
            }

            override fun onMessage(message: String) {
                try {
                    val listType = object : TypeToken<List<TickerResponse>>() {}.type
                    val ticker: List<TickerResponse> = gson.fromJson(message, listType)

                    // The match is a substring check, so "BTCUSDT" is kept but a USDC-quoted pair
                    // is not added to the flow here.
                    val newTickers = ticker.filter { it.symbol.contains("USDT") }.associateBy { it.symbol }

                    // Emit the parsed ticker data
                    _tickersFlow.update { it + newTickers }
                } catch (e: Exception) {
                    Log.d("WebSocket", "Error parsing message: ${e.message}")
                }
            }

            override fun onClose(code: Int, reason: String, remote: Boolean) {
                Log.d("WebSocket", "WebSocket Connection Closed")
            }

            override fun onError(ex: Exception) {
                Log.d("WebSocket", "WebSocket Error: ${ex.message}")
            }
        }.apply {
            connect()
        }
    }

    override fun stopTickerStream() {
        // Clearing the reference after closing makes the next startTickerStream build a fresh
        // client.
        webSocket?.close()
        webSocket = null
    }

    override fun getBinanceUrl(symbol: String): String {
        val baseUrl = "https://www.binance.com/en/trade/"
        // "ADAUSDT" becomes "ADA_USDT", and "ADAUSDC" becomes "ADA_USDC".
        val formattedSymbol = symbol.replace("USDT", "_USDT")
            .replace("USDC", "_USDC")
        return "$baseUrl$formattedSymbol"
    }
}
