/*
 * Dagger factory for ProfileRepositoryImpl, whose only dependency is a B_2 dispatcher; get fetches
 * it from the stored provider and passes it through newInstance to the constructor.
 */
package com.priletia.data.profile;

import L6.B_2;

import dagger.internal.Factory;

import m6.a_2;

public final class ProfileRepositoryImpl_Factory implements Factory {
    private final a_2 dispatcherProvider;

    public ProfileRepositoryImpl_Factory(a_2 provider) {
        this.dispatcherProvider = provider;
    }

    public static ProfileRepositoryImpl_Factory create(a_2 provider) {
        return new ProfileRepositoryImpl_Factory(provider);
    }

    public static ProfileRepositoryImpl newInstance(B_2 dispatcher) {
        return new ProfileRepositoryImpl(dispatcher);
    }

    @Override // dagger.internal.Factory
    public ProfileRepositoryImpl get() {
        // Each call builds a fresh repository; a non-B_2 value from the provider fails with
        // ClassCastException.
        return newInstance((B_2) this.dispatcherProvider.get());
    }
}
