package com.priletia.presentation.auth;

import a6.b_2;

import com.priletia.domain.auth.AuthRepository;

import m6.a_2;

/**
 * Every get() builds a fresh RegisterViewModel; a provider that yields a non-AuthRepository fails
 * the cast.
 */
public final class RegisterViewModel_Factory implements b_2 {
  private final a_2 authRepositoryProvider;

  @Override
  public RegisterViewModel get() {
    return newInstance((AuthRepository) authRepositoryProvider.get());
  }

  public RegisterViewModel_Factory(a_2 authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static RegisterViewModel_Factory create(a_2 authRepositoryProvider) {
    return new RegisterViewModel_Factory(authRepositoryProvider);
  }

  public static RegisterViewModel newInstance(AuthRepository authRepository) {
    return new RegisterViewModel(authRepository);
  }
}
