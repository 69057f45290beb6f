package com.priletia.presentation.auth;

import a6.b_2;

import y4.u0_2;

public final class ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements b_2 {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Every call returns the same instance, which the holder creates lazily on first access.
   */
  public static ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = ForgotPasswordViewModel_HiltModules.KeyModule.provide();
    u0_2.j(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
