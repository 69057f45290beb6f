/*
 * Groups Hilt's binding of ProfileViewModel to the ViewModel type and KeyModule, which supplies
 * its string key.
 */
package com.priletia.presentation.profile;

import androidx.lifecycle.ViewModel;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProfileViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // This literal equals ProfileViewModel's fully qualified name in the profile package.
      return "com.priletia.presentation.profile.ProfileViewModel";
    }
  }
}
