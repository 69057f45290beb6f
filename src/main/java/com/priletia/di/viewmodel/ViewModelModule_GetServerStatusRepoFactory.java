/*
 * Creates a ServerStatusRepository from a CoroutineDispatcher. get() resolves the dispatcher from
 * a raw provider and calls the static getServerStatusRepo. That method calls the module's
 * getServerStatusRepo and checks the value. The factory caches nothing, so every get() reaches the
 * module.
 */
package com.priletia.di.viewmodel;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import com.priletia.domain.server.ServerStatusRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ViewModelModule_GetServerStatusRepoFactory implements Factory {
  private final ViewModelModule module;

  private final Provider dispatcherProvider;

  public ViewModelModule_GetServerStatusRepoFactory(ViewModelModule module,
      Provider dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ServerStatusRepository get() {
    // A provider yielding something other than a CoroutineDispatcher throws ClassCastException here.
    return getServerStatusRepo(module, (CoroutineDispatcher) dispatcherProvider.get());
  }

  /**
   * Only the module and the provider are stored. The dispatcher is not resolved until get().
   */
  public static ViewModelModule_GetServerStatusRepoFactory create(ViewModelModule module,
      Provider dispatcherProvider) {
    return new ViewModelModule_GetServerStatusRepoFactory(module, dispatcherProvider);
  }

  /**
   * A caller that already holds a dispatcher can use this directly, which skips the provider and
   * the cast.
   */
  public static ServerStatusRepository getServerStatusRepo(ViewModelModule instance,
      CoroutineDispatcher dispatcher) {
    ServerStatusRepository serverStatusRepo = instance.getServerStatusRepo(dispatcher);
    // Fails if the module provided null
    Preconditions.checkNotNullFromProvides(serverStatusRepo);
    return serverStatusRepo;
  }
}
