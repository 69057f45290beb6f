package com.priletia.di.application;

import binding.BindingFactory;

import android.content.Context;

import com.priletia.utils.SharedPreferencesManager;

import provision.ValueProvider;

import units.DimensionUnits;

/**
 * Each get() asks AppModule for a manager again. This factory does no caching, so any sharing is
 * up to AppModule.
 */
public final class AppModule_ProvideSharedPreferencesManagerFactory implements BindingFactory {
  private final ValueProvider contextProvider;

  public AppModule_ProvideSharedPreferencesManagerFactory(ValueProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesManager get() {
    return provideSharedPreferencesManager((Context) contextProvider.get());
  }

  public static AppModule_ProvideSharedPreferencesManagerFactory create(
      ValueProvider contextProvider) {
    return new AppModule_ProvideSharedPreferencesManagerFactory(contextProvider);
  }

  /**
   * The manager passes through checkNotNullFromProvides before any caller receives it.
   */
  public static SharedPreferencesManager provideSharedPreferencesManager(Context context) {
    SharedPreferencesManager manager = AppModule.INSTANCE.provideSharedPreferencesManager(context);
    DimensionUnits.checkNotNullFromProvides(manager);
    return manager;
  }
}
