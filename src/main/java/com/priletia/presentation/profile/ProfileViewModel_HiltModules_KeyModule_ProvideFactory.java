/*
 * Serves the ProfileViewModel key string through a stateless Dagger factory. get() forwards to the
 * static provide(), and create() returns a single shared instance.
 */
package com.priletia.presentation.profile;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized only on the first create() call, so the instance is built once
    // and returned each time after.
    return InstanceHolder.INSTANCE;
  }

  /**
   * The key passes Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static String provide() {
    String s = ProfileViewModel_HiltModules.KeyModule.provide();
    // The key is a constant literal, so this check cannot fail here.
    Preconditions.checkNotNullFromProvides(s);
    return s;
  }

  public static final class InstanceHolder {
    private static final ProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
