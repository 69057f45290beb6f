/*
 * Creates a ForgotPasswordViewModel from an AuthRepository fetched from a provider on each get.
 * newInstance holds the construction, so it can run without any provider.
 */
package com.priletia.presentation.auth;

import dagger.internal.Factory;

import com.priletia.domain.auth.AuthRepository;

import javax.inject.Provider;

public final class ForgotPasswordViewModel_Factory implements Factory {
  private final Provider authRepositoryProvider;

  @Override
  public ForgotPasswordViewModel get() {
    // The raw provider result is cast; a wrong type throws ClassCastException here.
    return newInstance((AuthRepository) authRepositoryProvider.get());
  }

  public ForgotPasswordViewModel_Factory(Provider authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static ForgotPasswordViewModel_Factory create(
      Provider authRepositoryProvider) {
    return new ForgotPasswordViewModel_Factory(authRepositoryProvider);
  }

  public static ForgotPasswordViewModel newInstance(AuthRepository authRepository) {
    return new ForgotPasswordViewModel(authRepository);
  }
}
