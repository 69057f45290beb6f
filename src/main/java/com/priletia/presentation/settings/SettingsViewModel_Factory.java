package com.priletia.presentation.settings;

import di.InstanceFactory;

import com.priletia.domain.settings.SettingsRepository;

import inject.DependencyProvider;

/**
 * Fabrica para SettingsViewModel. Inyecta el repositorio de settings.
 */
public final class SettingsViewModel_Factory implements InstanceFactory<SettingsViewModel> {
  private final DependencyProvider<SettingsRepository> settingsRepositoryProvider;

  public SettingsViewModel_Factory(DependencyProvider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Resolves the repository on every call, so each call yields a fresh ViewModel; no instance is
    // cached here.
    return newInstance(settingsRepositoryProvider.get());
  }

  public static SettingsViewModel_Factory create(
      DependencyProvider<SettingsRepository> settingsRepositoryProvider) {
    // Each create call returns a separate factory, unlike the shared key factories.
    return new SettingsViewModel_Factory(settingsRepositoryProvider);
  }

  public static SettingsViewModel newInstance(SettingsRepository settingsRepository) {
    return new SettingsViewModel(settingsRepository);
  }
}
