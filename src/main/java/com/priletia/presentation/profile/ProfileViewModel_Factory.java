/*
 * Builds ProfileViewModel objects for Dagger. get() takes a ProfileRepository from the stored
 * provider and passes it to newInstance, returning a new view model each time.
 */
package com.priletia.presentation.profile;

import dagger.internal.Factory;

import com.priletia.domain.profile.ProfileRepository;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<ProfileRepository> repoProvider;

  /**
   * Holds the provider without calling it; nothing is fetched until get() runs.
   */
  public ProfileViewModel_Factory(Provider<ProfileRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ProfileViewModel get() {
    // The repository is requested anew per call, so whether it is shared depends on the provider's
    // scope.
    return newInstance(repoProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<ProfileRepository> repoProvider) {
    return new ProfileViewModel_Factory(repoProvider);
  }

  public static ProfileViewModel newInstance(ProfileRepository repo) {
    return new ProfileViewModel(repo);
  }
}
