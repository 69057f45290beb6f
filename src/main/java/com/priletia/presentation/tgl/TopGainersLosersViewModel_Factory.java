/*
 * Builds TopGainersLosersViewModel objects for Dagger: the constructor keeps a
 * TopGainersLosersRepository provider, and get() resolves it and forwards the repository to
 * newInstance.
 */
package com.priletia.presentation.tgl;

import dagger.internal.Factory;

import com.priletia.domain.tgl.TopGainersLosersRepository;

import javax.inject.Provider;

public final class TopGainersLosersViewModel_Factory implements Factory<TopGainersLosersViewModel> {
  private final Provider<TopGainersLosersRepository> repositoryProvider;

  public TopGainersLosersViewModel_Factory(Provider<TopGainersLosersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TopGainersLosersViewModel get() {
    // Each call yields a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static TopGainersLosersViewModel_Factory create(
      Provider<TopGainersLosersRepository> repositoryProvider) {
    return new TopGainersLosersViewModel_Factory(repositoryProvider);
  }

  public static TopGainersLosersViewModel newInstance(TopGainersLosersRepository repository) {
    // Being static, this lets callers that already hold a repository create the view model without
    // going through a provider.
    return new TopGainersLosersViewModel(repository);
  }
}
