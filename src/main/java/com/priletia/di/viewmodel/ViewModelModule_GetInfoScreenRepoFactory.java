package com.priletia.di.viewmodel;

import L6.B_2;

import a6.b_2;

import com.priletia.domain.api.PrileTiaApiService;
import com.priletia.domain.info.InfoScreenRepository;

import m6.a_2;

import y4.u0_2;

/**
 * Supplies an InfoScreenRepository. The dispatcher and the API service are both fetched on each
 * get().
 */
public final class ViewModelModule_GetInfoScreenRepoFactory implements b_2 {
  private final ViewModelModule module;

  private final a_2 dispatcherProvider;

  private final a_2 apiServiceProvider;

  public ViewModelModule_GetInfoScreenRepoFactory(ViewModelModule module,
      a_2 dispatcherProvider,
      a_2 apiServiceProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public InfoScreenRepository get() {
    // Each provider is cast to the parameter it feeds. The dispatcher comes first, matching
    // getInfoScreenRepo's parameter order.
    return getInfoScreenRepo(module, (B_2) dispatcherProvider.get(), (PrileTiaApiService) apiServiceProvider.get());
  }

  public static ViewModelModule_GetInfoScreenRepoFactory create(ViewModelModule module,
      a_2 dispatcherProvider,
      a_2 apiServiceProvider) {
    return new ViewModelModule_GetInfoScreenRepoFactory(module, dispatcherProvider, apiServiceProvider);
  }

  public static InfoScreenRepository getInfoScreenRepo(ViewModelModule instance,
      B_2 dispatcher, PrileTiaApiService apiService) {
    InfoScreenRepository infoScreenRepo = instance.getInfoScreenRepo(dispatcher, apiService);
    // Fails if the module provided null
    u0_2.j(infoScreenRepo);
    return infoScreenRepo;
  }
}
