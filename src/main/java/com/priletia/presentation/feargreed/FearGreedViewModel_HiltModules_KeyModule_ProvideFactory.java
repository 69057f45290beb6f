/*
 * Exposes the FearGreedViewModel map key as a Dagger Factory of String, with create always
 * returning the same shared instance.
 */
package com.priletia.presentation.feargreed;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FearGreedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FearGreedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  // Runs the key through checkNotNullFromProvides, which throws when a provides method yields
  // null; the literal key here is never null.
  public static String provide() {
    String key = FearGreedViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  // Lazy holder: INSTANCE is built when this class is first initialized, which happens once, on
  // the first getInstance call.
  public static final class InstanceHolder {
    private static final FearGreedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE=new FearGreedViewModel_HiltModules_KeyModule_ProvideFactory();
    private InstanceHolder() {
    }

    public static FearGreedViewModel_HiltModules_KeyModule_ProvideFactory getInstance(
        ) {
      return INSTANCE;
    }
  }
}
