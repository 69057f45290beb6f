/*
 * Supplies RegisterViewModel instances to Dagger, constructing each from an AuthRepository pulled
 * from the provider at get time. newInstance lets callers construct one without a provider.
 */
package com.priletia.presentation.auth;

import dagger.internal.Factory;

import com.priletia.domain.auth.AuthRepository;

import javax.inject.Provider;

public final class RegisterViewModel_Factory implements Factory {
  private final Provider authRepositoryProvider;

  @Override
  public RegisterViewModel get() {
    // A fresh view model comes from each call; a provider of the wrong type fails at this cast.
    return newInstance((AuthRepository) authRepositoryProvider.get());
  }

  public RegisterViewModel_Factory(Provider authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static RegisterViewModel_Factory create(Provider authRepositoryProvider) {
    return new RegisterViewModel_Factory(authRepositoryProvider);
  }

  public static RegisterViewModel newInstance(AuthRepository authRepository) {
    return new RegisterViewModel(authRepository);
  }
}
