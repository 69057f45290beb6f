/*
 * Serves the NewsViewModel key string through a stateless Dagger factory. get() defers to the
 * static provide(), and create() returns one lazily built shared instance.
 */
package com.priletia.presentation.news;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class NewsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized by the JVM on first access, so the same instance is created
    // once and returned every time.
    return InstanceHolder.INSTANCE;
  }

  /**
   * The key goes through Preconditions.checkNotNullFromProvides before it is handed back.
   */
  public static String provide() {
    String s = NewsViewModel_HiltModules.KeyModule.provide();
    // The key is a constant literal, so this null check always passes.
    Preconditions.checkNotNullFromProvides(s);
    return s;
  }

  public static final class InstanceHolder {
    private static final NewsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
