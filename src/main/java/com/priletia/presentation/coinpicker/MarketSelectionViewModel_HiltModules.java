/*
 * Pairs an abstract binding of MarketSelectionViewModel to ViewModel with the string key it is
 * registered under. Private constructors stop other classes from instantiating either holder.
 */
package com.priletia.presentation.coinpicker;

import androidx.lifecycle.ViewModel;

public final class MarketSelectionViewModel_HiltModules {
  private MarketSelectionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MarketSelectionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    // Map key under which the view model is registered
    public static String provide() {
      return "com.priletia.presentation.coinpicker.MarketSelectionViewModel";
    }
  }
}
