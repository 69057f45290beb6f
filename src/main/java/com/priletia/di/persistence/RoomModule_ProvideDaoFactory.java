package com.priletia.di.persistence;

import binding.BindingFactory;

import com.priletia.AppDatabase;
import com.priletia.domain.room.CoinDao;

import provision.ValueProvider;

import units.DimensionUnits;

/**
 * Each get() reads dbProvider again and asks RoomModule for a CoinDao. Nothing is cached here.
 */
public final class RoomModule_ProvideDaoFactory implements BindingFactory {
  private final ValueProvider dbProvider;

  public RoomModule_ProvideDaoFactory(ValueProvider dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public CoinDao get() {
    // A dbProvider bound to anything but an AppDatabase fails here with ClassCastException.
    return provideDao((AppDatabase) dbProvider.get());
  }

  public static RoomModule_ProvideDaoFactory create(ValueProvider dbProvider) {
    return new RoomModule_ProvideDaoFactory(dbProvider);
  }

  public static CoinDao provideDao(AppDatabase db) {
    CoinDao dao = RoomModule.INSTANCE.provideDao(db);
    DimensionUnits.checkNotNullFromProvides(dao);
    return dao;
  }
}
