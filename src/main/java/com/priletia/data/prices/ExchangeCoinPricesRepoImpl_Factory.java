package com.priletia.data.prices;

import dagger.internal.Factory;

import com.priletia.domain.api.PrileTiaApiService;

import m6.a_2;

public final class ExchangeCoinPricesRepoImpl_Factory implements Factory {
    private final a_2 apiServiceProvider;

    public ExchangeCoinPricesRepoImpl_Factory(a_2 provider) {
        this.apiServiceProvider = provider;
    }

    public static ExchangeCoinPricesRepoImpl_Factory create(a_2 provider) {
        return new ExchangeCoinPricesRepoImpl_Factory(provider);
    }

    public static ExchangeCoinPricesRepoImpl newInstance(PrileTiaApiService prileTiaApiService) {
        return new ExchangeCoinPricesRepoImpl(prileTiaApiService);
    }

    /**
     * Builds a new ExchangeCoinPricesRepoImpl on every call; a provider returning anything other
     * than a PrileTiaApiService fails here with ClassCastException.
     */
    @Override // dagger.internal.Factory
    public ExchangeCoinPricesRepoImpl get() {
        return newInstance((PrileTiaApiService) this.apiServiceProvider.get());
    }
}
