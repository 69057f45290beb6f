/*
 * Supplies a NewsRepository from a NewsApiService and a CoroutineDispatcher. get() resolves them
 * from raw providers, API service first, and casts each. It then calls the static getNewsRepo,
 * which calls the module and runs the not-null check. Nothing is stored between calls, so each
 * get() goes through the module.
 */
package com.priletia.di.viewmodel;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import com.priletia.domain.api.NewsApiService;
import com.priletia.domain.news.NewsRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ViewModelModule_GetNewsRepoFactory implements Factory {
  private final ViewModelModule module;

  private final Provider apiServiceProvider;

  private final Provider dispatcherProvider;

  /**
   * Both providers are raw Providers, so swapping them compiles. The mistake would only surface at the
   * casts in get().
   */
  public ViewModelModule_GetNewsRepoFactory(ViewModelModule module,
      Provider apiServiceProvider, Provider dispatcherProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public NewsRepository get() {
    // The argument order matches getNewsRepo's parameters: service, then dispatcher. The service
    // is also fetched first.
    return getNewsRepo(module, (NewsApiService) apiServiceProvider.get(), (CoroutineDispatcher) dispatcherProvider.get());
  }

  public static ViewModelModule_GetNewsRepoFactory create(ViewModelModule module,
      Provider apiServiceProvider, Provider dispatcherProvider) {
    return new ViewModelModule_GetNewsRepoFactory(module, apiServiceProvider, dispatcherProvider);
  }

  /**
   * This method takes typed arguments, so a caller with resolved values avoids the casts that
   * get() performs.
   */
  public static NewsRepository getNewsRepo(ViewModelModule instance, NewsApiService apiService,
      CoroutineDispatcher dispatcher) {
    NewsRepository newsRepo = instance.getNewsRepo(apiService, dispatcher);
    // Fails if the module provided null
    Preconditions.checkNotNullFromProvides(newsRepo);
    return newsRepo;
  }
}
