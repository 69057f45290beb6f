/*
 * Supplies PreferencesViewModel objects to Dagger, each built around an AuthRepository obtained
 * from a provider kept since construction.
 */
package com.priletia.presentation.userprefs;

import dagger.internal.Factory;

import com.priletia.domain.auth.AuthRepository;

import javax.inject.Provider;

/**
 * Fabrica para PreferencesViewModel. Inyecta AuthRepository.
 */
public final class PreferencesViewModel_Factory implements Factory<PreferencesViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public PreferencesViewModel_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public PreferencesViewModel get() {
    // The AuthRepository is requested from the provider on each call and passed to newInstance, so
    // every get() returns a new view model.
    return newInstance(authRepositoryProvider.get());
  }

  public static PreferencesViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    // Wraps the given provider without resolving it.
    return new PreferencesViewModel_Factory(authRepositoryProvider);
  }

  public static PreferencesViewModel newInstance(AuthRepository authRepository) {
    return new PreferencesViewModel(authRepository);
  }
}
