/*
 * Builds CoinPickupViewModel objects for Dagger from two providers: a MarketRepository and a
 * SharedPreferencesManager. get() fetches one value from each provider and passes both to
 * newInstance.
 */
package com.priletia.presentation.prices;

import dagger.internal.Factory;

import com.priletia.domain.coinpicker.MarketRepository;
import com.priletia.utils.SharedPreferencesManager;

import javax.inject.Provider;

public final class CoinPickupViewModel_Factory implements Factory<CoinPickupViewModel> {
  private final Provider<MarketRepository> repoProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesProvider;

  public CoinPickupViewModel_Factory(Provider<MarketRepository> repoProvider,
      Provider<SharedPreferencesManager> sharedPreferencesProvider) {
    this.repoProvider = repoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CoinPickupViewModel get() {
    // The arguments go in constructor order, repository first and preferences second. Both
    // providers are queried again for each new view model, so a reordering here must match the
    // constructor.
    return newInstance(repoProvider.get(), sharedPreferencesProvider.get());
  }

  public static CoinPickupViewModel_Factory create(Provider<MarketRepository> repoProvider,
      Provider<SharedPreferencesManager> sharedPreferencesProvider) {
    return new CoinPickupViewModel_Factory(repoProvider, sharedPreferencesProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model directly, without
   * providers.
   */
  public static CoinPickupViewModel newInstance(MarketRepository repo,
      SharedPreferencesManager sharedPreferences) {
    return new CoinPickupViewModel(repo, sharedPreferences);
  }
}
