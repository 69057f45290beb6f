/*
 * Creates the MarketRepository that the module's getCoinPickerRepo returns for a CoinDao and a
 * CoroutineDispatcher. get() resolves both through raw providers, DAO first, and casts them. It
 * then calls the static getCoinPickerRepo, which calls the module and checks the result. The
 * factory holds only the module and its two providers, so every get() produces its value through
 * the module anew.
 */
package com.priletia.di.viewmodel;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import com.priletia.domain.coinpicker.MarketRepository;
import com.priletia.domain.room.CoinDao;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ViewModelModule_GetCoinPickerRepoFactory implements Factory {
  private final ViewModelModule module;

  /**
   * This is a raw Provider. A value that is not a CoinDao is caught only by the cast in get().
   */
  private final Provider coinDaoProvider;

  private final Provider coroutineDispatcherProvider;

  public ViewModelModule_GetCoinPickerRepoFactory(ViewModelModule module,
      Provider coinDaoProvider, Provider coroutineDispatcherProvider) {
    this.module = module;
    this.coinDaoProvider = coinDaoProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public MarketRepository get() {
    return getCoinPickerRepo(module, (CoinDao) coinDaoProvider.get(), (CoroutineDispatcher) coroutineDispatcherProvider.get());
  }

  public static ViewModelModule_GetCoinPickerRepoFactory create(ViewModelModule module,
      Provider coinDaoProvider, Provider coroutineDispatcherProvider) {
    return new ViewModelModule_GetCoinPickerRepoFactory(module, coinDaoProvider, coroutineDispatcherProvider);
  }

  public static MarketRepository getCoinPickerRepo(ViewModelModule instance, CoinDao coinDao,
      CoroutineDispatcher coroutineDispatcher) {
    // Even though the module method is named for a coin picker, it returns a MarketRepository, and
    // that is the type this factory exposes.
    MarketRepository coinPickerRepo = instance.getCoinPickerRepo(coinDao, coroutineDispatcher);
    // Fails if the module provided null
    Preconditions.checkNotNullFromProvides(coinPickerRepo);
    return coinPickerRepo;
  }
}
