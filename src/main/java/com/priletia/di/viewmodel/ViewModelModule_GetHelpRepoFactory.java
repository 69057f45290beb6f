/*
 * Produces a HelpRepository from a CoroutineDispatcher alone. get() takes the dispatcher from a
 * raw provider, casts it, and passes it to the static getHelpRepo. That method calls the module
 * and checks the result. Each get() reaches the module again.
 */
package com.priletia.di.viewmodel;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import com.priletia.domain.help.HelpRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ViewModelModule_GetHelpRepoFactory implements Factory {
  private final ViewModelModule module;

  private final Provider dispatcherProvider;

  public ViewModelModule_GetHelpRepoFactory(ViewModelModule module,
      Provider dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public HelpRepository get() {
    // If the provider yields anything other than a CoroutineDispatcher, this cast throws
    // ClassCastException before the module is called.
    return getHelpRepo(module, (CoroutineDispatcher) dispatcherProvider.get());
  }

  public static ViewModelModule_GetHelpRepoFactory create(ViewModelModule module,
      Provider dispatcherProvider) {
    return new ViewModelModule_GetHelpRepoFactory(module, dispatcherProvider);
  }

  public static HelpRepository getHelpRepo(ViewModelModule instance, CoroutineDispatcher dispatcher) {
    HelpRepository helpRepo = instance.getHelpRepo(dispatcher);
    // Fails if the module provided null
    Preconditions.checkNotNullFromProvides(helpRepo);
    return helpRepo;
  }
}
