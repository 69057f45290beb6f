/*
 * Builds MarketSelectionViewModel instances for Dagger. Each get call pulls the repository from
 * the stored provider and constructs a new view model with it.
 */
package com.priletia.presentation.coinpicker;

import dagger.internal.Factory;

import com.priletia.domain.coinpicker.MarketRepository;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MarketSelectionViewModel_Factory implements Factory<MarketSelectionViewModel> {
  @Override
  public MarketSelectionViewModel get() {
    // The raw Provider result is cast to MarketRepository, so a provider of another type fails
    // here with ClassCastException.
    return newInstance((MarketRepository) repoProvider.get());
  }

  public static MarketSelectionViewModel_Factory create(Provider repoProvider) {
    return new MarketSelectionViewModel_Factory(repoProvider);
  }

  public static MarketSelectionViewModel newInstance(com.priletia.domain.coinpicker.MarketRepository repo) {
    return new MarketSelectionViewModel(repo);
  }

  public MarketSelectionViewModel_Factory(Provider repoProvider) {
    this.repoProvider = repoProvider;
  }

  private final Provider repoProvider;
}
