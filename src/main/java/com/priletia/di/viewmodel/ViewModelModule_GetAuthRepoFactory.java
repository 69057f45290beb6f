package com.priletia.di.viewmodel;

import L6.B_2;

import a6.b_2;

import com.priletia.di.service.TokenApiService;
import com.priletia.domain.auth.AuthRepository;

import m6.a_2;

import y4.u0_2;

/**
 * Supplies an AuthRepository. The dispatcher and token service are fetched afresh on every get(),
 * and the module is called each time.
 */
public final class ViewModelModule_GetAuthRepoFactory implements b_2 {
  private final ViewModelModule module;

  private final a_2 dispatcherProvider;

  private final a_2 tokenApiServiceProvider;

  public ViewModelModule_GetAuthRepoFactory(ViewModelModule module,
      a_2 dispatcherProvider,
      a_2 tokenApiServiceProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.tokenApiServiceProvider = tokenApiServiceProvider;
  }

  @Override
  public AuthRepository get() {
    // Each provider is cast to the parameter it feeds: the dispatcher first, then the token
    // service, as getAuthRepo declares.
    return getAuthRepo(module, (B_2) dispatcherProvider.get(), (TokenApiService) tokenApiServiceProvider.get());
  }

  public static ViewModelModule_GetAuthRepoFactory create(ViewModelModule module,
      a_2 dispatcherProvider,
      a_2 tokenApiServiceProvider) {
    return new ViewModelModule_GetAuthRepoFactory(module, dispatcherProvider, tokenApiServiceProvider);
  }

  public static AuthRepository getAuthRepo(ViewModelModule instance, B_2 dispatcher,
      TokenApiService tokenApiService) {
    AuthRepository authRepo = instance.getAuthRepo(dispatcher, tokenApiService);
    // Fails if the module provided null
    u0_2.j(authRepo);
    return authRepo;
  }
}
