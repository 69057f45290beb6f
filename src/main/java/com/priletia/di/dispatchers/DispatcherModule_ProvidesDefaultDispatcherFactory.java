/*
 * Supplies the default dispatcher from a stored DispatcherModule. get() hands the module to the
 * static providesDefaultDispatcher, which calls the module's providesDefaultDispatcher and passes
 * the result to DimensionUnits.checkNotNullFromProvides before returning it. Every get() repeats
 * the module call.
 */
package com.priletia.di.dispatchers;

import coroutines.TaskDispatcher;

import binding.BindingFactory;

import units.DimensionUnits;

public final class DispatcherModule_ProvidesDefaultDispatcherFactory implements BindingFactory {
  private final DispatcherModule module;

  public DispatcherModule_ProvidesDefaultDispatcherFactory(DispatcherModule module) {
    this.module = module;
  }

  @Override
  public TaskDispatcher get() {
    return providesDefaultDispatcher(module);
  }

  public static DispatcherModule_ProvidesDefaultDispatcherFactory create(DispatcherModule module) {
    return new DispatcherModule_ProvidesDefaultDispatcherFactory(module);
  }

  public static TaskDispatcher providesDefaultDispatcher(DispatcherModule instance) {
    TaskDispatcher dispatcher = instance.providesDefaultDispatcher();
    DimensionUnits.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }
}
