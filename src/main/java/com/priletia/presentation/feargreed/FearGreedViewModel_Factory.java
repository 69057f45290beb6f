package com.priletia.presentation.feargreed;

import inject.ObjectProvider;

import com.priletia.domain.feargreed.FearGreedRepository;

import providers.DependencyProvider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class FearGreedViewModel_Factory implements ObjectProvider<FearGreedViewModel> {
  // A new view model is built on every call; nothing is cached.
  @Override
  public FearGreedViewModel get() {
    // The provider is untyped, so the cast throws ClassCastException if it yields anything other
    // than a FearGreedRepository.
    return newInstance((FearGreedRepository) fearGreedRepositoryProvider.get());
  }

  public static FearGreedViewModel_Factory create(DependencyProvider fearGreedRepositoryProvider) {
    return new FearGreedViewModel_Factory(fearGreedRepositoryProvider);
  }

  public static FearGreedViewModel newInstance(com.priletia.domain.feargreed.FearGreedRepository repository) {
    return new FearGreedViewModel(repository);
  }

  public FearGreedViewModel_Factory(DependencyProvider fearGreedRepositoryProvider) {
    this.fearGreedRepositoryProvider = fearGreedRepositoryProvider;
  }

  private final DependencyProvider fearGreedRepositoryProvider;
}
