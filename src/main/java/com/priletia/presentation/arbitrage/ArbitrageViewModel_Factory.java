/*
 * Builds ArbitrageViewModel instances for Dagger from three providers: an ArbitrageRepository, an
 * AppDetailsRepository and a SharedPreferencesManager. The static create wraps the providers in a
 * new factory. The static newInstance does the construction, so code without providers can call it
 * directly.
 */
package com.priletia.presentation.arbitrage;

import dagger.internal.Factory;

import com.priletia.domain.app.AppDetailsRepository;
import com.priletia.domain.arbitrage.ArbitrageRepository;
import com.priletia.utils.SharedPreferencesManager;

import javax.inject.Provider;

public final class ArbitrageViewModel_Factory implements Factory {
  private final Provider repoProvider;

  private final Provider appDetailsRepoProvider;

  private final Provider sharedPreferencesManagerProvider;

  @Override
  public ArbitrageViewModel get() {
    // Every get asks each provider again and builds a new view model. Whether the dependencies are
    // shared depends on how the providers are scoped. The raw Provider results are cast, so a
    // wrong type throws ClassCastException here.
    return newInstance((ArbitrageRepository) repoProvider.get(),
        (AppDetailsRepository) appDetailsRepoProvider.get(),
        (SharedPreferencesManager) sharedPreferencesManagerProvider.get());
  }

  public ArbitrageViewModel_Factory(Provider repoProvider,
      Provider appDetailsRepoProvider,
      Provider sharedPreferencesManagerProvider) {
    this.repoProvider = repoProvider;
    this.appDetailsRepoProvider = appDetailsRepoProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static ArbitrageViewModel_Factory create(
      Provider repoProvider,
      Provider appDetailsRepoProvider,
      Provider sharedPreferencesManagerProvider) {
    return new ArbitrageViewModel_Factory(repoProvider, appDetailsRepoProvider, sharedPreferencesManagerProvider);
  }

  public static ArbitrageViewModel newInstance(ArbitrageRepository repo,
      AppDetailsRepository appDetailsRepo, SharedPreferencesManager sharedPreferencesManager) {
    return new ArbitrageViewModel(repo, appDetailsRepo, sharedPreferencesManager);
  }
}
