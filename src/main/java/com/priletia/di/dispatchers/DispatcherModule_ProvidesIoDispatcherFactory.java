/*
 * Supplies the IO CoroutineDispatcher under Dagger's Factory contract. get() delegates to the
 * static providesIoDispatcher, so the same lookup can be called directly with any DispatcherModule
 * instance.
 */
package com.priletia.di.dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

/**
 * Keeps the module. Each get() reads the IO dispatcher from Dispatchers again.
 */
public final class DispatcherModule_ProvidesIoDispatcherFactory implements Factory {
  private final DispatcherModule module;

  public DispatcherModule_ProvidesIoDispatcherFactory(DispatcherModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher(module);
  }

  public static DispatcherModule_ProvidesIoDispatcherFactory create(DispatcherModule module) {
    return new DispatcherModule_ProvidesIoDispatcherFactory(module);
  }

  public static CoroutineDispatcher providesIoDispatcher(DispatcherModule instance) {
    CoroutineDispatcher dispatcher = instance.providesIoDispatcher();
    // Dagger's check throws NullPointerException on a null module result, so get() never returns
    // null.
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }
}
