// Stand-in data behind the replacement servers for the app's backend, Binance and alternative.me:
// reads stubs/data (coins, exchanges, the exchange price table with fees, news, fear and greed
// history) and moves the prices a little on each tick, as a market does.
package com.priletia.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.MathContext;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

final class StubData {
    final JsonArray coins;
    final JsonArray exchanges;
    final JsonArray news;
    final JsonObject fearGreed;
    final String quote;
    /** exchange name -> {maker fee, taker fee}, in percent */
    final Map<String, double[]> fees = new LinkedHashMap<>();
    /** coin symbol -> exchange name -> {price, 24h volume in quote, price 24h ago, table price} */
    private final Map<String, Map<String, double[]>> prices = new LinkedHashMap<>();
    private final Random random = new Random(42);

    StubData(Path dir) throws IOException {
        coins = read(dir, "coins.json").getAsJsonArray();
        exchanges = read(dir, "exchanges.json").getAsJsonArray();
        news = read(dir, "news.json").getAsJsonArray();
        fearGreed = read(dir, "feargreed.json").getAsJsonObject();
        JsonObject table = read(dir, "prices.json").getAsJsonObject();
        quote = table.get("quote").getAsString();
        for (Map.Entry<String, JsonElement> fee : table.getAsJsonObject("fees").entrySet()) {
            JsonObject f = fee.getValue().getAsJsonObject();
            fees.put(fee.getKey(), new double[]{f.get("maker").getAsDouble(), f.get("taker").getAsDouble()});
        }
        for (Map.Entry<String, JsonElement> coin : table.getAsJsonObject("coins").entrySet()) {
            JsonObject c = coin.getValue().getAsJsonObject();
            double change = c.get("change24h").getAsDouble();
            Map<String, double[]> row = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> ex : c.getAsJsonObject("exchanges").entrySet()) {
                JsonObject p = ex.getValue().getAsJsonObject();
                double price = p.get("price").getAsDouble();
                row.put(ex.getKey(), new double[]{price, p.get("volume").getAsDouble(), price / (1 + change / 100), price});
            }
            prices.put(coin.getKey(), row);
        }
    }

    private static JsonElement read(Path dir, String name) throws IOException {
        return new Gson().fromJson(Files.readString(dir.resolve(name), StandardCharsets.UTF_8), JsonElement.class);
    }

    /** Each price takes a small random step, pulled back toward its table price. */
    synchronized void tick() {
        for (Map<String, double[]> row : prices.values()) {
            for (double[] p : row.values()) {
                p[0] += (p[3] - p[0]) * 0.1 + p[3] * random.nextGaussian() * 0.002;
            }
        }
    }

    /** A copy of the current price table, so callers read one consistent moment. */
    synchronized Map<String, Map<String, double[]>> snapshot() {
        Map<String, Map<String, double[]>> copy = new LinkedHashMap<>();
        prices.forEach((coin, row) -> {
            Map<String, double[]> r = new LinkedHashMap<>();
            row.forEach((ex, p) -> r.put(ex, p.clone()));
            copy.put(coin, r);
        });
        return copy;
    }

    JsonObject exchange(String name) {
        for (JsonElement e : exchanges) {
            if (e.getAsJsonObject().get("name").getAsString().equalsIgnoreCase(name)) return e.getAsJsonObject();
        }
        return null;
    }

    String tradeUrl(String exchange, String base) {
        JsonObject e = exchange(exchange);
        return e == null ? null : e.get("tradeUrl").getAsString().replace("{base}", base).replace("{quote}", quote);
    }

    /** Six significant digits, plain notation, e.g. 64250.1 or 0.0000178. */
    static String number(double value) {
        return new BigDecimal(value).round(new MathContext(6)).stripTrailingZeros().toPlainString();
    }
}
