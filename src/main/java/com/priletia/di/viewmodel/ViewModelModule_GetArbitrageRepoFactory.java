package com.priletia.di.viewmodel;

import L6.B_2;

import a6.b_2;

import com.priletia.domain.api.PrileTiaApiService;
import com.priletia.domain.arbitrage.ArbitrageRepository;
import com.priletia.domain.room.CoinDao;

import m6.a_2;

import y4.u0_2;

/**
 * Builds an ArbitrageRepository from three providers. Each get() fetches all three again and calls
 * the module anew; this class keeps no instance between calls.
 */
public final class ViewModelModule_GetArbitrageRepoFactory implements b_2 {
  private final ViewModelModule module;

  private final a_2 cgApiServiceProvider;

  private final a_2 coinDaoProvider;

  private final a_2 coroutineDispatcherProvider;

  public ViewModelModule_GetArbitrageRepoFactory(ViewModelModule module,
      a_2 cgApiServiceProvider, a_2 coinDaoProvider,
      a_2 coroutineDispatcherProvider) {
    this.module = module;
    this.cgApiServiceProvider = cgApiServiceProvider;
    this.coinDaoProvider = coinDaoProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public ArbitrageRepository get() {
    // Java evaluates arguments left to right, so the API service, then the DAO, then the
    // dispatcher are fetched in that order. A failing cast aborts before the module is called.
    return getArbitrageRepo(module, (PrileTiaApiService) cgApiServiceProvider.get(), (CoinDao) coinDaoProvider.get(), (B_2) coroutineDispatcherProvider.get());
  }

  public static ViewModelModule_GetArbitrageRepoFactory create(ViewModelModule module,
      a_2 cgApiServiceProvider, a_2 coinDaoProvider,
      a_2 coroutineDispatcherProvider) {
    return new ViewModelModule_GetArbitrageRepoFactory(module, cgApiServiceProvider, coinDaoProvider, coroutineDispatcherProvider);
  }

  public static ArbitrageRepository getArbitrageRepo(ViewModelModule instance,
      PrileTiaApiService cgApiService, CoinDao coinDao, B_2 coroutineDispatcher) {
    ArbitrageRepository arbitrageRepo = instance.getArbitrageRepo(cgApiService, coinDao, coroutineDispatcher);
    // Fails if the module provided null
    u0_2.j(arbitrageRepo);
    return arbitrageRepo;
  }
}
