/*
 * Adapts PrileTiaServiceModule.getPrileTiaApiHttpClient to a Dagger Factory for OkHttpClient.
 * get() reads a JwtManager and a TokenApiService from their providers. The static method passes
 * them to the module singleton and null-checks the client it returns. No client is cached here;
 * every get() produces whatever the module builds on that call.
 */
package com.priletia.di.service;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;

import com.priletia.utils.JwtManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Produces the OkHttpClient for the PrileTia API from a JwtManager and a TokenApiService. The
 * Binance and alternative clients are built from the same pair of input types.
 */
public final class PrileTiaServiceModule_GetPrileTiaApiHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<JwtManager> jwtManagerProvider;

  private final Provider<TokenApiService> tokenApiServiceProvider;

  public PrileTiaServiceModule_GetPrileTiaApiHttpClientFactory(
      Provider<JwtManager> jwtManagerProvider, Provider<TokenApiService> tokenApiServiceProvider) {
    this.jwtManagerProvider = jwtManagerProvider;
    this.tokenApiServiceProvider = tokenApiServiceProvider;
  }

  @Override
  public OkHttpClient get() {
    // JwtManager is fetched first and TokenApiService second, by Java's left-to-right argument
    // order.
    return getPrileTiaApiHttpClient(jwtManagerProvider.get(), tokenApiServiceProvider.get());
  }

  public static PrileTiaServiceModule_GetPrileTiaApiHttpClientFactory create(
      Provider<JwtManager> jwtManagerProvider, Provider<TokenApiService> tokenApiServiceProvider) {
    return new PrileTiaServiceModule_GetPrileTiaApiHttpClientFactory(jwtManagerProvider, tokenApiServiceProvider);
  }

  public static OkHttpClient getPrileTiaApiHttpClient(JwtManager jwtManager,
      TokenApiService tokenApiService) {
    OkHttpClient prileTiaApiHttpClient = PrileTiaServiceModule.INSTANCE.getPrileTiaApiHttpClient(jwtManager, tokenApiService);
    // If the module yields null, a NullPointerException is thrown here instead of returning it.
    Preconditions.checkNotNullFromProvides(prileTiaApiHttpClient);
    return prileTiaApiHttpClient;
  }
}
