/*
 * Groups two holders for ServerStatusViewModel: an abstract binding that exposes it as a
 * ViewModel, and a key holder whose provide() returns its fully qualified class name.
 */
package com.priletia.presentation.server;

import androidx.lifecycle.ViewModel;

public final class ServerStatusViewModel_HiltModules {
  private ServerStatusViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(ServerStatusViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.priletia.presentation.server.ServerStatusViewModel";
    }
  }
}
