package com.priletia.presentation.auth;

import a6.b_2;

import com.priletia.domain.auth.AuthRepository;

import m6.a_2;

/**
 * Every get() creates a new ForgotPasswordViewModel. A provider that yields something other than
 * an AuthRepository fails with ClassCastException at that point.
 */
public final class ForgotPasswordViewModel_Factory implements b_2 {
  private final a_2 authRepositoryProvider;

  @Override
  public ForgotPasswordViewModel get() {
    return newInstance((AuthRepository) authRepositoryProvider.get());
  }

  public ForgotPasswordViewModel_Factory(a_2 authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static ForgotPasswordViewModel_Factory create(
      a_2 authRepositoryProvider) {
    return new ForgotPasswordViewModel_Factory(authRepositoryProvider);
  }

  public static ForgotPasswordViewModel newInstance(AuthRepository authRepository) {
    return new ForgotPasswordViewModel(authRepository);
  }
}
