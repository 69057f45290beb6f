/*
 * Serves the HelpViewModel map key via Dagger's Factory of String, and create hands back a single
 * shared instance.
 */
package com.priletia.presentation.help;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HelpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HelpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  // checkNotNullFromProvides throws on a null key; the literal returned by KeyModule cannot be
  // null.
  public static String provide() {
    String key = HelpViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  // INSTANCE is built once, when this holder is first initialized by a getInstance call.
  public static final class InstanceHolder {
    private static final HelpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE=new HelpViewModel_HiltModules_KeyModule_ProvideFactory();
    private InstanceHolder() {
    }

    public static HelpViewModel_HiltModules_KeyModule_ProvideFactory getInstance(
        ) {
      return INSTANCE;
    }
  }
}
