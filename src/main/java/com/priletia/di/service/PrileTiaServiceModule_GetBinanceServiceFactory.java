/*
 * Adapts PrileTiaServiceModule.getBinanceService to a Dagger Factory for OkHttpClient. get() draws
 * a JwtManager and then a TokenApiService from their providers. The static getBinanceService
 * forwards both to the module singleton and null-checks the client. Its signature and flow match
 * the PrileTia and alternative client factories; only the module method differs.
 */
package com.priletia.di.service;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;

import com.priletia.utils.JwtManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Produces an OkHttpClient rather than a Binance service. The module builds it from a JwtManager and
 * a TokenApiService.
 */
public final class PrileTiaServiceModule_GetBinanceServiceFactory implements Factory<OkHttpClient> {
  private final Provider<JwtManager> jwtManagerProvider;

  private final Provider<TokenApiService> tokenApiServiceProvider;

  public PrileTiaServiceModule_GetBinanceServiceFactory(Provider<JwtManager> jwtManagerProvider,
      Provider<TokenApiService> tokenApiServiceProvider) {
    this.jwtManagerProvider = jwtManagerProvider;
    this.tokenApiServiceProvider = tokenApiServiceProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are called on every get(), with JwtManager first by left-to-right argument
    // evaluation.
    return getBinanceService(jwtManagerProvider.get(), tokenApiServiceProvider.get());
  }

  public static PrileTiaServiceModule_GetBinanceServiceFactory create(
      Provider<JwtManager> jwtManagerProvider, Provider<TokenApiService> tokenApiServiceProvider) {
    return new PrileTiaServiceModule_GetBinanceServiceFactory(jwtManagerProvider, tokenApiServiceProvider);
  }

  public static OkHttpClient getBinanceService(JwtManager jwtManager,
      TokenApiService tokenApiService) {
    OkHttpClient binanceService = PrileTiaServiceModule.INSTANCE.getBinanceService(jwtManager, tokenApiService);
    // A null from the module throws NullPointerException rather than being injected.
    Preconditions.checkNotNullFromProvides(binanceService);
    return binanceService;
  }
}
