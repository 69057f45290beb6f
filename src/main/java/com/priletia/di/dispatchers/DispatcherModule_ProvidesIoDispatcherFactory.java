package com.priletia.di.dispatchers;

import coroutines.TaskDispatcher;

import binding.BindingFactory;

import units.DimensionUnits;

/**
 * Keeps the module. Each get() reads the IO dispatcher from DispatcherRegistry again.
 */
public final class DispatcherModule_ProvidesIoDispatcherFactory implements BindingFactory {
  private final DispatcherModule module;

  public DispatcherModule_ProvidesIoDispatcherFactory(DispatcherModule module) {
    this.module = module;
  }

  @Override
  public TaskDispatcher get() {
    return providesIoDispatcher(module);
  }

  public static DispatcherModule_ProvidesIoDispatcherFactory create(DispatcherModule module) {
    return new DispatcherModule_ProvidesIoDispatcherFactory(module);
  }

  /**
   * The dispatcher passes through checkNotNullFromProvides before it reaches the caller.
   */
  public static TaskDispatcher providesIoDispatcher(DispatcherModule instance) {
    TaskDispatcher dispatcher = instance.providesIoDispatcher();
    DimensionUnits.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }
}
