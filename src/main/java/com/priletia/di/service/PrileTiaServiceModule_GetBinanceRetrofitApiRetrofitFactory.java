/*
 * Adapts PrileTiaServiceModule.getBinanceRetrofitApiRetrofit to a Dagger Factory for
 * BinanceApiService. get() obtains an OkHttpClient from its provider, and the static method passes
 * it to the module singleton and null-checks what comes back. Callers that already hold a client
 * can use the static method alone.
 */
package com.priletia.di.service;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;

import com.priletia.domain.api.BinanceApiService;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Supplies the BinanceApiService that PrileTiaServiceModule builds from an OkHttpClient. Which
 * client is used depends on the bound provider, not on this class.
 */
public final class PrileTiaServiceModule_GetBinanceRetrofitApiRetrofitFactory implements Factory<BinanceApiService> {
  private final Provider<OkHttpClient> httpClientProvider;

  public PrileTiaServiceModule_GetBinanceRetrofitApiRetrofitFactory(
      Provider<OkHttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public BinanceApiService get() {
    // The provider is consulted on each call; this factory keeps nothing between calls.
    return getBinanceRetrofitApiRetrofit(httpClientProvider.get());
  }

  public static PrileTiaServiceModule_GetBinanceRetrofitApiRetrofitFactory create(
      Provider<OkHttpClient> httpClientProvider) {
    return new PrileTiaServiceModule_GetBinanceRetrofitApiRetrofitFactory(httpClientProvider);
  }

  public static BinanceApiService getBinanceRetrofitApiRetrofit(OkHttpClient httpClient) {
    BinanceApiService binanceRetrofitApiRetrofit = PrileTiaServiceModule.INSTANCE.getBinanceRetrofitApiRetrofit(httpClient);
    // The module must not return null, or a NullPointerException is thrown here.
    Preconditions.checkNotNullFromProvides(binanceRetrofitApiRetrofit);
    return binanceRetrofitApiRetrofit;
  }
}
