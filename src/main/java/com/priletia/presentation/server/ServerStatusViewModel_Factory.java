package com.priletia.presentation.server;

import di.InstanceFactory;

import com.priletia.domain.server.ServerStatusRepository;

import inject.DependencyProvider;

public final class ServerStatusViewModel_Factory implements InstanceFactory<ServerStatusViewModel> {
  private final DependencyProvider<ServerStatusRepository> repoProvider;

  public ServerStatusViewModel_Factory(DependencyProvider<ServerStatusRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ServerStatusViewModel get() {
    // Each call resolves the repository again and builds a new ViewModel; nothing here caches the
    // instance.
    return newInstance(repoProvider.get());
  }

  public static ServerStatusViewModel_Factory create(DependencyProvider<ServerStatusRepository> repoProvider) {
    return new ServerStatusViewModel_Factory(repoProvider);
  }

  /**
   * Builds from an already resolved repository, without going through a provider.
   */
  public static ServerStatusViewModel newInstance(ServerStatusRepository repo) {
    return new ServerStatusViewModel(repo);
  }
}
