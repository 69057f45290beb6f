/*
 * Supplies AuthInterceptor instances to Dagger. The factory holds providers for a JwtManager and a
 * TokenApiService. Each get() call pulls a fresh value from each provider and hands both to
 * newInstance. create only wraps the two providers, and newInstance builds an interceptor from
 * dependencies that are already resolved.
 */
package com.priletia.domain.api;

import dagger.internal.Factory;

import com.priletia.di.service.TokenApiService;
import com.priletia.utils.JwtManager;

import javax.inject.Provider;

public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {
  private final Provider<JwtManager> jwtManagerProvider;

  private final Provider<TokenApiService> tokenApiServiceProvider;

  public AuthInterceptor_Factory(Provider<JwtManager> jwtManagerProvider,
      Provider<TokenApiService> tokenApiServiceProvider) {
    this.jwtManagerProvider = jwtManagerProvider;
    this.tokenApiServiceProvider = tokenApiServiceProvider;
  }

  @Override
  public AuthInterceptor get() {
    // The JwtManager provider is resolved before the TokenApiService provider, and nothing is
    // cached between calls.
    return newInstance(jwtManagerProvider.get(), tokenApiServiceProvider.get());
  }

  public static AuthInterceptor_Factory create(Provider<JwtManager> jwtManagerProvider,
      Provider<TokenApiService> tokenApiServiceProvider) {
    return new AuthInterceptor_Factory(jwtManagerProvider, tokenApiServiceProvider);
  }

  public static AuthInterceptor newInstance(JwtManager jwtManager, TokenApiService tokenApiService) {
    return new AuthInterceptor(jwtManager, tokenApiService);
  }
}
