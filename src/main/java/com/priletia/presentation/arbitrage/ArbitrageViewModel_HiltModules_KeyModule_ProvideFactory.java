package com.priletia.presentation.arbitrage;

import a6.b_2;

import y4.u0_2;

public final class ArbitrageViewModel_HiltModules_KeyModule_ProvideFactory implements b_2 {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the single shared instance. The holder class delays creating it until first use, and
   * the JVM runs that initialization only once, even across threads.
   */
  public static ArbitrageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = ArbitrageViewModel_HiltModules.KeyModule.provide();
    u0_2.j(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final ArbitrageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArbitrageViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ArbitrageViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
