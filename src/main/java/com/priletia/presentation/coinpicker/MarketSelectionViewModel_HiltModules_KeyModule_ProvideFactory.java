/*
 * Supplies the MarketSelectionViewModel map key through Dagger's Factory interface; create hands
 * out one shared instance whose get returns the key.
 */
package com.priletia.presentation.coinpicker;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MarketSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MarketSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  // checkNotNullFromProvides throws if a provides method returned null; the key here is a string
  // literal, so the check passes.
  public static String provide() {
    String key = MarketSelectionViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  // The holder is initialized on its first getInstance call, so INSTANCE is created lazily and
  // only once, with JVM class initialization handling concurrent first calls.
  public static final class InstanceHolder {
    private static final MarketSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE=new MarketSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
    private InstanceHolder() {
    }

    public static MarketSelectionViewModel_HiltModules_KeyModule_ProvideFactory getInstance(
        ) {
      return INSTANCE;
    }
  }
}
