/*
 * Declares the Hilt modules for RegisterViewModel: a binding to ViewModel and a key string equal
 * to its fully qualified class name.
 */
package com.priletia.presentation.auth;

import androidx.lifecycle.ViewModel;

public final class RegisterViewModel_HiltModules {
  private RegisterViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RegisterViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // This string has to track the class's fully qualified name if the class is renamed or
      // moved.
      return "com.priletia.presentation.auth.RegisterViewModel";
    }
  }
}
