package com.priletia.presentation.arbitrage;

import a6.b_2;

import com.priletia.domain.app.AppDetailsRepository;
import com.priletia.domain.arbitrage.ArbitrageRepository;
import com.priletia.utils.SharedPreferencesManager;

import m6.a_2;

/**
 * Every get() builds a new ArbitrageViewModel and reads each provider once per call. A provider
 * that yields the wrong type fails with ClassCastException at get(), not at construction.
 */
public final class ArbitrageViewModel_Factory implements b_2 {
  private final a_2 repoProvider;

  private final a_2 appDetailsRepoProvider;

  private final a_2 sharedPreferencesManagerProvider;

  @Override
  public ArbitrageViewModel get() {
    return newInstance((ArbitrageRepository) repoProvider.get(),
        (AppDetailsRepository) appDetailsRepoProvider.get(),
        (SharedPreferencesManager) sharedPreferencesManagerProvider.get());
  }

  /**
   * The providers must be given in the same order as the ViewModel constructor's arguments:
   * repository, app details repository, shared preferences manager.
   */
  public ArbitrageViewModel_Factory(a_2 repoProvider,
      a_2 appDetailsRepoProvider,
      a_2 sharedPreferencesManagerProvider) {
    this.repoProvider = repoProvider;
    this.appDetailsRepoProvider = appDetailsRepoProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static ArbitrageViewModel_Factory create(
      a_2 repoProvider,
      a_2 appDetailsRepoProvider,
      a_2 sharedPreferencesManagerProvider) {
    return new ArbitrageViewModel_Factory(repoProvider, appDetailsRepoProvider, sharedPreferencesManagerProvider);
  }

  public static ArbitrageViewModel newInstance(ArbitrageRepository repo,
      AppDetailsRepository appDetailsRepo, SharedPreferencesManager sharedPreferencesManager) {
    return new ArbitrageViewModel(repo, appDetailsRepo, sharedPreferencesManager);
  }
}
