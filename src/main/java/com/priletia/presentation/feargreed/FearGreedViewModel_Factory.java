/*
 * Builds FearGreedViewModel instances for Dagger, asking the repository provider afresh on every
 * get call and passing the result to a new view model.
 */
package com.priletia.presentation.feargreed;

import dagger.internal.Factory;

import com.priletia.domain.feargreed.FearGreedRepository;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class FearGreedViewModel_Factory implements Factory<FearGreedViewModel> {
  @Override
  public FearGreedViewModel get() {
    // Casts the raw provider's value to FearGreedRepository; a provider of another type throws
    // ClassCastException here.
    return newInstance((FearGreedRepository) fearGreedRepositoryProvider.get());
  }

  public static FearGreedViewModel_Factory create(Provider fearGreedRepositoryProvider) {
    return new FearGreedViewModel_Factory(fearGreedRepositoryProvider);
  }

  public static FearGreedViewModel newInstance(com.priletia.domain.feargreed.FearGreedRepository repository) {
    return new FearGreedViewModel(repository);
  }

  public FearGreedViewModel_Factory(Provider fearGreedRepositoryProvider) {
    this.fearGreedRepositoryProvider = fearGreedRepositoryProvider;
  }

  private final Provider fearGreedRepositoryProvider;
}
