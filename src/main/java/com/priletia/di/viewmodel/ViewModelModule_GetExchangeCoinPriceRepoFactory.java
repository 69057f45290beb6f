package com.priletia.di.viewmodel;

import a6.b_2;

import com.priletia.domain.api.PrileTiaApiService;
import com.priletia.domain.prices.ExchangeCoinPricesRepository;

import m6.a_2;

import y4.u0_2;

/**
 * Supplies an ExchangeCoinPricesRepository from a single API service provider. No dispatcher is
 * passed in.
 */
public final class ViewModelModule_GetExchangeCoinPriceRepoFactory implements b_2 {
  private final ViewModelModule module;

  private final a_2 apiServiceProvider;

  /**
   * References are stored without checks, so a null provider only shows up as a
   * NullPointerException on the first get().
   */
  public ViewModelModule_GetExchangeCoinPriceRepoFactory(ViewModelModule module,
      a_2 apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ExchangeCoinPricesRepository get() {
    return getExchangeCoinPriceRepo(module, (PrileTiaApiService) apiServiceProvider.get());
  }

  public static ViewModelModule_GetExchangeCoinPriceRepoFactory create(ViewModelModule module,
      a_2 apiServiceProvider) {
    return new ViewModelModule_GetExchangeCoinPriceRepoFactory(module, apiServiceProvider);
  }

  public static ExchangeCoinPricesRepository getExchangeCoinPriceRepo(ViewModelModule instance,
      PrileTiaApiService apiService) {
    ExchangeCoinPricesRepository exchangeCoinPriceRepo = instance.getExchangeCoinPriceRepo(apiService);
    // Fails if the module provided null
    u0_2.j(exchangeCoinPriceRepo);
    return exchangeCoinPriceRepo;
  }
}
