package com.priletia.di.viewmodel;

import L6.B_2;

import a6.b_2;

import com.priletia.domain.wallet.WalletRepository;

import m6.a_2;

import y4.u0_2;

/**
 * Supplies a WalletRepository from the dispatcher alone. Nothing is cached, so each get() returns
 * whatever the module hands back that time.
 */
public final class ViewModelModule_GetWalletRepoFactory implements b_2 {
  private final ViewModelModule module;

  private final a_2 dispatcherProvider;

  public ViewModelModule_GetWalletRepoFactory(ViewModelModule module,
      a_2 dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WalletRepository get() {
    return getWalletRepo(module, (B_2) dispatcherProvider.get());
  }

  public static ViewModelModule_GetWalletRepoFactory create(ViewModelModule module,
      a_2 dispatcherProvider) {
    return new ViewModelModule_GetWalletRepoFactory(module, dispatcherProvider);
  }

  /**
   * Static route for callers that already hold a dispatcher, with the same null check.
   */
  public static WalletRepository getWalletRepo(ViewModelModule instance, B_2 dispatcher) {
    WalletRepository walletRepo = instance.getWalletRepo(dispatcher);
    // Fails if the module provided null
    u0_2.j(walletRepo);
    return walletRepo;
  }
}
