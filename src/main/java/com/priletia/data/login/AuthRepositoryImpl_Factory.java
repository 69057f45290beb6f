/*
 * Dagger factory for AuthRepositoryImpl: get reads a B_2 dispatcher and a TokenApiService from the
 * two stored providers and passes them, in that order, to newInstance, which calls the
 * constructor.
 */
package com.priletia.data.login;

import L6.B_2;

import dagger.internal.Factory;

import com.priletia.di.service.TokenApiService;

public final class AuthRepositoryImpl_Factory implements Factory {
    private final m6.a_2 dispatcherProvider;
    private final m6.a_2 tokenApiServiceProvider;

    public AuthRepositoryImpl_Factory(m6.a_2 provider, m6.a_2 provider2) {
        this.dispatcherProvider = provider;
        this.tokenApiServiceProvider = provider2;
    }

    public static AuthRepositoryImpl_Factory create(m6.a_2 provider, m6.a_2 provider2) {
        return new AuthRepositoryImpl_Factory(provider, provider2);
    }

    public static AuthRepositoryImpl newInstance(B_2 dispatcher, TokenApiService tokenApiService) {
        return new AuthRepositoryImpl(dispatcher, tokenApiService);
    }

    @Override // dagger.internal.Factory
    public AuthRepositoryImpl get() {
        // Every call builds a new repository; a provider yielding the wrong type fails here with
        // ClassCastException.
        return newInstance((B_2) this.dispatcherProvider.get(), (TokenApiService) this.tokenApiServiceProvider.get());
    }
}
