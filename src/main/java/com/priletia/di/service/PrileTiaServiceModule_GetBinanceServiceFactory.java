package com.priletia.di.service;

import X6.HttpClient;

import a6.Factory;

import com.priletia.utils.JwtManager;

import m6.Provider;

import y4.DimensionUnits;

/**
 * Produces an HttpClient rather than a Binance service. The module builds it from a JwtManager and
 * a TokenApiService.
 */
public final class PrileTiaServiceModule_GetBinanceServiceFactory implements Factory<HttpClient> {
  private final Provider<JwtManager> jwtManagerProvider;

  private final Provider<TokenApiService> tokenApiServiceProvider;

  public PrileTiaServiceModule_GetBinanceServiceFactory(Provider<JwtManager> jwtManagerProvider,
      Provider<TokenApiService> tokenApiServiceProvider) {
    this.jwtManagerProvider = jwtManagerProvider;
    this.tokenApiServiceProvider = tokenApiServiceProvider;
  }

  @Override
  public HttpClient get() {
    // Both providers are queried on every call, in argument order, so this class never reuses a
    // client itself.
    return getBinanceService(jwtManagerProvider.get(), tokenApiServiceProvider.get());
  }

  public static PrileTiaServiceModule_GetBinanceServiceFactory create(
      Provider<JwtManager> jwtManagerProvider, Provider<TokenApiService> tokenApiServiceProvider) {
    return new PrileTiaServiceModule_GetBinanceServiceFactory(jwtManagerProvider, tokenApiServiceProvider);
  }

  public static HttpClient getBinanceService(JwtManager jwtManager,
      TokenApiService tokenApiService) {
    HttpClient binanceService = PrileTiaServiceModule.INSTANCE.getBinanceService(jwtManager, tokenApiService);
    DimensionUnits.checkNotNullFromProvides(binanceService);
    return binanceService;
  }
}
