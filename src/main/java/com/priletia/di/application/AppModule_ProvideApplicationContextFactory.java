/*
 * Supplies the application Context by taking a Context from a ValueProvider and passing it through
 * AppModule.INSTANCE.provideApplicationContext. The static provideApplicationContext holds the
 * work, so it can be called with a Context and no factory instance. get() only fetches and casts
 * the input.
 */
package com.priletia.di.application;

import binding.BindingFactory;

import android.content.Context;

import provision.ValueProvider;

import units.DimensionUnits;

public final class AppModule_ProvideApplicationContextFactory implements BindingFactory {
  private final ValueProvider contextProvider;

  public AppModule_ProvideApplicationContextFactory(ValueProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    // A fresh provider read and module call happen on every get(), and nothing is cached here.
    return provideApplicationContext((Context) contextProvider.get());
  }

  public static AppModule_ProvideApplicationContextFactory create(
      ValueProvider contextProvider) {
    return new AppModule_ProvideApplicationContextFactory(contextProvider);
  }

  public static Context provideApplicationContext(Context context) {
    Context applicationContext = AppModule.INSTANCE.provideApplicationContext(context);
    DimensionUnits.checkNotNullFromProvides(applicationContext);
    return applicationContext;
  }
}
