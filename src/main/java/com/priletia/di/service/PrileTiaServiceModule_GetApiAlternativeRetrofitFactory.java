/*
 * Adapts PrileTiaServiceModule.getApiAlternativeRetrofit to a Dagger Factory for
 * ApiAlternativeService. get() fetches an OkHttpClient from the provider and hands it to the
 * static getApiAlternativeRetrofit, which calls the module singleton and checks that the result is
 * non-null. The static method can also be called directly with a client, skipping the provider.
 */
package com.priletia.di.service;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;

import com.priletia.domain.api.ApiAlternativeService;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Supplies the ApiAlternativeService that PrileTiaServiceModule builds from an OkHttpClient.
 * Nothing is cached here, so each get() asks the module again.
 */
public final class PrileTiaServiceModule_GetApiAlternativeRetrofitFactory implements Factory<ApiAlternativeService> {
  private final Provider<OkHttpClient> httpClientProvider;

  public PrileTiaServiceModule_GetApiAlternativeRetrofitFactory(
      Provider<OkHttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public ApiAlternativeService get() {
    // The client is fetched before the module is called, so an exception from the provider
    // surfaces here.
    return getApiAlternativeRetrofit(httpClientProvider.get());
  }

  public static PrileTiaServiceModule_GetApiAlternativeRetrofitFactory create(
      Provider<OkHttpClient> httpClientProvider) {
    return new PrileTiaServiceModule_GetApiAlternativeRetrofitFactory(httpClientProvider);
  }

  public static ApiAlternativeService getApiAlternativeRetrofit(OkHttpClient httpClient) {
    ApiAlternativeService apiAlternativeRetrofit = PrileTiaServiceModule.INSTANCE.getApiAlternativeRetrofit(httpClient);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(apiAlternativeRetrofit);
    return apiAlternativeRetrofit;
  }
}
