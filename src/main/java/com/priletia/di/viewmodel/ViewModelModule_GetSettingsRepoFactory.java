package com.priletia.di.viewmodel;

import L6.B_2;

import a6.b_2;

import com.priletia.domain.api.PrileTiaApiService;
import com.priletia.domain.room.CoinDao;
import com.priletia.domain.settings.SettingsRepository;

import m6.a_2;

import y4.u0_2;

/**
 * Supplies a SettingsRepository from the API service, the CoinDao and the dispatcher, fetched in
 * that order on each get().
 */
public final class ViewModelModule_GetSettingsRepoFactory implements b_2 {
  private final ViewModelModule module;

  private final a_2 cgApiServiceProvider;

  private final a_2 coinDaoProvider;

  private final a_2 coroutineDispatcherProvider;

  /**
   * All three providers share the type a_2, so passing them in the wrong order compiles. It fails
   * only at the casts in get().
   */
  public ViewModelModule_GetSettingsRepoFactory(ViewModelModule module,
      a_2 cgApiServiceProvider, a_2 coinDaoProvider,
      a_2 coroutineDispatcherProvider) {
    this.module = module;
    this.cgApiServiceProvider = cgApiServiceProvider;
    this.coinDaoProvider = coinDaoProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public SettingsRepository get() {
    return getSettingsRepo(module, (PrileTiaApiService) cgApiServiceProvider.get(), (CoinDao) coinDaoProvider.get(), (B_2) coroutineDispatcherProvider.get());
  }

  public static ViewModelModule_GetSettingsRepoFactory create(ViewModelModule module,
      a_2 cgApiServiceProvider, a_2 coinDaoProvider,
      a_2 coroutineDispatcherProvider) {
    return new ViewModelModule_GetSettingsRepoFactory(module, cgApiServiceProvider, coinDaoProvider, coroutineDispatcherProvider);
  }

  public static SettingsRepository getSettingsRepo(ViewModelModule instance,
      PrileTiaApiService cgApiService, CoinDao coinDao, B_2 coroutineDispatcher) {
    SettingsRepository settingsRepo = instance.getSettingsRepo(cgApiService, coinDao, coroutineDispatcher);
    // Fails if the module provided null
    u0_2.j(settingsRepo);
    return settingsRepo;
  }
}
