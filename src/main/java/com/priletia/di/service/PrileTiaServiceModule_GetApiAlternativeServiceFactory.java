/*
 * Adapts PrileTiaServiceModule.getApiAlternativeService to a Dagger Factory for OkHttpClient.
 * get() pulls a JwtManager and a TokenApiService from their providers and passes both to the
 * static method. That method asks the module singleton for the client and null-checks it. The
 * returned type matches what the OkHttpClient-taking service factories request.
 */
package com.priletia.di.service;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;

import com.priletia.utils.JwtManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Produces an OkHttpClient, not a service object, built from a JwtManager and a TokenApiService.
 * Nothing is cached here, so each get() calls the module again.
 */
public final class PrileTiaServiceModule_GetApiAlternativeServiceFactory implements Factory<OkHttpClient> {
  private final Provider<JwtManager> jwtManagerProvider;

  private final Provider<TokenApiService> tokenApiServiceProvider;

  public PrileTiaServiceModule_GetApiAlternativeServiceFactory(
      Provider<JwtManager> jwtManagerProvider, Provider<TokenApiService> tokenApiServiceProvider) {
    this.jwtManagerProvider = jwtManagerProvider;
    this.tokenApiServiceProvider = tokenApiServiceProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the JwtManager provider is queried before the
    // TokenApiService provider.
    return getApiAlternativeService(jwtManagerProvider.get(), tokenApiServiceProvider.get());
  }

  public static PrileTiaServiceModule_GetApiAlternativeServiceFactory create(
      Provider<JwtManager> jwtManagerProvider, Provider<TokenApiService> tokenApiServiceProvider) {
    return new PrileTiaServiceModule_GetApiAlternativeServiceFactory(jwtManagerProvider, tokenApiServiceProvider);
  }

  public static OkHttpClient getApiAlternativeService(JwtManager jwtManager,
      TokenApiService tokenApiService) {
    OkHttpClient apiAlternativeService = PrileTiaServiceModule.INSTANCE.getApiAlternativeService(jwtManager, tokenApiService);
    // A null client from the module throws NullPointerException here.
    Preconditions.checkNotNullFromProvides(apiAlternativeService);
    return apiAlternativeService;
  }
}
