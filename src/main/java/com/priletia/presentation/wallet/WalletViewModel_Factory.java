/*
 * Builds WalletViewModel objects for Dagger from two providers, one for WalletRepository and one
 * for SharedPreferencesManager, both stored at construction. Each get() resolves both providers
 * and hands the pair to newInstance, which calls the view model's constructor.
 */
package com.priletia.presentation.wallet;

import dagger.internal.Factory;

import com.priletia.domain.wallet.WalletRepository;
import com.priletia.utils.SharedPreferencesManager;

import javax.inject.Provider;

public final class WalletViewModel_Factory implements Factory<WalletViewModel> {
  private final Provider<WalletRepository> walletRepoProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public WalletViewModel_Factory(Provider<WalletRepository> walletRepoProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.walletRepoProvider = walletRepoProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public WalletViewModel get() {
    // Both dependencies are resolved at call time, the repository first, and each call returns a
    // new view model.
    return newInstance(walletRepoProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static WalletViewModel_Factory create(Provider<WalletRepository> walletRepoProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new WalletViewModel_Factory(walletRepoProvider, sharedPreferencesManagerProvider);
  }

  public static WalletViewModel newInstance(WalletRepository walletRepo,
      SharedPreferencesManager sharedPreferencesManager) {
    // Argument order must match the WalletViewModel constructor: the repository, then the
    // preferences manager.
    return new WalletViewModel(walletRepo, sharedPreferencesManager);
  }
}
