/*
 * Builds InfoScreenViewModel instances for Dagger from two dependencies. Each get call queries
 * both providers and constructs a new view model from the info screen repository and the app
 * details repository.
 */
package com.priletia.presentation.info;

import dagger.internal.Factory;

import com.priletia.domain.app.AppDetailsRepository;
import com.priletia.domain.info.InfoScreenRepository;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class InfoScreenViewModel_Factory implements Factory<InfoScreenViewModel> {
  @Override
  public InfoScreenViewModel get() {
    // Java evaluates arguments left to right, so the info screen repository is fetched before the
    // app details repository. A wrong type from either provider throws ClassCastException.
    return newInstance((InfoScreenRepository) repoProvider.get(), (AppDetailsRepository) appDetailsRepoProvider.get());
  }

  public static InfoScreenViewModel_Factory create(Provider repoProvider,
      Provider appDetailsRepoProvider) {
    return new InfoScreenViewModel_Factory(repoProvider, appDetailsRepoProvider);
  }

  // Used by get, and callable directly, to construct the view model when both repositories are
  // already at hand.
  public static InfoScreenViewModel newInstance(com.priletia.domain.info.InfoScreenRepository repo, com.priletia.domain.app.AppDetailsRepository appDetails) {
    return new InfoScreenViewModel(repo, appDetails);
  }

  public InfoScreenViewModel_Factory(Provider repoProvider,
      Provider appDetailsRepoProvider) {
    this.repoProvider = repoProvider;
    this.appDetailsRepoProvider = appDetailsRepoProvider;
  }

  private final Provider repoProvider;
  private final Provider appDetailsRepoProvider;
}
