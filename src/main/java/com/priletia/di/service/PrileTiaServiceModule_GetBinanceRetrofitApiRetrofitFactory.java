package com.priletia.di.service;

import X6.HttpClient;

import a6.Factory;

import com.priletia.domain.api.BinanceApiService;

import m6.Provider;

import y4.DimensionUnits;

/**
 * Supplies the BinanceApiService that PrileTiaServiceModule builds from an HttpClient. Which
 * client is used depends on the bound provider, not on this class.
 */
public final class PrileTiaServiceModule_GetBinanceRetrofitApiRetrofitFactory implements Factory<BinanceApiService> {
  private final Provider<HttpClient> httpClientProvider;

  public PrileTiaServiceModule_GetBinanceRetrofitApiRetrofitFactory(
      Provider<HttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public BinanceApiService get() {
    return getBinanceRetrofitApiRetrofit(httpClientProvider.get());
  }

  public static PrileTiaServiceModule_GetBinanceRetrofitApiRetrofitFactory create(
      Provider<HttpClient> httpClientProvider) {
    return new PrileTiaServiceModule_GetBinanceRetrofitApiRetrofitFactory(httpClientProvider);
  }

  /**
   * This static entry point lets the service be built without creating a factory.
   */
  public static BinanceApiService getBinanceRetrofitApiRetrofit(HttpClient httpClient) {
    BinanceApiService binanceRetrofitApiRetrofit = PrileTiaServiceModule.INSTANCE.getBinanceRetrofitApiRetrofit(httpClient);
    DimensionUnits.checkNotNullFromProvides(binanceRetrofitApiRetrofit);
    return binanceRetrofitApiRetrofit;
  }
}
