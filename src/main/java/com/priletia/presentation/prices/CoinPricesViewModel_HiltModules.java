/*
 * Groups Hilt's binding of CoinPricesViewModel to the ViewModel type and KeyModule, which supplies
 * that view model's string key.
 */
package com.priletia.presentation.prices;

import androidx.lifecycle.ViewModel;

public final class CoinPricesViewModel_HiltModules {
  private CoinPricesViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CoinPricesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // This literal matches CoinPricesViewModel's fully qualified class name.
      return "com.priletia.presentation.prices.CoinPricesViewModel";
    }
  }
}
