/*
 * Supplies a FearGreedRepository built from an ApiAlternativeService. get() fetches the service
 * from a raw provider, casts it, and calls the static getFearGreedRepo. That method calls the
 * module and checks the returned value. Because nothing is cached here, repeated get() calls each
 * reach the module again.
 */
package com.priletia.di.viewmodel;

import dagger.internal.Factory;

import com.priletia.domain.api.ApiAlternativeService;
import com.priletia.domain.feargreed.FearGreedRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ViewModelModule_GetFearGreedRepoFactory implements Factory {
  private final ViewModelModule module;

  private final Provider apiAlternativeServiceProvider;

  public ViewModelModule_GetFearGreedRepoFactory(ViewModelModule module,
      Provider apiAlternativeServiceProvider) {
    this.module = module;
    this.apiAlternativeServiceProvider = apiAlternativeServiceProvider;
  }

  @Override
  public FearGreedRepository get() {
    return getFearGreedRepo(module, (ApiAlternativeService) apiAlternativeServiceProvider.get());
  }

  public static ViewModelModule_GetFearGreedRepoFactory create(ViewModelModule module,
      Provider apiAlternativeServiceProvider) {
    return new ViewModelModule_GetFearGreedRepoFactory(module, apiAlternativeServiceProvider);
  }

  /**
   * Taking a typed ApiAlternativeService moves any type error to the caller, unlike get(), where
   * the error appears at the cast.
   */
  public static FearGreedRepository getFearGreedRepo(ViewModelModule instance,
      ApiAlternativeService apiAlternativeService) {
    FearGreedRepository fearGreedRepo = instance.getFearGreedRepo(apiAlternativeService);
    // Fails if the module provided null
    Preconditions.checkNotNullFromProvides(fearGreedRepo);
    return fearGreedRepo;
  }
}
