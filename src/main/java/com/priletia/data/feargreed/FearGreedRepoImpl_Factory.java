/*
 * Dagger factory for FearGreedRepoImpl built from a single ApiAlternativeService provider; get
 * fetches the service and passes it to newInstance, which calls the constructor.
 */
package com.priletia.data.feargreed;

import dagger.internal.Factory;

import com.priletia.domain.api.ApiAlternativeService;

import m6.a_2;

public final class FearGreedRepoImpl_Factory implements Factory {
    private final a_2 apiServiceProvider;

    public FearGreedRepoImpl_Factory(a_2 provider) {
        this.apiServiceProvider = provider;
    }

    public static FearGreedRepoImpl_Factory create(a_2 provider) {
        return new FearGreedRepoImpl_Factory(provider);
    }

    public static FearGreedRepoImpl newInstance(ApiAlternativeService apiAlternativeService) {
        return new FearGreedRepoImpl(apiAlternativeService);
    }

    @Override // dagger.internal.Factory
    public FearGreedRepoImpl get() {
        // A new repository is built on each call; this factory keeps no instance.
        return newInstance((ApiAlternativeService) this.apiServiceProvider.get());
    }
}
