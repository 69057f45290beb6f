/*
 * Supplies the main dispatcher from a stored DispatcherModule through the static
 * providesMainDispatcher. That method calls the module method and passes the result to
 * DimensionUnits.checkNotNullFromProvides before returning it.
 */
package com.priletia.di.dispatchers;

import coroutines.TaskDispatcher;

import binding.BindingFactory;

import units.DimensionUnits;

public final class DispatcherModule_ProvidesMainDispatcherFactory implements BindingFactory {
  private final DispatcherModule module;

  public DispatcherModule_ProvidesMainDispatcherFactory(DispatcherModule module) {
    this.module = module;
  }

  @Override
  public TaskDispatcher get() {
    // Nothing is cached: each call goes back to the module.
    return providesMainDispatcher(module);
  }

  public static DispatcherModule_ProvidesMainDispatcherFactory create(DispatcherModule module) {
    return new DispatcherModule_ProvidesMainDispatcherFactory(module);
  }

  public static TaskDispatcher providesMainDispatcher(DispatcherModule instance) {
    TaskDispatcher dispatcher = instance.providesMainDispatcher();
    DimensionUnits.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }
}
