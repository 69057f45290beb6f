/*
 * Serves the CoinPickupViewModel key string as a stateless Dagger factory. get() defers to the
 * static provide(), and create() returns a single shared instance.
 */
package com.priletia.presentation.prices;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class CoinPickupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CoinPickupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder loads only when create() first runs, so the JVM builds the instance once and
    // then reuses it.
    return InstanceHolder.INSTANCE;
  }

  /**
   * The key is passed to Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static String provide() {
    String s = CoinPickupViewModel_HiltModules.KeyModule.provide();
    // The value is a constant literal, so this check cannot fail here.
    Preconditions.checkNotNullFromProvides(s);
    return s;
  }

  public static final class InstanceHolder {
    private static final CoinPickupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoinPickupViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
