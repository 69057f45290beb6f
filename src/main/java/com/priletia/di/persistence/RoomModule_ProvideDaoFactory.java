/*
 * Supplies the CoinDao. get() pulls an AppDatabase from the javax.inject Provider, and the static
 * provideDao asks RoomModule.INSTANCE for the DAO of that database.
 */
package com.priletia.di.persistence;

import dagger.internal.Factory;

import com.priletia.AppDatabase;
import com.priletia.domain.room.CoinDao;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class RoomModule_ProvideDaoFactory implements Factory {
  private final Provider dbProvider;

  public RoomModule_ProvideDaoFactory(Provider dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public CoinDao get() {
    return provideDao((AppDatabase) dbProvider.get());
  }

  public static RoomModule_ProvideDaoFactory create(Provider dbProvider) {
    return new RoomModule_ProvideDaoFactory(dbProvider);
  }

  public static CoinDao provideDao(AppDatabase db) {
    CoinDao dao = RoomModule.INSTANCE.provideDao(db);
    // Throws NullPointerException if the module returns null, so no null DAO leaves this method.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
