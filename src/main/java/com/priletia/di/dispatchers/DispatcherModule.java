package com.priletia.di.dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Default and IO dispatchers are read from Dispatchers. None of these methods creates a
 * dispatcher.
 */
public final class DispatcherModule {

    @DefaultDispatcher
    public final CoroutineDispatcher providesDefaultDispatcher() {
        return Dispatchers.getDefault();
    }

    @IoDispatcher
    public final CoroutineDispatcher providesIoDispatcher() {
        return Dispatchers.getIO();
    }

    @MainDispatcher
    public final CoroutineDispatcher providesMainDispatcher() {
        // The main dispatcher is Dispatchers.Main, backed by the Android main looper.
        return Dispatchers.getMain();
    }
}
