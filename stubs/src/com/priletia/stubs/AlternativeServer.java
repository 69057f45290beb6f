// Stands in for alternative.me's Fear and Greed Index API, fng/?limit=N: the history of
// stubs/data/feargreed.json (newest first) dated one a day back from today (UTC), with the
// classification of each value and the seconds left until the next daily update.
package com.priletia.stubs;

import com.google.gson.JsonArray;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AlternativeServer {
    private final HttpServer server;

    AlternativeServer(StubData data) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/fng/", ex -> {
            String limitParam = BackendServer.first(BackendServer.query(ex.getRequestURI().getRawQuery()), "limit");
            JsonArray values = data.fearGreed.getAsJsonArray("values");
            // Other query parameters, such as format and date_format, are ignored here, whereas
            // alternative.me's API reads them.
            int limit = limitParam == null ? 1 : Integer.parseInt(limitParam);
            if (limit <= 0 || limit > values.size()) limit = values.size();
            long today = LocalDate.now(ZoneOffset.UTC).atStartOfDay(ZoneOffset.UTC).toEpochSecond();
            List<Map<String, String>> list = new ArrayList<>();
            for (int i = 0; i < limit; i++) {
                int value = values.get(i).getAsInt();
                Map<String, String> d = new LinkedHashMap<>();
                d.put("value", String.valueOf(value));
                d.put("value_classification", classification(value));
                d.put("timestamp", String.valueOf(today - i * 86400L));
                if (i == 0) d.put("time_until_update", String.valueOf(today + 86400L - System.currentTimeMillis() / 1000));
                list.add(d);
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("name", data.fearGreed.get("name").getAsString());
            body.put("data", list);
            body.put("metadata", Collections.singletonMap("error", null));
            BackendServer.send(ex, 200, body);
        });
    }

    static String classification(int value) {
        if (value < 25) return "Extreme Fear";
        if (value < 45) return "Fear";
        if (value < 56) return "Neutral";
        if (value < 76) return "Greed";
        return "Extreme Greed";
    }

    void start() {
        server.start();
    }

    void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }
}
