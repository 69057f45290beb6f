package com.priletia.di.viewmodel;

import L6.B_2;

import a6.b_2;

import com.priletia.domain.app.AppDetailsRepository;

import m6.a_2;

import y4.u0_2;

/**
 * Supplies an AppDetailsRepository by asking the module on every get(). Nothing is cached here, so
 * each call yields whatever the module returns that time.
 */
public final class ViewModelModule_GetAppDetailsRepoFactory implements b_2 {
  private final ViewModelModule module;

  private final a_2 dispatcherProvider;

  public ViewModelModule_GetAppDetailsRepoFactory(ViewModelModule module,
      a_2 dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AppDetailsRepository get() {
    // The cast throws ClassCastException if the provider yields something other than a B_2.
    return getAppDetailsRepo(module, (B_2) dispatcherProvider.get());
  }

  public static ViewModelModule_GetAppDetailsRepoFactory create(ViewModelModule module,
      a_2 dispatcherProvider) {
    return new ViewModelModule_GetAppDetailsRepoFactory(module, dispatcherProvider);
  }

  public static AppDetailsRepository getAppDetailsRepo(ViewModelModule instance,
      B_2 dispatcher) {
    AppDetailsRepository appDetailsRepo = instance.getAppDetailsRepo(dispatcher);
    // Fails if the module provided null
    u0_2.j(appDetailsRepo);
    return appDetailsRepo;
  }
}
