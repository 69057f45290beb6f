/*
 * Serves the TopGainersLosersViewModel key string to Dagger; the instance get() and the static
 * provide() both read KeyModule.provide() and null-check the result.
 */
package com.priletia.presentation.tgl;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class TopGainersLosersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TopGainersLosersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same stateless instance on every call, initialized on first use of
    // InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = TopGainersLosersViewModel_HiltModules.KeyModule.provide();
    // A null key throws here.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final TopGainersLosersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopGainersLosersViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
