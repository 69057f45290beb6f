// Starts and stops the replacement servers that stand in for the app's backend, Binance (REST and
// ticker stream) and alternative.me, each on a free loopback port, and points the app's base-URL
// settings (System properties read where the app builds its clients) at them. The prices move on
// every tick.
package com.priletia.stubs;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class StubServers {
    public static final String BACKEND_URL = "priletia.backend.url";
    public static final String BINANCE_URL = "priletia.binance.url";
    public static final String BINANCE_STREAM_URL = "priletia.binance.stream.url";
    public static final String ALTERNATIVE_URL = "priletia.alternative.url";
    static final long TICK_MILLIS = 1000;

    public final BackendServer backend;
    public final BinanceServer binance;
    public final AlternativeServer alternative;
    private final ScheduledExecutorService ticker = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stub-price-ticker");
        t.setDaemon(true);
        return t;
    });

    private StubServers(StubData data) throws IOException {
        backend = new BackendServer(data);
        binance = new BinanceServer(data);
        alternative = new AlternativeServer(data);
        ticker.scheduleAtFixedRate(() -> {
            data.tick();
            binance.broadcastTickers();
        }, TICK_MILLIS, TICK_MILLIS, TimeUnit.MILLISECONDS);
    }

    /** Starts all servers with the data of stubs/data. */
    public static StubServers start() throws IOException, InterruptedException {
        return start(Paths.get("stubs", "data"));
    }

    public static StubServers start(Path dataDir) throws IOException, InterruptedException {
        StubServers servers = new StubServers(new StubData(dataDir));
        servers.backend.start();
        servers.binance.start();
        servers.alternative.start();
        System.setProperty(BACKEND_URL, servers.backend.baseUrl());
        System.setProperty(BINANCE_URL, servers.binance.baseUrl());
        System.setProperty(BINANCE_STREAM_URL, servers.binance.streamUrl());
        System.setProperty(ALTERNATIVE_URL, servers.alternative.baseUrl());
        return servers;
    }

    public void stop() throws InterruptedException {
        ticker.shutdownNow();
        backend.stop();
        binance.stop();
        alternative.stop();
        System.clearProperty(BACKEND_URL);
        System.clearProperty(BINANCE_URL);
        System.clearProperty(BINANCE_STREAM_URL);
        System.clearProperty(ALTERNATIVE_URL);
    }

    /** Runs the servers until the process ends and prints the settings that point a run at them. */
    public static void main(String[] args) throws Exception {
        StubServers servers = start(args.length > 0 ? Paths.get(args[0]) : Paths.get("stubs", "data"));
        for (String key : new String[]{BACKEND_URL, BINANCE_URL, BINANCE_STREAM_URL, ALTERNATIVE_URL}) {
            System.out.println("-D" + key + "=" + System.getProperty(key));
        }
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                servers.stop();
            } catch (InterruptedException ignored) {
            }
        }));
        Thread.currentThread().join();
    }
}
