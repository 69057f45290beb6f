/*
 * Links an abstract binding of HelpViewModel to ViewModel with the string key it is registered
 * under; private constructors stop other classes from instantiating either holder.
 */
package com.priletia.presentation.help;

import androidx.lifecycle.ViewModel;

public final class HelpViewModel_HiltModules {
  private HelpViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HelpViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    // Map key under which the view model is registered
    public static String provide() {
      return "com.priletia.presentation.help.HelpViewModel";
    }
  }
}
