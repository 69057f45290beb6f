/*
 * Builds an AppDetailsRepository when Dagger asks for one. It takes a CoroutineDispatcher from its
 * provider and hands it to the module's getAppDetailsRepo. get() resolves the dispatcher and then
 * calls the static getAppDetailsRepo, which calls the module and checks the result. No repository
 * is kept here, so each get() asks the module again.
 */
package com.priletia.di.viewmodel;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import com.priletia.domain.app.AppDetailsRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ViewModelModule_GetAppDetailsRepoFactory implements Factory {
  private final ViewModelModule module;

  private final Provider dispatcherProvider;

  public ViewModelModule_GetAppDetailsRepoFactory(ViewModelModule module,
      Provider dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AppDetailsRepository get() {
    // The cast throws ClassCastException if the provider yields something other than a CoroutineDispatcher.
    return getAppDetailsRepo(module, (CoroutineDispatcher) dispatcherProvider.get());
  }

  /**
   * Does the same as the constructor. Only references are stored, so no provider is queried until
   * get() runs.
   */
  public static ViewModelModule_GetAppDetailsRepoFactory create(ViewModelModule module,
      Provider dispatcherProvider) {
    return new ViewModelModule_GetAppDetailsRepoFactory(module, dispatcherProvider);
  }

  public static AppDetailsRepository getAppDetailsRepo(ViewModelModule instance,
      CoroutineDispatcher dispatcher) {
    AppDetailsRepository appDetailsRepo = instance.getAppDetailsRepo(dispatcher);
    // Fails if the module provided null
    Preconditions.checkNotNullFromProvides(appDetailsRepo);
    return appDetailsRepo;
  }
}
