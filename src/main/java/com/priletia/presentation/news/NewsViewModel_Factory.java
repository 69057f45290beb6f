/*
 * Builds NewsViewModel objects for Dagger. get() pulls a NewsRepository from the stored provider
 * and passes it to newInstance, giving a new view model per call.
 */
package com.priletia.presentation.news;

import dagger.internal.Factory;

import com.priletia.domain.news.NewsRepository;

import javax.inject.Provider;

public final class NewsViewModel_Factory implements Factory<NewsViewModel> {
  private final Provider<NewsRepository> repoProvider;

  public NewsViewModel_Factory(Provider<NewsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public NewsViewModel get() {
    // The repository is fetched on each call, so sharing depends on the provider's scope.
    return newInstance(repoProvider.get());
  }

  public static NewsViewModel_Factory create(Provider<NewsRepository> repoProvider) {
    return new NewsViewModel_Factory(repoProvider);
  }

  public static NewsViewModel newInstance(NewsRepository repo) {
    return new NewsViewModel(repo);
  }
}
