/*
 * Supplies the AppDatabase. get() reads a Context from the javax.inject Provider, and the static
 * provide passes it to RoomModule.INSTANCE.provide.
 */
package com.priletia.di.persistence;

import dagger.internal.Factory;

import android.content.Context;

import com.priletia.AppDatabase;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class RoomModule_ProvideFactory implements Factory {
  private final Provider contextProvider;

  public RoomModule_ProvideFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provide((Context) contextProvider.get());
  }

  public static RoomModule_ProvideFactory create(Provider contextProvider) {
    return new RoomModule_ProvideFactory(contextProvider);
  }

  public static AppDatabase provide(Context context) {
    AppDatabase database = RoomModule.INSTANCE.provide(context);
    // Dagger's check throws NullPointerException when the module yields null, so callers of get()
    // never see a null database.
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
