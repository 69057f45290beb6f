/*
 * Builds TokenApiServiceImpl through its constructor. get() takes a JwtManager from the provider
 * and passes it to newInstance, so every call yields a new object.
 */
package com.priletia.di.service;

import dagger.internal.Factory;

import com.priletia.utils.JwtManager;

import javax.inject.Provider;

public final class TokenApiServiceImpl_Factory implements Factory<TokenApiServiceImpl> {
  private final Provider<JwtManager> jwtManagerProvider;

  public TokenApiServiceImpl_Factory(Provider<JwtManager> jwtManagerProvider) {
    this.jwtManagerProvider = jwtManagerProvider;
  }

  @Override
  public TokenApiServiceImpl get() {
    return newInstance(jwtManagerProvider.get());
  }

  public static TokenApiServiceImpl_Factory create(Provider<JwtManager> jwtManagerProvider) {
    return new TokenApiServiceImpl_Factory(jwtManagerProvider);
  }

  /**
   * Unlike the module-backed factories, this has no null check, since a constructor never returns
   * null.
   */
  public static TokenApiServiceImpl newInstance(JwtManager jwtManager) {
    return new TokenApiServiceImpl(jwtManager);
  }
}
