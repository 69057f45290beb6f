/*
 * Dagger factory for HelpRepositoryImpl, whose only dependency is a B_2 dispatcher; create stores
 * the provider, and get passes its value through newInstance to the constructor.
 */
package com.priletia.data.help;

import L6.B_2;

import dagger.internal.Factory;

import m6.a_2;

public final class HelpRepositoryImpl_Factory implements Factory {
    private final a_2 dispatcherProvider;

    public HelpRepositoryImpl_Factory(a_2 provider) {
        this.dispatcherProvider = provider;
    }

    public static HelpRepositoryImpl_Factory create(a_2 provider) {
        return new HelpRepositoryImpl_Factory(provider);
    }

    public static HelpRepositoryImpl newInstance(B_2 dispatcher) {
        return new HelpRepositoryImpl(dispatcher);
    }

    @Override // dagger.internal.Factory
    public HelpRepositoryImpl get() {
        // Each call builds a fresh repository; a provider returning a non-B_2 value fails with
        // ClassCastException.
        return newInstance((B_2) this.dispatcherProvider.get());
    }
}
