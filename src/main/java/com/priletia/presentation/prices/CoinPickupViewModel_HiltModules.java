/*
 * Groups Hilt's binding of CoinPickupViewModel to the ViewModel type and KeyModule, which returns
 * that view model's string key.
 */
package com.priletia.presentation.prices;

import androidx.lifecycle.ViewModel;

public final class CoinPickupViewModel_HiltModules {
  private CoinPickupViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CoinPickupViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // This literal equals CoinPickupViewModel's fully qualified name in the prices package.
      return "com.priletia.presentation.prices.CoinPickupViewModel";
    }
  }
}
