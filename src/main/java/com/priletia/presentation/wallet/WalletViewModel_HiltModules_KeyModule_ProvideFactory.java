/*
 * Supplies the WalletViewModel key string to Dagger; get() and the static provide() both read
 * KeyModule.provide() and null-check it.
 */
package com.priletia.presentation.wallet;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class WalletViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WalletViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One stateless instance, held in InstanceHolder, serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = WalletViewModel_HiltModules.KeyModule.provide();
    // Throws if the key is null.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final WalletViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
