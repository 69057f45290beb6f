/*
 * Dagger factory that builds an ArbitrageRepositoryImpl from three providers: an API service, a
 * coin DAO and a B_2 dispatcher. create stores the providers, and get pulls one value from each
 * and hands them to newInstance. newInstance calls the constructor directly and can also be used
 * without providers.
 */
package com.priletia.data.arbitrage;

import L6.B_2;

import dagger.internal.Factory;

import com.priletia.domain.api.PrileTiaApiService;
import com.priletia.domain.room.CoinDao;

public final class ArbitrageRepositoryImpl_Factory implements Factory {
    private final m6.a_2 apiServiceProvider;
    private final m6.a_2 coinDaoProvider;
    private final m6.a_2 dispatcherProvider;

    public ArbitrageRepositoryImpl_Factory(m6.a_2 apiServiceProvider, m6.a_2 coinDaoProvider, m6.a_2 dispatcherProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.coinDaoProvider = coinDaoProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static ArbitrageRepositoryImpl_Factory create(m6.a_2 apiServiceProvider, m6.a_2 coinDaoProvider, m6.a_2 dispatcherProvider) {
        return new ArbitrageRepositoryImpl_Factory(apiServiceProvider, coinDaoProvider, dispatcherProvider);
    }

    public static ArbitrageRepositoryImpl newInstance(PrileTiaApiService apiService, CoinDao coinDao, B_2 dispatcher) {
        return new ArbitrageRepositoryImpl(apiService, coinDao, dispatcher);
    }

    @Override
    public ArbitrageRepositoryImpl get() {
        // Every call asks each provider again and builds a fresh repository, with no caching here;
        // a provider yielding the wrong type fails with ClassCastException.
        return newInstance((PrileTiaApiService) this.apiServiceProvider.get(), (CoinDao) this.coinDaoProvider.get(), (B_2) this.dispatcherProvider.get());
    }
}
