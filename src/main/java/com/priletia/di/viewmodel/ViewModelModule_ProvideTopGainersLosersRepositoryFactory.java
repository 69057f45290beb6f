/*
 * Provides a TopGainersLosersRepository built from a Gson instance, a BinanceApiService and a
 * CoinGeckoApiService. get() resolves them from three raw providers in that order and casts each.
 * It then calls the static provideTopGainersLosersRepository. That method calls the module's
 * method of the same name and runs the not-null check on the result. Unlike the other factories in
 * this package, this one needs no CoroutineDispatcher. The factory keeps only the module and its
 * providers, so each get() asks the module again.
 */
package com.priletia.di.viewmodel;

import dagger.internal.Factory;

import com.priletia.domain.api.BinanceApiService;
import com.priletia.domain.api.CoinGeckoApiService;
import com.priletia.domain.tgl.TopGainersLosersRepository;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ViewModelModule_ProvideTopGainersLosersRepositoryFactory implements Factory {
  private final ViewModelModule module;

  /**
   * The value from this raw provider is cast to com.google.gson.Gson in get(). Any other type
   * fails there.
   */
  private final Provider gsonProvider;

  private final Provider binanceApiServiceProvider;

  private final Provider coinGeckoApiServiceProvider;

  /**
   * All three providers are raw Providers, so the compiler cannot catch a swap between the Gson,
   * Binance and CoinGecko providers. Such a swap would fail at the casts in get().
   */
  public ViewModelModule_ProvideTopGainersLosersRepositoryFactory(ViewModelModule module,
      Provider gsonProvider, Provider binanceApiServiceProvider,
      Provider coinGeckoApiServiceProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.binanceApiServiceProvider = binanceApiServiceProvider;
    this.coinGeckoApiServiceProvider = coinGeckoApiServiceProvider;
  }

  @Override
  public TopGainersLosersRepository get() {
    // Gson is resolved first, then the Binance service, then the CoinGecko service. An exception
    // from one provider stops the later ones from being queried.
    return provideTopGainersLosersRepository(module, (Gson) gsonProvider.get(), (BinanceApiService) binanceApiServiceProvider.get(), (CoinGeckoApiService) coinGeckoApiServiceProvider.get());
  }

  public static ViewModelModule_ProvideTopGainersLosersRepositoryFactory create(
      ViewModelModule module, Provider gsonProvider,
      Provider binanceApiServiceProvider,
      Provider coinGeckoApiServiceProvider) {
    return new ViewModelModule_ProvideTopGainersLosersRepositoryFactory(module, gsonProvider, binanceApiServiceProvider, coinGeckoApiServiceProvider);
  }

  /**
   * This is static and takes typed arguments, so callers that already hold Gson and both API
   * services can build the repository without providers or casts.
   */
  public static TopGainersLosersRepository provideTopGainersLosersRepository(
      ViewModelModule instance, Gson gson, BinanceApiService binanceApiService,
      CoinGeckoApiService coinGeckoApiService) {
    TopGainersLosersRepository repository = instance.provideTopGainersLosersRepository(gson, binanceApiService, coinGeckoApiService);
    // Fails if the module provided null
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
