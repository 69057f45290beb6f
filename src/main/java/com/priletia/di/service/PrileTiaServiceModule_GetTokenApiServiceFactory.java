package com.priletia.di.service;

import dagger.internal.Factory;

import com.priletia.utils.JwtManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Supplies TokenApiService, which needs only a JwtManager. The OkHttpClient factories in turn take a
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
    Preconditions.checkNotNullFromProvides(tokenApiService);
    return tokenApiService;
  }
}
