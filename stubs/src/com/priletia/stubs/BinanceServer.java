// Stands in for Binance: the REST api/v3/exchangeInfo (the spot symbols quoted in the price table's
// quote asset) and the `!ticker@arr` WebSocket stream of 24h tickers, computed from the price
// table's Binance prices as they move, sent on connect and on every tick.
package com.priletia.stubs;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class BinanceServer {
    static final String TICKER_PATH = "/ws/!ticker@arr";

    private final StubData data;
    private final HttpServer rest;
    private final TickerStream stream;

    BinanceServer(StubData data) throws IOException {
        this.data = data;
        rest = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Each symbol has only symbol, baseAsset and quoteAsset. Binance also gives each symbol's
        // status, filters and order types, plus the top-level timezone, serverTime and rateLimits.
        rest.createContext("/api/v3/exchangeInfo", ex -> {
            if (!ex.getRequestMethod().equals("GET")) {
                BackendServer.send(ex, 405, Map.of("code", -1, "msg", "Method not allowed"));
                return;
            }
            List<Map<String, String>> symbols = new ArrayList<>();
            data.snapshot().forEach((coin, row) -> {
                if (!row.containsKey("Binance")) return;
                Map<String, String> s = new LinkedHashMap<>();
                s.put("symbol", coin + data.quote);
                s.put("baseAsset", coin);
                s.put("quoteAsset", data.quote);
                symbols.add(s);
            });
            BackendServer.send(ex, 200, Map.of("symbols", symbols));
        });
        stream = new TickerStream();
    }

    void start() throws InterruptedException {
        rest.start();
        stream.start();
        if (!stream.started.await(10, TimeUnit.SECONDS)) throw new IllegalStateException("ticker stream did not start");
    }

    void stop() throws InterruptedException {
        rest.stop(0);
        stream.stop(1000);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + rest.getAddress().getPort() + "/";
    }

    public String streamUrl() {
        return "ws://127.0.0.1:" + stream.getPort() + TICKER_PATH;
    }

    /** Sends the tickers of the current prices to every open stream. */
    void broadcastTickers() {
        // Every symbol is sent each time, whereas Binance's array stream sends only the tickers
        // that changed.
        stream.broadcast(tickers());
    }

    private String tickers() {
        List<Map<String, String>> list = new ArrayList<>();
        data.snapshot().forEach((coin, row) -> {
            double[] p = row.get("Binance");
            if (p == null) return;
            // Only s, p, P, c and v are set. Binance's ticker objects also hold the event type and
            // time, open, high, low and quote volume.
            Map<String, String> t = new LinkedHashMap<>();
            t.put("s", coin + data.quote);
            t.put("p", StubData.number(p[0] - p[2]));
            t.put("P", String.format(java.util.Locale.ROOT, "%.3f", (p[0] - p[2]) / p[2] * 100));
            t.put("c", StubData.number(p[0]));
            t.put("v", StubData.number(p[1] / p[0]));
            list.add(t);
        });
        return new Gson().toJson(list);
    }

    private final class TickerStream extends WebSocketServer {
        final CountDownLatch started = new CountDownLatch(1);

        TickerStream() {
            super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
            setReuseAddr(true);
            setDaemon(true);
        }

        @Override
        public void onStart() {
            started.countDown();
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            if (!TICKER_PATH.equals(handshake.getResourceDescriptor())) {
                conn.close(1008, "Unknown stream " + handshake.getResourceDescriptor());
                return;
            }
            conn.send(tickers());
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        }

        @Override
        public void onMessage(WebSocket conn, String message) {
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
        }
    }
}
