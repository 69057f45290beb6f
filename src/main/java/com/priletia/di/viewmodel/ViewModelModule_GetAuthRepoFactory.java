/*
 * Produces an AuthRepository from a CoroutineDispatcher and a TokenApiService, which come from two
 * raw providers. get() casts each provided value and passes both to the static getAuthRepo. That
 * method calls the module's getAuthRepo and checks the result. Nothing is stored between calls, so
 * each get() builds through the module again.
 */
package com.priletia.di.viewmodel;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import com.priletia.di.service.TokenApiService;
import com.priletia.domain.auth.AuthRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ViewModelModule_GetAuthRepoFactory implements Factory {
  private final ViewModelModule module;

  private final Provider dispatcherProvider;

  private final Provider tokenApiServiceProvider;

  public ViewModelModule_GetAuthRepoFactory(ViewModelModule module,
      Provider dispatcherProvider,
      Provider tokenApiServiceProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.tokenApiServiceProvider = tokenApiServiceProvider;
  }

  @Override
  public AuthRepository get() {
    // The dispatcher is resolved before the token service. Their order here must match
    // getAuthRepo's parameters, because the raw providers give no compile-time check.
    return getAuthRepo(module, (CoroutineDispatcher) dispatcherProvider.get(), (TokenApiService) tokenApiServiceProvider.get());
  }

  public static ViewModelModule_GetAuthRepoFactory create(ViewModelModule module,
      Provider dispatcherProvider,
      Provider tokenApiServiceProvider) {
    return new ViewModelModule_GetAuthRepoFactory(module, dispatcherProvider, tokenApiServiceProvider);
  }

  /**
   * This method is static and takes resolved values, so a repository can be built without a
   * factory instance or providers.
   */
  public static AuthRepository getAuthRepo(ViewModelModule instance, CoroutineDispatcher dispatcher,
      TokenApiService tokenApiService) {
    AuthRepository authRepo = instance.getAuthRepo(dispatcher, tokenApiService);
    // Fails if the module provided null
    Preconditions.checkNotNullFromProvides(authRepo);
    return authRepo;
  }
}
