package com.priletia.di.service;

import X6.HttpClient;

import a6.Factory;

import com.priletia.utils.JwtManager;

import m6.Provider;

import y4.DimensionUnits;

/**
 * Produces the HttpClient for the PrileTia API from a JwtManager and a TokenApiService. The
 * Binance and alternative clients are built from the same pair of input types.
 */
public final class PrileTiaServiceModule_GetPrileTiaApiHttpClientFactory implements Factory<HttpClient> {
  private final Provider<JwtManager> jwtManagerProvider;

  private final Provider<TokenApiService> tokenApiServiceProvider;

  public PrileTiaServiceModule_GetPrileTiaApiHttpClientFactory(
      Provider<JwtManager> jwtManagerProvider, Provider<TokenApiService> tokenApiServiceProvider) {
    this.jwtManagerProvider = jwtManagerProvider;
    this.tokenApiServiceProvider = tokenApiServiceProvider;
  }

  @Override
  public HttpClient get() {
    return getPrileTiaApiHttpClient(jwtManagerProvider.get(), tokenApiServiceProvider.get());
  }

  public static PrileTiaServiceModule_GetPrileTiaApiHttpClientFactory create(
      Provider<JwtManager> jwtManagerProvider, Provider<TokenApiService> tokenApiServiceProvider) {
    return new PrileTiaServiceModule_GetPrileTiaApiHttpClientFactory(jwtManagerProvider, tokenApiServiceProvider);
  }

  /**
   * This static form is for callers that already hold both dependencies. Each call asks the module
   * for a client again.
   */
  public static HttpClient getPrileTiaApiHttpClient(JwtManager jwtManager,
      TokenApiService tokenApiService) {
    HttpClient prileTiaApiHttpClient = PrileTiaServiceModule.INSTANCE.getPrileTiaApiHttpClient(jwtManager, tokenApiService);
    DimensionUnits.checkNotNullFromProvides(prileTiaApiHttpClient);
    return prileTiaApiHttpClient;
  }
}
