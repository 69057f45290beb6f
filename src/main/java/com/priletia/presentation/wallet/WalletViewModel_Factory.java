package com.priletia.presentation.wallet;

import di.InstanceFactory;

import com.priletia.domain.wallet.WalletRepository;
import com.priletia.utils.SharedPreferencesManager;

import inject.DependencyProvider;

public final class WalletViewModel_Factory implements InstanceFactory<WalletViewModel> {
  private final DependencyProvider<WalletRepository> walletRepoProvider;

  private final DependencyProvider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public WalletViewModel_Factory(DependencyProvider<WalletRepository> walletRepoProvider,
      DependencyProvider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.walletRepoProvider = walletRepoProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public WalletViewModel get() {
    // Both providers are queried on every call, repository first, then the preferences manager;
    // each call builds a new ViewModel.
    return newInstance(walletRepoProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static WalletViewModel_Factory create(DependencyProvider<WalletRepository> walletRepoProvider,
      DependencyProvider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new WalletViewModel_Factory(walletRepoProvider, sharedPreferencesManagerProvider);
  }

  /**
   * Takes already resolved dependencies in the same order get() passes them: repository, then
   * preferences manager.
   */
  public static WalletViewModel newInstance(WalletRepository walletRepo,
      SharedPreferencesManager sharedPreferencesManager) {
    return new WalletViewModel(walletRepo, sharedPreferencesManager);
  }
}
