/*
 * Supplies a SharedPreferencesManager under Dagger's Factory contract. get() reads a Context from
 * the javax.inject Provider and hands it to the static provideSharedPreferencesManager, which asks
 * AppModule.INSTANCE to build the manager. The static method can also be called directly with a
 * Context.
 */
package com.priletia.di.application;

import dagger.internal.Factory;

import android.content.Context;

import com.priletia.utils.SharedPreferencesManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AppModule_ProvideSharedPreferencesManagerFactory implements Factory {
  private final Provider contextProvider;

  public AppModule_ProvideSharedPreferencesManagerFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesManager get() {
    return provideSharedPreferencesManager((Context) contextProvider.get());
  }

  public static AppModule_ProvideSharedPreferencesManagerFactory create(
      Provider contextProvider) {
    return new AppModule_ProvideSharedPreferencesManagerFactory(contextProvider);
  }

  public static SharedPreferencesManager provideSharedPreferencesManager(Context context) {
    SharedPreferencesManager manager = AppModule.INSTANCE.provideSharedPreferencesManager(context);
    // Dagger's check throws NullPointerException if the module returned null, so no null manager
    // leaves this method.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
