/*
 * Produces a WalletRepository from a CoroutineDispatcher. get() takes the dispatcher from a raw
 * provider, casts it, and passes it to the static getWalletRepo. That method calls the module and
 * checks the result. Each get() calls the module again, since nothing is stored here.
 */
package com.priletia.di.viewmodel;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import com.priletia.domain.wallet.WalletRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ViewModelModule_GetWalletRepoFactory implements Factory {
  private final ViewModelModule module;

  private final Provider dispatcherProvider;

  public ViewModelModule_GetWalletRepoFactory(ViewModelModule module,
      Provider dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WalletRepository get() {
    return getWalletRepo(module, (CoroutineDispatcher) dispatcherProvider.get());
  }

  public static ViewModelModule_GetWalletRepoFactory create(ViewModelModule module,
      Provider dispatcherProvider) {
    return new ViewModelModule_GetWalletRepoFactory(module, dispatcherProvider);
  }

  /**
   * The dispatcher is typed here, so a wrong type is caught by the compiler at the call site
   * rather than by a cast at runtime.
   */
  public static WalletRepository getWalletRepo(ViewModelModule instance, CoroutineDispatcher dispatcher) {
    WalletRepository walletRepo = instance.getWalletRepo(dispatcher);
    // Fails if the module provided null
    Preconditions.checkNotNullFromProvides(walletRepo);
    return walletRepo;
  }
}
