/*
 * Supplies a CoinEntity from RoomModule.INSTANCE with no inputs. The factory holds no state, so
 * create() hands out one shared instance.
 */
package com.priletia.di.persistence;

import binding.BindingFactory;

import com.priletia.data.room.CoinEntity;

import units.DimensionUnits;

public final class RoomModule_ProvideEntityFactory implements BindingFactory {
  @Override
  public CoinEntity get() {
    return provideEntity();
  }

  public static RoomModule_ProvideEntityFactory create() {
    return InstanceHolder.instance();
  }

  public static CoinEntity provideEntity() {
    CoinEntity entity = RoomModule.INSTANCE.provideEntity();
    DimensionUnits.checkNotNullFromProvides(entity);
    return entity;
  }

  /**
   * The JVM creates INSTANCE only when instance() first touches this class, and class
   * initialization runs once even if first calls arrive together.
   */
  public static final class InstanceHolder {
    private static final RoomModule_ProvideEntityFactory INSTANCE = new RoomModule_ProvideEntityFactory();

    private InstanceHolder() {}

    public static RoomModule_ProvideEntityFactory instance() {
      return INSTANCE;
    }
  }
}
