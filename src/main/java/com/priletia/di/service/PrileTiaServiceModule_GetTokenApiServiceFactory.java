package com.priletia.di.service;

import a6.Factory;

import com.priletia.utils.JwtManager;

import m6.Provider;

import y4.DimensionUnits;

/**
 * Supplies TokenApiService, which needs only a JwtManager. The HttpClient factories in turn take a
 * TokenApiService, so this one sits beneath them. Nothing here caches the service.
 */
public final class PrileTiaServiceModule_GetTokenApiServiceFactory implements Factory<TokenApiService> {
  private final Provider<JwtManager> jwtManagerProvider;

  public PrileTiaServiceModule_GetTokenApiServiceFactory(
      Provider<JwtManager> jwtManagerProvider) {
    this.jwtManagerProvider = jwtManagerProvider;
  }

  @Override
  public TokenApiService get() {
    return getTokenApiService(jwtManagerProvider.get());
  }

  public static PrileTiaServiceModule_GetTokenApiServiceFactory create(
      Provider<JwtManager> jwtManagerProvider) {
    return new PrileTiaServiceModule_GetTokenApiServiceFactory(jwtManagerProvider);
  }

  public static TokenApiService getTokenApiService(JwtManager jwtManager) {
    TokenApiService tokenApiService = PrileTiaServiceModule.INSTANCE.getTokenApiService(jwtManager);
    DimensionUnits.checkNotNullFromProvides(tokenApiService);
    return tokenApiService;
  }
}
