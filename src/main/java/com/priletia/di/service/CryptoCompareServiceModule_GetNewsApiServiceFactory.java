package com.priletia.di.service;

import X6.HttpClient;

import a6.Factory;

import com.priletia.domain.api.NewsApiService;

import m6.Provider;

import y4.DimensionUnits;

/**
 * Unlike the PrileTiaServiceModule factories, this one holds a module instance instead of using
 * a shared INSTANCE. The service therefore comes from whichever module object was passed in.
 */
public final class CryptoCompareServiceModule_GetNewsApiServiceFactory implements Factory<NewsApiService> {
  private final CryptoCompareServiceModule module;

  private final Provider<HttpClient> httpClientProvider;

  public CryptoCompareServiceModule_GetNewsApiServiceFactory(CryptoCompareServiceModule module,
      Provider<HttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public NewsApiService get() {
    return getNewsApiService(module, httpClientProvider.get());
  }

  public static CryptoCompareServiceModule_GetNewsApiServiceFactory create(
      CryptoCompareServiceModule module, Provider<HttpClient> httpClientProvider) {
    return new CryptoCompareServiceModule_GetNewsApiServiceFactory(module, httpClientProvider);
  }

  /**
   * This static form takes the module explicitly as its first argument.
   */
  public static NewsApiService getNewsApiService(CryptoCompareServiceModule instance,
      HttpClient httpClient) {
    NewsApiService newsApiService = instance.getNewsApiService(httpClient);
    DimensionUnits.checkNotNullFromProvides(newsApiService);
    return newsApiService;
  }
}
