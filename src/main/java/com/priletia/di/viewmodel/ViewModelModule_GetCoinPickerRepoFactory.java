package com.priletia.di.viewmodel;

import L6.B_2;

import a6.b_2;

import com.priletia.domain.coinpicker.MarketRepository;
import com.priletia.domain.room.CoinDao;

import m6.a_2;

import y4.u0_2;

/**
 * Supplies a MarketRepository through the module's getCoinPickerRepo. The factory name follows the
 * module method, not the returned type.
 */
public final class ViewModelModule_GetCoinPickerRepoFactory implements b_2 {
  private final ViewModelModule module;

  private final a_2 coinDaoProvider;

  private final a_2 coroutineDispatcherProvider;

  public ViewModelModule_GetCoinPickerRepoFactory(ViewModelModule module,
      a_2 coinDaoProvider, a_2 coroutineDispatcherProvider) {
    this.module = module;
    this.coinDaoProvider = coinDaoProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public MarketRepository get() {
    return getCoinPickerRepo(module, (CoinDao) coinDaoProvider.get(), (B_2) coroutineDispatcherProvider.get());
  }

  public static ViewModelModule_GetCoinPickerRepoFactory create(ViewModelModule module,
      a_2 coinDaoProvider, a_2 coroutineDispatcherProvider) {
    return new ViewModelModule_GetCoinPickerRepoFactory(module, coinDaoProvider, coroutineDispatcherProvider);
  }

  /**
   * Static entry that skips the providers, for callers already holding a CoinDao and a dispatcher.
   * The same null check still applies.
   */
  public static MarketRepository getCoinPickerRepo(ViewModelModule instance, CoinDao coinDao,
      B_2 coroutineDispatcher) {
    MarketRepository coinPickerRepo = instance.getCoinPickerRepo(coinDao, coroutineDispatcher);
    // Fails if the module provided null
    u0_2.j(coinPickerRepo);
    return coinPickerRepo;
  }
}
