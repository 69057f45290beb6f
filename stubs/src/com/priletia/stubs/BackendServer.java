// Stands in for the app's own backend (PrileTiaApiService and NewsApiService): coin/all,
// arbitrage/exchange, arbitrage/pair, coin/price/{coin}, user/preferences, user/pay and news, over
// HTTP on loopback. The user is the one whose Firebase ID token comes as "Authorization: Bearer".
// Arbitrage pairs are computed from the price table; free users spend a token a request and get
// error code 1000 once none are left; user/pay answers unpaid, as no billing service confirms it.
package com.priletia.stubs;

import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BackendServer {
    static final int FREE_TOKENS = 10;
    static final long TOKEN_PERIOD_MS = 24L * 60 * 60 * 1000;
    static final int RATE_LIMIT_CODE = 1000;

    private final StubData data;
    private final HttpServer server;
    private final Gson gson = new Gson();
    private final Map<String, UserState> users = new ConcurrentHashMap<>();

    private static final class UserState {
        boolean premium;
        List<String> exchanges = new ArrayList<>();
        int tokensLeft = FREE_TOKENS;
        long periodStart = System.currentTimeMillis();

        /** A new period gives the free tokens back. */
        void refill(long now) {
            if (now >= periodStart + TOKEN_PERIOD_MS) {
                tokensLeft = FREE_TOKENS;
                periodStart = now;
            }
        }
    }

    BackendServer(StubData data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/v1/", this::handle);
    }

    void start() {
        server.start();
    }

    void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/v1/";
    }

    /**
     * Sets a user's premium flag, as a confirmed purchase would. Only tests call it: here no
     * billing service confirms a purchase, so nothing in the app's runs does.
     */
    public void setPremium(String uid, boolean premium) {
        UserState user = user(uid);
        synchronized (user) {
            user.premium = premium;
        }
    }

    private UserState user(String uid) {
        return users.computeIfAbsent(uid, id -> new UserState());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring("/api/v1/".length());
            String method = ex.getRequestMethod();
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String uid = null;
            if (auth != null && auth.startsWith("Bearer ")) {
                com.google.firebase.auth.FirebaseUser caller = FirebaseAuth.userForIdToken(auth.substring(7));
                if (caller != null) uid = caller.getUid();
            }
            if (uid == null) {
                send(ex, 401, error("Invalid or expired token", 401, null));
                return;
            }
            UserState user = user(uid);
            Map<String, List<String>> query = query(ex.getRequestURI().getRawQuery());
            if (method.equals("GET") && path.equals("coin/all")) {
                send(ex, 200, Map.of("data", data.coins));
            } else if (method.equals("GET") && path.equals("arbitrage/exchange")) {
                send(ex, 200, Map.of("data", exchangeList()));
            } else if (method.equals("GET") && path.equals("arbitrage/pair")) {
                send(ex, 200, arbitrage(user, first(query, "symbol"), first(query, "exchanges"), first(query, "sort")));
            } else if (method.equals("GET") && path.startsWith("coin/price/")) {
                send(ex, 200, coinPrices(user, path.substring("coin/price/".length())));
            } else if (method.equals("GET") && path.equals("user/preferences")) {
                send(ex, 200, Map.of("success", true, "data", preferences(user)));
            } else if (method.equals("POST") && path.equals("user/preferences")) {
                JsonObject body = gson.fromJson(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
                synchronized (user) {
                    if (body != null && body.has("exchanges")) {
                        user.exchanges = new ArrayList<>();
                        for (JsonElement e : body.getAsJsonArray("exchanges")) user.exchanges.add(e.getAsString());
                    }
                    // Premium can be given up here, never taken: only a confirmed payment sets it.
                    if (body != null && body.has("premium") && !body.get("premium").getAsBoolean()) user.premium = false;
                }
                send(ex, 200, Map.of("success", true, "data", preferences(user)));
            } else if (method.equals("POST") && path.equals("user/pay")) {
                send(ex, 402, error("The purchase could not be verified", 402, null));
            } else if (method.equals("GET") && path.equals("news")) {
                send(ex, 200, Map.of("data", news(first(query, "lang"), query.getOrDefault("categories", List.of()))));
            } else {
                send(ex, 404, error("Not found", 404, null));
            }
        } catch (RuntimeException e) {
            send(ex, 500, error(String.valueOf(e.getMessage()), 500, null));
        }
    }

    private List<Map<String, Object>> exchangeList() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : data.exchanges) {
            JsonObject o = e.getAsJsonObject();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", o.get("name").getAsString());
            m.put("status", o.get("status").getAsInt());
            m.put("url", o.get("url").getAsString());
            m.put("image", o.get("image").getAsString());
            list.add(m);
        }
        return list;
    }

    private Map<String, Object> preferences(UserState user) {
        synchronized (user) {
            user.refill(System.currentTimeMillis());
            Map<String, Object> rate = new LinkedHashMap<>();
            rate.put("limit", user.premium ? -1 : user.tokensLeft);
            rate.put("lastUpdate", Instant.ofEpochMilli(user.periodStart).toString());
            Map<String, Object> prefs = new LinkedHashMap<>();
            prefs.put("premium", user.premium);
            prefs.put("exchanges", new ArrayList<>(user.exchanges));
            prefs.put("rate", rate);
            return prefs;
        }
    }

    private Map<String, Object> arbitrage(UserState user, String symbol, String exchanges, String sort) {
        Map<String, Object> subscription = new LinkedHashMap<>();
        List<String> wanted;
        synchronized (user) {
            long now = System.currentTimeMillis();
            user.refill(now);
            subscription.put("tier", user.premium ? "PREMIUM" : "FREE");
            if (!user.premium) {
                if (user.tokensLeft <= 0) {
                    subscription.put("tokensLeft", 0);
                    Map<String, Object> res = error("No tokens left until the refresh date", RATE_LIMIT_CODE,
                            Map.of("refreshDate", user.periodStart + TOKEN_PERIOD_MS));
                    res.put("extras", Map.of("subscription", subscription));
                    return res;
                }
                user.tokensLeft--;
            }
            subscription.put("tokensLeft", user.premium ? -1 : user.tokensLeft);
            wanted = split(exchanges);
            if (wanted.isEmpty()) wanted = new ArrayList<>(user.exchanges);
        }
        List<Map<String, Object>> pairs = pairs(symbol, wanted);
        sortPairs(pairs, sort == null ? "" : sort.toLowerCase(Locale.ROOT));
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("data", pairs);
        res.put("extras", Map.of("subscription", subscription));
        res.put("success", true);
        return res;
    }

    /**
     * For each coin asked (all when none) and each two of the exchanges asked (all when none) that
     * quote it at different prices: buy where it is cheaper, sell where it is dearer.
     */
    private List<Map<String, Object>> pairs(String symbol, List<String> wanted) {
        List<Map<String, Object>> pairs = new ArrayList<>();
        for (Map.Entry<String, Map<String, double[]>> coin : data.snapshot().entrySet()) {
            if (symbol != null && !symbol.isEmpty() && !coin.getKey().equalsIgnoreCase(symbol)) continue;
            List<String> names = new ArrayList<>();
            for (String ex : coin.getValue().keySet()) {
                if (wanted.isEmpty() || wanted.stream().anyMatch(ex::equalsIgnoreCase)) names.add(ex);
            }
            for (int i = 0; i < names.size(); i++) {
                for (int j = i + 1; j < names.size(); j++) {
                    double[] a = coin.getValue().get(names.get(i));
                    double[] b = coin.getValue().get(names.get(j));
                    if (a[0] == b[0]) continue;
                    boolean aCheaper = a[0] < b[0];
                    pairs.add(pair(coin.getKey(), aCheaper ? names.get(i) : names.get(j), aCheaper ? a : b,
                            aCheaper ? names.get(j) : names.get(i), aCheaper ? b : a));
                }
            }
        }
        return pairs;
    }

    private Map<String, Object> pair(String coin, String buyAt, double[] buy, String sellAt, double[] sell) {
        double makerFee = data.fees.get(buyAt)[0];
        double takerFee = data.fees.get(sellAt)[1];
        double buyWithFee = buy[0] * (1 + makerFee / 100);
        double sellWithFee = sell[0] * (1 - takerFee / 100);
        double profit = (sell[0] - buy[0]) / buy[0] * 100;
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("buyAt", buyAt);
        p.put("sellAt", sellAt);
        p.put("buyAtPrice", StubData.number(buy[0]));
        p.put("sellAtPrice", StubData.number(sell[0]));
        p.put("makerFee", StubData.number(makerFee));
        p.put("takerFee", StubData.number(takerFee));
        p.put("buyPriceWithFee", StubData.number(buyWithFee));
        p.put("sellPriceWithFee", StubData.number(sellWithFee));
        p.put("pair", coin + "/" + data.quote);
        p.put("profit", String.format(Locale.ROOT, "%.2f%%", profit));
        p.put("transactionFee", makerFee + takerFee);
        p.put("profitWithFee", String.format(Locale.ROOT, "%.2f%%", (sellWithFee - buyWithFee) / buyWithFee * 100));
        p.put("realProfit", StubData.number(sell[0] - buy[0]));
        p.put("realProfitWithFee", StubData.number(sellWithFee - buyWithFee));
        p.put("status", volumeStatus(Math.min(buy[1], sell[1])));
        p.put("sellUrl", data.tradeUrl(sellAt, coin));
        p.put("buyUrl", data.tradeUrl(buyAt, coin));
        p.put("profitValue", profit);
        return p;
    }

    /** TradeVolume's status (1 lowest to 4 high) from the smaller 24h volume of the two exchanges. */
    static int volumeStatus(double volume) {
        if (volume < 100_000) return 1;
        if (volume < 1_000_000) return 2;
        if (volume < 10_000_000) return 3;
        return 4;
    }

    /** Traded volume first, profit ascending, or else profit descending. */
    private static void sortPairs(List<Map<String, Object>> pairs, String sort) {
        Comparator<Map<String, Object>> byProfit = Comparator.comparingDouble(p -> (Double) p.get("profitValue"));
        if (sort.contains("volume")) {
            pairs.sort(Comparator.<Map<String, Object>>comparingInt(p -> (Integer) p.get("status")).reversed()
                    .thenComparing(byProfit.reversed()));
        } else if (sort.endsWith("asc")) {
            pairs.sort(byProfit);
        } else {
            pairs.sort(byProfit.reversed());
        }
        pairs.forEach(p -> p.remove("profitValue"));
    }

    private Map<String, Object> coinPrices(UserState user, String coin) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, Map<String, double[]>> row : data.snapshot().entrySet()) {
            if (!row.getKey().equalsIgnoreCase(coin)) continue;
            row.getValue().entrySet().stream().sorted(Comparator.comparingDouble(e -> e.getValue()[0])).forEach(e -> {
                JsonObject ex = data.exchange(e.getKey());
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("exchange", e.getKey());
                m.put("coin", row.getKey());
                m.put("image", ex == null ? "" : ex.get("image").getAsString());
                m.put("pair", row.getKey() + "/" + data.quote);
                m.put("price", StubData.number(e.getValue()[0]));
                m.put("coinUrl", data.tradeUrl(e.getKey(), row.getKey()));
                list.add(m);
            });
        }
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("success", true);
        synchronized (user) {
            res.put("extras", Map.of("premium", user.premium));
        }
        res.put("data", list);
        return res;
    }

    /** Newest first, in the language asked, and in any of the categories asked when there are some. */
    private List<JsonObject> news(String lang, List<String> categories) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.news) {
            JsonObject n = e.getAsJsonObject();
            if (lang != null && !lang.isEmpty() && !n.get("lang").getAsString().equalsIgnoreCase(lang)) continue;
            if (!categories.isEmpty()) {
                List<String> own = List.of(n.get("categories").getAsString().split("\\|"));
                if (categories.stream().noneMatch(c -> own.stream().anyMatch(c::equalsIgnoreCase))) continue;
            }
            list.add(n);
        }
        list.sort(Comparator.comparingLong((JsonObject n) -> n.get("published_on").getAsLong()).reversed());
        return list;
    }

    private static Map<String, Object> error(String message, int code, Object extra) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("message", message);
        error.put("code", code);
        error.put("data", extra);
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("success", false);
        res.put("error", error);
        return res;
    }

    private static List<String> split(String list) {
        List<String> out = new ArrayList<>();
        if (list != null) {
            for (String s : list.split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        }
        return out;
    }

    static Map<String, List<String>> query(String raw) {
        Map<String, List<String>> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String part : raw.split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8);
            q.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return q;
    }

    static String first(Map<String, List<String>> query, String key) {
        List<String> values = query.get(key);
        return values == null ? null : values.get(0);
    }

    static void send(HttpExchange ex, int code, Object body) throws IOException {
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
