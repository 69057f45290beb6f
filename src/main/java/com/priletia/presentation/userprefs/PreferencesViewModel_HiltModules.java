/*
 * Contains an abstract binding of PreferencesViewModel to the ViewModel type, and a key holder
 * whose provide() yields the view model's fully qualified class name.
 */
package com.priletia.presentation.userprefs;

import androidx.lifecycle.ViewModel;

public final class PreferencesViewModel_HiltModules {
  private PreferencesViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(PreferencesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.priletia.presentation.userprefs.PreferencesViewModel";
    }
  }
}
