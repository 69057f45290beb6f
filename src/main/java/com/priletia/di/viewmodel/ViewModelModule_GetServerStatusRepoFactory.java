package com.priletia.di.viewmodel;

import L6.B_2;

import a6.b_2;

import com.priletia.domain.server.ServerStatusRepository;

import m6.a_2;

import y4.u0_2;

/**
 * Supplies a ServerStatusRepository. The dispatcher is fetched and the module consulted anew on
 * every get().
 */
public final class ViewModelModule_GetServerStatusRepoFactory implements b_2 {
  private final ViewModelModule module;

  private final a_2 dispatcherProvider;

  public ViewModelModule_GetServerStatusRepoFactory(ViewModelModule module,
      a_2 dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ServerStatusRepository get() {
    // A provider yielding something other than a B_2 throws ClassCastException here.
    return getServerStatusRepo(module, (B_2) dispatcherProvider.get());
  }

  public static ViewModelModule_GetServerStatusRepoFactory create(ViewModelModule module,
      a_2 dispatcherProvider) {
    return new ViewModelModule_GetServerStatusRepoFactory(module, dispatcherProvider);
  }

  public static ServerStatusRepository getServerStatusRepo(ViewModelModule instance,
      B_2 dispatcher) {
    ServerStatusRepository serverStatusRepo = instance.getServerStatusRepo(dispatcher);
    // Fails if the module provided null
    u0_2.j(serverStatusRepo);
    return serverStatusRepo;
  }
}
