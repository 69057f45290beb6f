/*
 * Wraps CryptoCompareServiceModule.getNewsApiService as a Dagger Factory for NewsApiService. get()
 * takes an OkHttpClient from the bound provider and passes it, with the stored module, to the
 * static getNewsApiService. That method calls the module and rejects a null result before
 * returning it. The constructor and create only store their arguments, so the module must be ready
 * by the time get() runs.
 */
package com.priletia.di.service;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;

import com.priletia.domain.api.NewsApiService;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Unlike the PrileTiaServiceModule factories, this one holds a module instance instead of using
 * a shared INSTANCE. The service therefore comes from whichever module object was passed in.
 */
public final class CryptoCompareServiceModule_GetNewsApiServiceFactory implements Factory<NewsApiService> {
  /**
   * The module whose getNewsApiService builds the service; it is fixed for the factory's lifetime.
   */
  private final CryptoCompareServiceModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  public CryptoCompareServiceModule_GetNewsApiServiceFactory(CryptoCompareServiceModule module,
      Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public NewsApiService get() {
    // The provider is asked again on every call, so whether the client is shared depends on that
    // provider's scoping.
    return getNewsApiService(module, httpClientProvider.get());
  }

  public static CryptoCompareServiceModule_GetNewsApiServiceFactory create(
      CryptoCompareServiceModule module, Provider<OkHttpClient> httpClientProvider) {
    return new CryptoCompareServiceModule_GetNewsApiServiceFactory(module, httpClientProvider);
  }

  public static NewsApiService getNewsApiService(CryptoCompareServiceModule instance,
      OkHttpClient httpClient) {
    NewsApiService newsApiService = instance.getNewsApiService(httpClient);
    // A null from the module becomes a NullPointerException here instead of reaching the injection
    // site.
    Preconditions.checkNotNullFromProvides(newsApiService);
    return newsApiService;
  }
}
