/*
 * Dagger factory for NewsRepositoryImpl: get reads a NewsApiService and a B_2 dispatcher from the
 * stored providers and passes them to newInstance, which calls the constructor.
 */
package com.priletia.data.news;

import L6.B_2;

import dagger.internal.Factory;

import com.priletia.domain.api.NewsApiService;

import m6.a_2;

public final class NewsRepositoryImpl_Factory implements Factory {
    private final a_2 apiServiceProvider;
    private final a_2 dispatcherProvider;

    /**
     * The first provider must supply the NewsApiService and the second the dispatcher, or get
     * fails with ClassCastException.
     */
    public NewsRepositoryImpl_Factory(a_2 provider, a_2 provider2) {
        this.apiServiceProvider = provider;
        this.dispatcherProvider = provider2;
    }

    public static NewsRepositoryImpl_Factory create(a_2 provider, a_2 provider2) {
        return new NewsRepositoryImpl_Factory(provider, provider2);
    }

    public static NewsRepositoryImpl newInstance(NewsApiService newsApiService, B_2 dispatcher) {
        return new NewsRepositoryImpl(newsApiService, dispatcher);
    }

    @Override // dagger.internal.Factory
    public NewsRepositoryImpl get() {
        return newInstance((NewsApiService) this.apiServiceProvider.get(), (B_2) this.dispatcherProvider.get());
    }
}
