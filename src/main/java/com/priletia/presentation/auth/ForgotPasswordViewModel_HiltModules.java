/*
 * Holds the Hilt modules for ForgotPasswordViewModel: an abstract ViewModel binding and a key
 * provider that returns the class's fully qualified name.
 */
package com.priletia.presentation.auth;

import androidx.lifecycle.ViewModel;

public final class ForgotPasswordViewModel_HiltModules {
  private ForgotPasswordViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ForgotPasswordViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Must stay equal to the view model's fully qualified class name if the class moves.
      return "com.priletia.presentation.auth.ForgotPasswordViewModel";
    }
  }
}
