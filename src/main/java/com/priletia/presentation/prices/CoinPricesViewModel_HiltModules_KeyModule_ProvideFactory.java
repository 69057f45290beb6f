/*
 * Serves the CoinPricesViewModel key string as a stateless Dagger factory. get() forwards to the
 * static provide(), and create() hands out one shared instance.
 */
package com.priletia.presentation.prices;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class CoinPricesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CoinPricesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initializes InstanceHolder on the first create() call, so exactly one instance is
    // created and reused.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Runs the key through Preconditions.checkNotNullFromProvides before returning it.
   */
  public static String provide() {
    String s = CoinPricesViewModel_HiltModules.KeyModule.provide();
    // The key is a constant literal, so this check always passes.
    Preconditions.checkNotNullFromProvides(s);
    return s;
  }

  public static final class InstanceHolder {
    private static final CoinPricesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoinPricesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
