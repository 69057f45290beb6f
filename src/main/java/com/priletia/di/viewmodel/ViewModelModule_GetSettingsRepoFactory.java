/*
 * Supplies a SettingsRepository built from a PrileTiaApiService, a CoinDao and a
 * CoroutineDispatcher. These are passed to the module's getSettingsRepo in that order. get()
 * queries the three raw providers and casts each value. It then calls the static getSettingsRepo,
 * which calls the module and checks the result. The inputs and their order are the same as in the
 * arbitrage factory in this package, but this one returns a SettingsRepository. Nothing is kept
 * between calls.
 */
package com.priletia.di.viewmodel;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import com.priletia.domain.api.PrileTiaApiService;
import com.priletia.domain.room.CoinDao;
import com.priletia.domain.settings.SettingsRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ViewModelModule_GetSettingsRepoFactory implements Factory {
  private final ViewModelModule module;

  /**
   * The value from this provider is cast to PrileTiaApiService in get(). A provider of any other
   * type fails there with ClassCastException.
   */
  private final Provider cgApiServiceProvider;

  private final Provider coinDaoProvider;

  private final Provider coroutineDispatcherProvider;

  /**
   * All three providers share the raw type Provider, so passing them in the wrong order compiles. It fails
   * only at the casts in get().
   */
  public ViewModelModule_GetSettingsRepoFactory(ViewModelModule module,
      Provider cgApiServiceProvider, Provider coinDaoProvider,
      Provider coroutineDispatcherProvider) {
    this.module = module;
    this.cgApiServiceProvider = cgApiServiceProvider;
    this.coinDaoProvider = coinDaoProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public SettingsRepository get() {
    // The API service, the DAO and the dispatcher are fetched left to right. If one provider
    // throws, the later ones are skipped and the module is never called.
    return getSettingsRepo(module, (PrileTiaApiService) cgApiServiceProvider.get(), (CoinDao) coinDaoProvider.get(), (CoroutineDispatcher) coroutineDispatcherProvider.get());
  }

  public static ViewModelModule_GetSettingsRepoFactory create(ViewModelModule module,
      Provider cgApiServiceProvider, Provider coinDaoProvider,
      Provider coroutineDispatcherProvider) {
    return new ViewModelModule_GetSettingsRepoFactory(module, cgApiServiceProvider, coinDaoProvider, coroutineDispatcherProvider);
  }

  /**
   * This is static with typed parameters, so the three dependencies can be supplied directly
   * without providers.
   */
  public static SettingsRepository getSettingsRepo(ViewModelModule instance,
      PrileTiaApiService cgApiService, CoinDao coinDao, CoroutineDispatcher coroutineDispatcher) {
    SettingsRepository settingsRepo = instance.getSettingsRepo(cgApiService, coinDao, coroutineDispatcher);
    // Fails if the module provided null
    Preconditions.checkNotNullFromProvides(settingsRepo);
    return settingsRepo;
  }
}
