/*
 * Exposes the PaymentViewModel key string as a stateless Dagger factory. get() and the static
 * provide() both return KeyModule's literal, and create() hands out one shared instance.
 */
package com.priletia.presentation.main;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class PaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded only on the first create() call, so the JVM builds the single
    // instance then and reuses it afterwards.
    return InstanceHolder.INSTANCE;
  }

  /**
   * The key passes through Preconditions.checkNotNullFromProvides before being returned.
   */
  public static String provide() {
    String s = PaymentViewModel_HiltModules.KeyModule.provide();
    // The key is a constant literal, so this check cannot fail here.
    Preconditions.checkNotNullFromProvides(s);
    return s;
  }

  public static final class InstanceHolder {
    private static final PaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
