/*
 * Holds the Dagger pieces for SettingsViewModel: an abstract method binding it as a ViewModel, and
 * a key holder whose provide() returns the class's fully qualified name.
 */
package com.priletia.presentation.settings;

import androidx.lifecycle.ViewModel;

public final class SettingsViewModel_HiltModules {
  private SettingsViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(SettingsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.priletia.presentation.settings.SettingsViewModel";
    }
  }
}
