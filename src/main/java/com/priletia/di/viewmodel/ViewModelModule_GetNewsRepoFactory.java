package com.priletia.di.viewmodel;

import L6.B_2;

import a6.b_2;

import com.priletia.domain.api.NewsApiService;
import com.priletia.domain.news.NewsRepository;

import m6.a_2;

import y4.u0_2;

public final class ViewModelModule_GetNewsRepoFactory implements b_2 {
  private final ViewModelModule module;

  private final a_2 apiServiceProvider;

  private final a_2 dispatcherProvider;

  /**
   * Both providers are typed a_2, so swapping them compiles. The mistake would only surface at the
   * casts in get().
   */
  public ViewModelModule_GetNewsRepoFactory(ViewModelModule module,
      a_2 apiServiceProvider, a_2 dispatcherProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public NewsRepository get() {
    // The API service is fetched before the dispatcher, the reverse of most factories that take
    // both.
    return getNewsRepo(module, (NewsApiService) apiServiceProvider.get(), (B_2) dispatcherProvider.get());
  }

  public static ViewModelModule_GetNewsRepoFactory create(ViewModelModule module,
      a_2 apiServiceProvider, a_2 dispatcherProvider) {
    return new ViewModelModule_GetNewsRepoFactory(module, apiServiceProvider, dispatcherProvider);
  }

  public static NewsRepository getNewsRepo(ViewModelModule instance, NewsApiService apiService,
      B_2 dispatcher) {
    NewsRepository newsRepo = instance.getNewsRepo(apiService, dispatcher);
    // Fails if the module provided null
    u0_2.j(newsRepo);
    return newsRepo;
  }
}
