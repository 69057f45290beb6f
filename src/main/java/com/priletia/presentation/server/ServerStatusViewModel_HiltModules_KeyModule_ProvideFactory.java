/*
 * Supplies the ServerStatusViewModel key string through Dagger's Factory interface, with get() and
 * create() both leading to the static provide().
 */
package com.priletia.presentation.server;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ServerStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ServerStatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance held by InstanceHolder, since the factory keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = ServerStatusViewModel_HiltModules.KeyModule.provide();
    // Throws if the key came back null, before it can reach the graph.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final ServerStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServerStatusViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
