/*
 * Associates an abstract binding of InfoScreenViewModel to ViewModel with the string key it is
 * registered under. Both holders have private constructors, so other classes cannot instantiate
 * them.
 */
package com.priletia.presentation.info;

import androidx.lifecycle.ViewModel;

public final class InfoScreenViewModel_HiltModules {
  private InfoScreenViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(InfoScreenViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    // Map key under which the view model is registered
    public static String provide() {
      return "com.priletia.presentation.info.InfoScreenViewModel";
    }
  }
}
