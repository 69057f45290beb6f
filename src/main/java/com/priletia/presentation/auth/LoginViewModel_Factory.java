package com.priletia.presentation.auth;

import a6.b_2;

import com.priletia.domain.auth.AuthRepository;

import m6.a_2;

/**
 * Every get() returns a new LoginViewModel; the provider must yield an AuthRepository or the cast
 * fails.
 */
public final class LoginViewModel_Factory implements b_2 {
  private final a_2 authRepositoryProvider;

  @Override
  public LoginViewModel get() {
    return newInstance((AuthRepository) authRepositoryProvider.get());
  }

  public LoginViewModel_Factory(a_2 authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static LoginViewModel_Factory create(a_2 authRepositoryProvider) {
    return new LoginViewModel_Factory(authRepositoryProvider);
  }

  public static LoginViewModel newInstance(AuthRepository authRepository) {
    return new LoginViewModel(authRepository);
  }
}
