/*
 * Dagger factory for MarketRepoImpl: get takes a coin DAO and a B_2 dispatcher from the two stored
 * providers and passes them to newInstance, which calls the constructor.
 */
package com.priletia.data.coinpicker;

import L6.B_2;

import dagger.internal.Factory;

import com.priletia.domain.room.CoinDao;

import m6.a_2;

public final class MarketRepoImpl_Factory implements Factory {
    private final a_2 coinDaoProvider;
    private final a_2 dispatcherProvider;

    /**
     * The first provider must supply the CoinDao and the second the dispatcher, or get fails with
     * ClassCastException.
     */
    public MarketRepoImpl_Factory(a_2 provider, a_2 provider2) {
        this.coinDaoProvider = provider;
        this.dispatcherProvider = provider2;
    }

    public static MarketRepoImpl_Factory create(a_2 provider, a_2 provider2) {
        return new MarketRepoImpl_Factory(provider, provider2);
    }

    public static MarketRepoImpl newInstance(CoinDao coinDao, B_2 dispatcher) {
        return new MarketRepoImpl(coinDao, dispatcher);
    }

    @Override // dagger.internal.Factory
    public MarketRepoImpl get() {
        return newInstance((CoinDao) this.coinDaoProvider.get(), (B_2) this.dispatcherProvider.get());
    }
}
