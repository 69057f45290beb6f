/*
 * Builds an InfoScreenRepository from a CoroutineDispatcher and a PrileTiaApiService. get()
 * resolves them from two raw providers in that order and casts each. It then calls the static
 * getInfoScreenRepo, which calls the module's getInfoScreenRepo and checks the result. The factory
 * keeps only the module and the providers, so every get() yields whatever the module returns on
 * that call.
 */
package com.priletia.di.viewmodel;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import com.priletia.domain.api.PrileTiaApiService;
import com.priletia.domain.info.InfoScreenRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ViewModelModule_GetInfoScreenRepoFactory implements Factory {
  private final ViewModelModule module;

  private final Provider dispatcherProvider;

  private final Provider apiServiceProvider;

  public ViewModelModule_GetInfoScreenRepoFactory(ViewModelModule module,
      Provider dispatcherProvider,
      Provider apiServiceProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public InfoScreenRepository get() {
    // The dispatcher is fetched before the API service. If the dispatcher provider throws, the API
    // service provider is never queried.
    return getInfoScreenRepo(module, (CoroutineDispatcher) dispatcherProvider.get(), (PrileTiaApiService) apiServiceProvider.get());
  }

  public static ViewModelModule_GetInfoScreenRepoFactory create(ViewModelModule module,
      Provider dispatcherProvider,
      Provider apiServiceProvider) {
    return new ViewModelModule_GetInfoScreenRepoFactory(module, dispatcherProvider, apiServiceProvider);
  }

  public static InfoScreenRepository getInfoScreenRepo(ViewModelModule instance,
      CoroutineDispatcher dispatcher, PrileTiaApiService apiService) {
    InfoScreenRepository infoScreenRepo = instance.getInfoScreenRepo(dispatcher, apiService);
    // Fails if the module provided null
    Preconditions.checkNotNullFromProvides(infoScreenRepo);
    return infoScreenRepo;
  }
}
