package com.priletia.presentation.tgl;

import di.InstanceFactory;

import com.priletia.domain.tgl.TopGainersLosersRepository;

import inject.DependencyProvider;

public final class TopGainersLosersViewModel_Factory implements InstanceFactory<TopGainersLosersViewModel> {
  private final DependencyProvider<TopGainersLosersRepository> repositoryProvider;

  public TopGainersLosersViewModel_Factory(DependencyProvider<TopGainersLosersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TopGainersLosersViewModel get() {
    // The provider is asked again on every call, so two calls give two distinct ViewModels.
    return newInstance(repositoryProvider.get());
  }

  public static TopGainersLosersViewModel_Factory create(
      DependencyProvider<TopGainersLosersRepository> repositoryProvider) {
    return new TopGainersLosersViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets a caller build the ViewModel directly from a repository it already holds, bypassing the
   * provider.
   */
  public static TopGainersLosersViewModel newInstance(TopGainersLosersRepository repository) {
    return new TopGainersLosersViewModel(repository);
  }
}
