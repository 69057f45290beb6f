/*
 * Pairs a binding that exposes TopGainersLosersViewModel as a ViewModel with a key holder whose
 * provide() returns that class's fully qualified name as a string.
 */
package com.priletia.presentation.tgl;

import androidx.lifecycle.ViewModel;

public final class TopGainersLosersViewModel_HiltModules {
  private TopGainersLosersViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(TopGainersLosersViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.priletia.presentation.tgl.TopGainersLosersViewModel";
    }
  }
}
