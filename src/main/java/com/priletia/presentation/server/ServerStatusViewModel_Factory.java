/*
 * Supplies ServerStatusViewModel objects to the Dagger graph, holding a repository provider from
 * construction and resolving it lazily on each get().
 */
package com.priletia.presentation.server;

import dagger.internal.Factory;

import com.priletia.domain.server.ServerStatusRepository;

import javax.inject.Provider;

public final class ServerStatusViewModel_Factory implements Factory<ServerStatusViewModel> {
  private final Provider<ServerStatusRepository> repoProvider;

  public ServerStatusViewModel_Factory(Provider<ServerStatusRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ServerStatusViewModel get() {
    // The repository is fetched at call time rather than stored, and each call constructs a fresh
    // view model.
    return newInstance(repoProvider.get());
  }

  public static ServerStatusViewModel_Factory create(Provider<ServerStatusRepository> repoProvider) {
    return new ServerStatusViewModel_Factory(repoProvider);
  }

  public static ServerStatusViewModel newInstance(ServerStatusRepository repo) {
    return new ServerStatusViewModel(repo);
  }
}
