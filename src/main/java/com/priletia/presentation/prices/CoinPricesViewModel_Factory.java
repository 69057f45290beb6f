/*
 * Builds CoinPricesViewModel objects for Dagger from an ExchangeCoinPricesRepository provider and
 * a SharedPreferencesManager provider. get() fetches a value from each and forwards both to
 * newInstance.
 */
package com.priletia.presentation.prices;

import dagger.internal.Factory;

import com.priletia.domain.prices.ExchangeCoinPricesRepository;
import com.priletia.utils.SharedPreferencesManager;

import javax.inject.Provider;

public final class CoinPricesViewModel_Factory implements Factory<CoinPricesViewModel> {
  private final Provider<ExchangeCoinPricesRepository> repositoryProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesProvider;

  public CoinPricesViewModel_Factory(
      Provider<ExchangeCoinPricesRepository> repositoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CoinPricesViewModel get() {
    // Both providers are called afresh on each get(), in constructor order: repository, then
    // preferences. Whether two view models share a repository or a preferences manager depends on
    // each provider's scope.
    return newInstance(repositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static CoinPricesViewModel_Factory create(
      Provider<ExchangeCoinPricesRepository> repositoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesProvider) {
    return new CoinPricesViewModel_Factory(repositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Allows direct construction when both dependencies are already at hand, bypassing the
   * providers.
   */
  public static CoinPricesViewModel newInstance(ExchangeCoinPricesRepository repository,
      SharedPreferencesManager sharedPreferences) {
    return new CoinPricesViewModel(repository, sharedPreferences);
  }
}
