package com.priletia.di.viewmodel;

import a6.b_2;

import com.priletia.domain.api.ApiAlternativeService;
import com.priletia.domain.feargreed.FearGreedRepository;

import m6.a_2;

import y4.u0_2;

/**
 * Supplies a FearGreedRepository. Its only input is the ApiAlternativeService, fetched again on
 * every get().
 */
public final class ViewModelModule_GetFearGreedRepoFactory implements b_2 {
  private final ViewModelModule module;

  private final a_2 apiAlternativeServiceProvider;

  public ViewModelModule_GetFearGreedRepoFactory(ViewModelModule module,
      a_2 apiAlternativeServiceProvider) {
    this.module = module;
    this.apiAlternativeServiceProvider = apiAlternativeServiceProvider;
  }

  @Override
  public FearGreedRepository get() {
    // A provider yielding another type throws ClassCastException here, before the module is
    // reached.
    return getFearGreedRepo(module, (ApiAlternativeService) apiAlternativeServiceProvider.get());
  }

  public static ViewModelModule_GetFearGreedRepoFactory create(ViewModelModule module,
      a_2 apiAlternativeServiceProvider) {
    return new ViewModelModule_GetFearGreedRepoFactory(module, apiAlternativeServiceProvider);
  }

  public static FearGreedRepository getFearGreedRepo(ViewModelModule instance,
      ApiAlternativeService apiAlternativeService) {
    FearGreedRepository fearGreedRepo = instance.getFearGreedRepo(apiAlternativeService);
    // Fails if the module provided null
    u0_2.j(fearGreedRepo);
    return fearGreedRepo;
  }
}
