package com.priletia.di.persistence;

import binding.BindingFactory;

import android.content.Context;

import com.priletia.AppDatabase;

import provision.ValueProvider;

import units.DimensionUnits;

/**
 * Each get() passes the provided Context to RoomModule.provide. Whether the same AppDatabase is
 * returned is decided by RoomModule.
 */
public final class RoomModule_ProvideFactory implements BindingFactory {
  private final ValueProvider contextProvider;

  public RoomModule_ProvideFactory(ValueProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provide((Context) contextProvider.get());
  }

  public static RoomModule_ProvideFactory create(ValueProvider contextProvider) {
    return new RoomModule_ProvideFactory(contextProvider);
  }

  /**
   * The database passes through checkNotNullFromProvides before it is handed out.
   */
  public static AppDatabase provide(Context context) {
    AppDatabase database = RoomModule.INSTANCE.provide(context);
    DimensionUnits.checkNotNullFromProvides(database);
    return database;
  }
}
