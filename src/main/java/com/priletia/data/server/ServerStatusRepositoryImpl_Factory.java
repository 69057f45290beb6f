/*
 * Builds ServerStatusRepositoryImpl objects. get() takes a dispatcher from a ValueProvider, casts
 * it, and passes it to newInstance, which calls the constructor.
 */
package com.priletia.data.server;

import coroutines.TaskDispatcher;

import binding.BindingFactory;

import provision.ValueProvider;

public final class ServerStatusRepositoryImpl_Factory implements BindingFactory {
  private final ValueProvider dispatcherProvider;

  public ServerStatusRepositoryImpl_Factory(ValueProvider dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ServerStatusRepositoryImpl get() {
    // The provider is asked on every call, so each get() makes a new repository. A provider value
    // that is not a TaskDispatcher throws ClassCastException here.
    return newInstance((TaskDispatcher) dispatcherProvider.get());
  }

  public static ServerStatusRepositoryImpl_Factory create(
      ValueProvider dispatcherProvider) {
    return new ServerStatusRepositoryImpl_Factory(dispatcherProvider);
  }

  public static ServerStatusRepositoryImpl newInstance(TaskDispatcher dispatcher) {
    return new ServerStatusRepositoryImpl(dispatcher);
  }
}
