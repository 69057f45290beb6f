/*
 * Serves the ArbitrageViewModel key string as a Dagger Factory. get and the static provide both
 * read KeyModule.provide, and checkNotNullFromProvides rejects a null result. create always
 * returns the one instance held in InstanceHolder.
 */
package com.priletia.presentation.arbitrage;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ArbitrageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static ArbitrageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = ArbitrageViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded. The JVM loads it lazily and thread-safely on
     * the first getInstance call.
     */
    private static final ArbitrageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArbitrageViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ArbitrageViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
