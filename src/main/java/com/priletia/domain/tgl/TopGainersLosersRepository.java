package com.priletia.domain.tgl;

import O6.e_2;

import com.priletia.domain.model.CoinInfo;

import java.net.URISyntaxException;
import java.util.Map;

import r6.d_2;

public interface TopGainersLosersRepository {
    /**
     * Throws URISyntaxException, so callers must handle a malformed stream address.
     */
    void startTickerStream() throws URISyntaxException;

    void stopTickerStream();

    e_2 getTickersFlow();

    Object getCoinInfo(d_2<? super Map<String, CoinInfo>> continuation);

    String getBinanceUrl(String symbol);
}
