/*
 * Couples an abstract binding of FearGreedViewModel to ViewModel with the string key it is
 * registered under. Both holders have private constructors, so other classes cannot instantiate
 * them.
 */
package com.priletia.presentation.feargreed;

import androidx.lifecycle.ViewModel;

public final class FearGreedViewModel_HiltModules {
  private FearGreedViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FearGreedViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    // Map key under which the view model is registered
    public static String provide() {
      return "com.priletia.presentation.feargreed.FearGreedViewModel";
    }
  }
}
