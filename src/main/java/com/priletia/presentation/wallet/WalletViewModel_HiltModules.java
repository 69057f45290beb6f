/*
 * Holds a binding that exposes WalletViewModel as a ViewModel, and a key holder that returns the
 * view model's fully qualified class name as its key.
 */
package com.priletia.presentation.wallet;

import androidx.lifecycle.ViewModel;

public final class WalletViewModel_HiltModules {
  private WalletViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(WalletViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.priletia.presentation.wallet.WalletViewModel";
    }
  }
}
