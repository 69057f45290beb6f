/*
 * Yields an ExchangeCoinPricesRepository by resolving a PrileTiaApiService and passing it to the
 * module's getExchangeCoinPriceRepo. get() casts the raw provider's value and calls the static
 * method of the same name. That method calls the module and runs the not-null check. No instance
 * is held, so each get() goes back to the module.
 */
package com.priletia.di.viewmodel;

import dagger.internal.Factory;

import com.priletia.domain.api.PrileTiaApiService;
import com.priletia.domain.prices.ExchangeCoinPricesRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ViewModelModule_GetExchangeCoinPriceRepoFactory implements Factory {
  private final ViewModelModule module;

  private final Provider apiServiceProvider;

  public ViewModelModule_GetExchangeCoinPriceRepoFactory(ViewModelModule module,
      Provider apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ExchangeCoinPricesRepository get() {
    return getExchangeCoinPriceRepo(module, (PrileTiaApiService) apiServiceProvider.get());
  }

  public static ViewModelModule_GetExchangeCoinPriceRepoFactory create(ViewModelModule module,
      Provider apiServiceProvider) {
    return new ViewModelModule_GetExchangeCoinPriceRepoFactory(module, apiServiceProvider);
  }

  /**
   * This can be called with a service that is already resolved, which skips the provider and cast
   * in get().
   */
  public static ExchangeCoinPricesRepository getExchangeCoinPriceRepo(ViewModelModule instance,
      PrileTiaApiService apiService) {
    ExchangeCoinPricesRepository exchangeCoinPriceRepo = instance.getExchangeCoinPriceRepo(apiService);
    // Fails if the module provided null
    Preconditions.checkNotNullFromProvides(exchangeCoinPriceRepo);
    return exchangeCoinPriceRepo;
  }
}
