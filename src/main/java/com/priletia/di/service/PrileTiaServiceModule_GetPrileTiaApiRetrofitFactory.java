package com.priletia.di.service;

import X6.HttpClient;

import a6.Factory;

import com.priletia.domain.api.PrileTiaApiService;

import m6.Provider;

import y4.DimensionUnits;

/**
 * Supplies PrileTiaApiService from whatever HttpClient the provider yields. This class never
 * chooses or caches the client.
 */
public final class PrileTiaServiceModule_GetPrileTiaApiRetrofitFactory implements Factory<PrileTiaApiService> {
  private final Provider<HttpClient> httpClientProvider;

  public PrileTiaServiceModule_GetPrileTiaApiRetrofitFactory(
      Provider<HttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public PrileTiaApiService get() {
    return getPrileTiaApiRetrofit(httpClientProvider.get());
  }

  public static PrileTiaServiceModule_GetPrileTiaApiRetrofitFactory create(
      Provider<HttpClient> httpClientProvider) {
    return new PrileTiaServiceModule_GetPrileTiaApiRetrofitFactory(httpClientProvider);
  }

  /**
   * This static form lets the service be built directly from an existing client.
   */
  public static PrileTiaApiService getPrileTiaApiRetrofit(HttpClient httpClient) {
    PrileTiaApiService prileTiaApiRetrofit = PrileTiaServiceModule.INSTANCE.getPrileTiaApiRetrofit(httpClient);
    DimensionUnits.checkNotNullFromProvides(prileTiaApiRetrofit);
    return prileTiaApiRetrofit;
  }
}
