package com.priletia.di.service;

import X6.HttpClient;

import a6.Factory;

import com.priletia.domain.api.ApiAlternativeService;

import m6.Provider;

import y4.DimensionUnits;

/**
 * Supplies the ApiAlternativeService that PrileTiaServiceModule builds from an HttpClient.
 * Nothing is cached here, so each get() asks the module again.
 */
public final class PrileTiaServiceModule_GetApiAlternativeRetrofitFactory implements Factory<ApiAlternativeService> {
  private final Provider<HttpClient> httpClientProvider;

  public PrileTiaServiceModule_GetApiAlternativeRetrofitFactory(
      Provider<HttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public ApiAlternativeService get() {
    return getApiAlternativeRetrofit(httpClientProvider.get());
  }

  public static PrileTiaServiceModule_GetApiAlternativeRetrofitFactory create(
      Provider<HttpClient> httpClientProvider) {
    return new PrileTiaServiceModule_GetApiAlternativeRetrofitFactory(httpClientProvider);
  }

  /**
   * This static form lets callers build the service without creating a factory instance.
   */
  public static ApiAlternativeService getApiAlternativeRetrofit(HttpClient httpClient) {
    ApiAlternativeService apiAlternativeRetrofit = PrileTiaServiceModule.INSTANCE.getApiAlternativeRetrofit(httpClient);
    DimensionUnits.checkNotNullFromProvides(apiAlternativeRetrofit);
    return apiAlternativeRetrofit;
  }
}
