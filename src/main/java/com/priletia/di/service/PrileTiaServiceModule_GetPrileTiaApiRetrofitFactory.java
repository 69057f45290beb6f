/*
 * Adapts PrileTiaServiceModule.getPrileTiaApiRetrofit to a Dagger Factory for PrileTiaApiService.
 * get() pulls an OkHttpClient from the provider. The static getPrileTiaApiRetrofit gives that
 * client to the module singleton and null-checks the service before returning it.
 */
package com.priletia.di.service;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;

import com.priletia.domain.api.PrileTiaApiService;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Supplies PrileTiaApiService from whatever OkHttpClient the provider yields. This class never
 * chooses or caches the client.
 */
public final class PrileTiaServiceModule_GetPrileTiaApiRetrofitFactory implements Factory<PrileTiaApiService> {
  private final Provider<OkHttpClient> httpClientProvider;

  public PrileTiaServiceModule_GetPrileTiaApiRetrofitFactory(
      Provider<OkHttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public PrileTiaApiService get() {
    // The client is requested fresh each call; any reuse comes from the provider's own scoping.
    return getPrileTiaApiRetrofit(httpClientProvider.get());
  }

  public static PrileTiaServiceModule_GetPrileTiaApiRetrofitFactory create(
      Provider<OkHttpClient> httpClientProvider) {
    return new PrileTiaServiceModule_GetPrileTiaApiRetrofitFactory(httpClientProvider);
  }

  public static PrileTiaApiService getPrileTiaApiRetrofit(OkHttpClient httpClient) {
    PrileTiaApiService prileTiaApiRetrofit = PrileTiaServiceModule.INSTANCE.getPrileTiaApiRetrofit(httpClient);
    // A null service from the module throws NullPointerException here.
    Preconditions.checkNotNullFromProvides(prileTiaApiRetrofit);
    return prileTiaApiRetrofit;
  }
}
