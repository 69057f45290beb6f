/*
 * Builds JwtManager instances from a context provider; get() asks the provider for a value, casts
 * it to Context and passes it to newInstance.
 */
package com.priletia.utils;

import a6.b_2;

import android.content.Context;

import m6.a_2;

public final class JwtManager_Factory implements b_2 {
    private final a_2 contextProvider;

    public JwtManager_Factory(a_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static JwtManager_Factory create(a_2 contextProvider) {
        return new JwtManager_Factory(contextProvider);
    }

    public static JwtManager newInstance(Context context) {
        return new JwtManager(context);
    }

    /**
     * Each call reads the provider again and returns a new JwtManager, because nothing is cached
     * here.
     */
    @Override
    public JwtManager get() {
        return newInstance((Context) this.contextProvider.get());
    }
}
