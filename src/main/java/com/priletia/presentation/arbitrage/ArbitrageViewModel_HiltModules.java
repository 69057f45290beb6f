/*
 * Pairs two Hilt module shapes for ArbitrageViewModel: an abstract binding of it as ViewModel, and
 * a key provider returning its fully qualified class name.
 */
package com.priletia.presentation.arbitrage;

import androidx.lifecycle.ViewModel;

public final class ArbitrageViewModel_HiltModules {
  private ArbitrageViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ArbitrageViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Equals the view model's fully qualified name; moving or renaming the class without
      // updating this string leaves them out of step.
      return "com.priletia.presentation.arbitrage.ArbitrageViewModel";
    }
  }
}
