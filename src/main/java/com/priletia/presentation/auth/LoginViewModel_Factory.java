/*
 * Builds a LoginViewModel for Dagger from an AuthRepository taken from the provider on every get.
 * newInstance can be called directly when no provider exists.
 */
package com.priletia.presentation.auth;

import dagger.internal.Factory;

import com.priletia.domain.auth.AuthRepository;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory {
  private final Provider authRepositoryProvider;

  @Override
  public LoginViewModel get() {
    // Each call yields a new view model; the cast fails if the provider returns another type.
    return newInstance((AuthRepository) authRepositoryProvider.get());
  }

  public LoginViewModel_Factory(Provider authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static LoginViewModel_Factory create(Provider authRepositoryProvider) {
    return new LoginViewModel_Factory(authRepositoryProvider);
  }

  public static LoginViewModel newInstance(AuthRepository authRepository) {
    return new LoginViewModel(authRepository);
  }
}
