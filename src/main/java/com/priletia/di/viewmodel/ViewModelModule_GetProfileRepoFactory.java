package com.priletia.di.viewmodel;

import L6.B_2;

import a6.b_2;

import com.priletia.domain.profile.ProfileRepository;

import m6.a_2;

import y4.u0_2;

/**
 * Supplies a ProfileRepository from the dispatcher alone. The module is called on every get(), and
 * this class keeps no instance between calls.
 */
public final class ViewModelModule_GetProfileRepoFactory implements b_2 {
  private final ViewModelModule module;

  private final a_2 dispatcherProvider;

  public ViewModelModule_GetProfileRepoFactory(ViewModelModule module,
      a_2 dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ProfileRepository get() {
    return getProfileRepo(module, (B_2) dispatcherProvider.get());
  }

  public static ViewModelModule_GetProfileRepoFactory create(ViewModelModule module,
      a_2 dispatcherProvider) {
    return new ViewModelModule_GetProfileRepoFactory(module, dispatcherProvider);
  }

  public static ProfileRepository getProfileRepo(ViewModelModule instance,
      B_2 dispatcher) {
    ProfileRepository profileRepo = instance.getProfileRepo(dispatcher);
    // Fails if the module provided null
    u0_2.j(profileRepo);
    return profileRepo;
  }
}
