/*
 * Hilt module pair for LoginViewModel: it is bound as a ViewModel, and its key is the fully
 * qualified class name.
 */
package com.priletia.presentation.auth;

import androidx.lifecycle.ViewModel;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LoginViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Kept equal to the class's fully qualified name; a package move needs this updated.
      return "com.priletia.presentation.auth.LoginViewModel";
    }
  }
}
