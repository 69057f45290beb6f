/*
 * Produces a ProfileRepository from a CoroutineDispatcher taken from a raw provider. get() casts
 * the dispatcher and calls the static getProfileRepo. That method calls the module and checks the
 * result. No repository is held here, so each get() calls the module again.
 */
package com.priletia.di.viewmodel;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import com.priletia.domain.profile.ProfileRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ViewModelModule_GetProfileRepoFactory implements Factory {
  private final ViewModelModule module;

  private final Provider dispatcherProvider;

  public ViewModelModule_GetProfileRepoFactory(ViewModelModule module,
      Provider dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ProfileRepository get() {
    return getProfileRepo(module, (CoroutineDispatcher) dispatcherProvider.get());
  }

  public static ViewModelModule_GetProfileRepoFactory create(ViewModelModule module,
      Provider dispatcherProvider) {
    return new ViewModelModule_GetProfileRepoFactory(module, dispatcherProvider);
  }

  /**
   * This is static and takes a typed dispatcher, so it can build the repository without a factory
   * or a provider.
   */
  public static ProfileRepository getProfileRepo(ViewModelModule instance,
      CoroutineDispatcher dispatcher) {
    ProfileRepository profileRepo = instance.getProfileRepo(dispatcher);
    // Fails if the module provided null
    Preconditions.checkNotNullFromProvides(profileRepo);
    return profileRepo;
  }
}
