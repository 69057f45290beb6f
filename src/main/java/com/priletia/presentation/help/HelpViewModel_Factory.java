/*
 * Creates a new HelpViewModel for Dagger on each get, fetching the HelpRepository from the stored
 * provider every time.
 */
package com.priletia.presentation.help;

import dagger.internal.Factory;

import com.priletia.domain.help.HelpRepository;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class HelpViewModel_Factory implements Factory<HelpViewModel> {
  @Override
  public HelpViewModel get() {
    // The unchecked cast throws ClassCastException if the provider yields something other than a
    // HelpRepository.
    return newInstance((HelpRepository) repoProvider.get());
  }

  public static HelpViewModel_Factory create(Provider repoProvider) {
    return new HelpViewModel_Factory(repoProvider);
  }

  public static HelpViewModel newInstance(com.priletia.domain.help.HelpRepository repo) {
    return new HelpViewModel(repo);
  }

  public HelpViewModel_Factory(Provider repoProvider) {
    this.repoProvider = repoProvider;
  }

  private final Provider repoProvider;
}
