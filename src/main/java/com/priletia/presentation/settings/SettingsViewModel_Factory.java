/*
 * Supplies SettingsViewModel objects to Dagger from a SettingsRepository provider stored at
 * construction; get() resolves the provider and passes the repository to newInstance.
 */
package com.priletia.presentation.settings;

import dagger.internal.Factory;

import com.priletia.domain.settings.SettingsRepository;

import javax.inject.Provider;

/**
 * Fabrica para SettingsViewModel. Inyecta el repositorio de settings.
 */
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public SettingsViewModel_Factory(Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    // The provider is consulted on each call, so each get() builds a new view model around
    // whatever repository the provider returns.
    return newInstance(settingsRepositoryProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new SettingsViewModel_Factory(settingsRepositoryProvider);
  }

  public static SettingsViewModel newInstance(SettingsRepository settingsRepository) {
    return new SettingsViewModel(settingsRepository);
  }
}
