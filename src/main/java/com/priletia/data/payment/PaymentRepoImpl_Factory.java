/*
 * Dagger factory for PaymentRepoImpl: get reads a B_2 dispatcher and a PrileTiaApiService from the
 * stored providers and builds the repository through newInstance.
 */
package com.priletia.data.payment;

import L6.B_2;

import dagger.internal.Factory;

import com.priletia.domain.api.PrileTiaApiService;

import m6.a_2;

public final class PaymentRepoImpl_Factory implements Factory {
    private final a_2 apiServiceProvider;
    private final a_2 dispatcherProvider;

    public PaymentRepoImpl_Factory(a_2 provider, a_2 provider2) {
        // The first argument becomes the dispatcher provider and the second the API service
        // provider, the reverse of the field order, so create must be called in that order.
        this.dispatcherProvider = provider;
        this.apiServiceProvider = provider2;
    }

    public static PaymentRepoImpl_Factory create(a_2 provider, a_2 provider2) {
        return new PaymentRepoImpl_Factory(provider, provider2);
    }

    public static PaymentRepoImpl newInstance(B_2 dispatcher, PrileTiaApiService prileTiaApiService) {
        return new PaymentRepoImpl(dispatcher, prileTiaApiService);
    }

    @Override // dagger.internal.Factory
    public PaymentRepoImpl get() {
        return newInstance((B_2) this.dispatcherProvider.get(), (PrileTiaApiService) this.apiServiceProvider.get());
    }
}
