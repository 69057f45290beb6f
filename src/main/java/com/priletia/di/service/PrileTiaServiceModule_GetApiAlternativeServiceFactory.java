package com.priletia.di.service;

import X6.HttpClient;

import a6.Factory;

import com.priletia.utils.JwtManager;

import m6.Provider;

import y4.DimensionUnits;

/**
 * Produces an HttpClient, not a service object, built from a JwtManager and a TokenApiService.
 * Nothing is cached here, so each get() calls the module again.
 */
public final class PrileTiaServiceModule_GetApiAlternativeServiceFactory implements Factory<HttpClient> {
  private final Provider<JwtManager> jwtManagerProvider;

  private final Provider<TokenApiService> tokenApiServiceProvider;

  public PrileTiaServiceModule_GetApiAlternativeServiceFactory(
      Provider<JwtManager> jwtManagerProvider, Provider<TokenApiService> tokenApiServiceProvider) {
    this.jwtManagerProvider = jwtManagerProvider;
    this.tokenApiServiceProvider = tokenApiServiceProvider;
  }

  @Override
  public HttpClient get() {
    // JwtManager is obtained before TokenApiService, since Java evaluates arguments left to right.
    return getApiAlternativeService(jwtManagerProvider.get(), tokenApiServiceProvider.get());
  }

  public static PrileTiaServiceModule_GetApiAlternativeServiceFactory create(
      Provider<JwtManager> jwtManagerProvider, Provider<TokenApiService> tokenApiServiceProvider) {
    return new PrileTiaServiceModule_GetApiAlternativeServiceFactory(jwtManagerProvider, tokenApiServiceProvider);
  }

  public static HttpClient getApiAlternativeService(JwtManager jwtManager,
      TokenApiService tokenApiService) {
    HttpClient apiAlternativeService = PrileTiaServiceModule.INSTANCE.getApiAlternativeService(jwtManager, tokenApiService);
    DimensionUnits.checkNotNullFromProvides(apiAlternativeService);
    return apiAlternativeService;
  }
}
