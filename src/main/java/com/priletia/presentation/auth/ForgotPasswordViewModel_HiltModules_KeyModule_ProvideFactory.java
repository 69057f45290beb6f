/*
 * Exposes the ForgotPasswordViewModel key as a Dagger Factory. Both get and the static provide
 * delegate to KeyModule.provide and reject a null result. create returns a single shared instance
 * from InstanceHolder rather than a new object.
 */
package com.priletia.presentation.auth;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = ForgotPasswordViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first touched. Class initialization makes this lazy and
     * thread-safe without locking.
     */
    private static final ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
