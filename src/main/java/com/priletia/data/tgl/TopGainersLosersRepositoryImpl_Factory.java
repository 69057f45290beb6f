/*
 * Builds TopGainersLosersRepositoryImpl objects from three ValueProviders supplying a Gson
 * instance, the Binance API service and the CoinGecko API service. Each get() reads all three
 * providers, casts their values and passes them to newInstance, which calls the constructor.
 * create() only wraps the public constructor.
 */
package com.priletia.data.tgl;

import binding.BindingFactory;

import com.priletia.domain.api.BinanceApiService;
import com.priletia.domain.api.CoinGeckoApiService;
import com.google.gson.Gson;

import provision.ValueProvider;

public final class TopGainersLosersRepositoryImpl_Factory implements BindingFactory {
  private final ValueProvider gsonProvider;

  private final ValueProvider binanceApiServiceProvider;

  private final ValueProvider coinGeckoApiServiceProvider;

  public TopGainersLosersRepositoryImpl_Factory(ValueProvider gsonProvider,
      ValueProvider binanceApiServiceProvider,
      ValueProvider coinGeckoApiServiceProvider) {
    this.gsonProvider = gsonProvider;
    this.binanceApiServiceProvider = binanceApiServiceProvider;
    this.coinGeckoApiServiceProvider = coinGeckoApiServiceProvider;
  }

  @Override
  public TopGainersLosersRepositoryImpl get() {
    // Argument order must match newInstance: Gson, then Binance, then CoinGecko. If two providers
    // were swapped at construction, the error would show up here as a ClassCastException, not when
    // the factory is built.
    return newInstance((Gson) gsonProvider.get(), (BinanceApiService) binanceApiServiceProvider.get(),
        (CoinGeckoApiService) coinGeckoApiServiceProvider.get());
  }

  public static TopGainersLosersRepositoryImpl_Factory create(ValueProvider gsonProvider,
      ValueProvider binanceApiServiceProvider,
      ValueProvider coinGeckoApiServiceProvider) {
    return new TopGainersLosersRepositoryImpl_Factory(gsonProvider, binanceApiServiceProvider, coinGeckoApiServiceProvider);
  }

  public static TopGainersLosersRepositoryImpl newInstance(Gson gson,
      BinanceApiService binanceApiService, CoinGeckoApiService coinGeckoApiService) {
    return new TopGainersLosersRepositoryImpl(gson, binanceApiService, coinGeckoApiService);
  }
}
