package com.priletia.di.dispatchers;

import coroutines.DispatcherRegistry;
import coroutines.TaskDispatcher;

import mainthread.MainDispatchers;

import scheduling.SchedulerDispatcher;

/**
 * Default and IO dispatchers are read from DispatcherRegistry. None of these methods creates a
 * dispatcher.
 */
public final class DispatcherModule {

    @DefaultDispatcher
    public final TaskDispatcher providesDefaultDispatcher() {
        return DispatcherRegistry.defaultDispatcher;
    }

    @IoDispatcher
    public final TaskDispatcher providesIoDispatcher() {
        return DispatcherRegistry.ioDispatcher;
    }

    @MainDispatcher
    public final TaskDispatcher providesMainDispatcher() {
        // Touches the dispatcher registry before the main dispatcher is read.
        SchedulerDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
        // The main dispatcher comes from MainDispatchers, not from DispatcherRegistry.
        return MainDispatchers.INSTANCE;
    }
}
