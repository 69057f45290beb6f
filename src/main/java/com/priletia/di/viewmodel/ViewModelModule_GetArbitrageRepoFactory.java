/*
 * Supplies an ArbitrageRepository from three dependencies: a PrileTiaApiService, a CoinDao and a
 * CoroutineDispatcher. They are passed to the module's getArbitrageRepo in that order. get()
 * queries each raw provider once per call and casts what it returns. The static getArbitrageRepo
 * makes the module call and runs the not-null check, so callers that already hold the three values
 * can use it directly. Nothing is cached between calls.
 */
package com.priletia.di.viewmodel;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import com.priletia.domain.api.PrileTiaApiService;
import com.priletia.domain.arbitrage.ArbitrageRepository;
import com.priletia.domain.room.CoinDao;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ViewModelModule_GetArbitrageRepoFactory implements Factory {
  private final ViewModelModule module;

  /**
   * The value from this raw provider is cast to PrileTiaApiService only in get(). A provider of
   * the wrong type is accepted here and fails later with ClassCastException.
   */
  private final Provider cgApiServiceProvider;

  private final Provider coinDaoProvider;

  private final Provider coroutineDispatcherProvider;

  public ViewModelModule_GetArbitrageRepoFactory(ViewModelModule module,
      Provider cgApiServiceProvider, Provider coinDaoProvider,
      Provider coroutineDispatcherProvider) {
    this.module = module;
    this.cgApiServiceProvider = cgApiServiceProvider;
    this.coinDaoProvider = coinDaoProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public ArbitrageRepository get() {
    // Java evaluates arguments left to right, so the API service is fetched first, then the DAO,
    // then the dispatcher. If one provider throws, the later ones are never queried and no
    // repository is built.
    return getArbitrageRepo(module, (PrileTiaApiService) cgApiServiceProvider.get(), (CoinDao) coinDaoProvider.get(), (CoroutineDispatcher) coroutineDispatcherProvider.get());
  }

  public static ViewModelModule_GetArbitrageRepoFactory create(ViewModelModule module,
      Provider cgApiServiceProvider, Provider coinDaoProvider,
      Provider coroutineDispatcherProvider) {
    return new ViewModelModule_GetArbitrageRepoFactory(module, cgApiServiceProvider, coinDaoProvider, coroutineDispatcherProvider);
  }

  public static ArbitrageRepository getArbitrageRepo(ViewModelModule instance,
      PrileTiaApiService cgApiService, CoinDao coinDao, CoroutineDispatcher coroutineDispatcher) {
    ArbitrageRepository arbitrageRepo = instance.getArbitrageRepo(cgApiService, coinDao, coroutineDispatcher);
    // Fails if the module provided null
    Preconditions.checkNotNullFromProvides(arbitrageRepo);
    return arbitrageRepo;
  }
}
