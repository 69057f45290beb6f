/*
 * Supplies an ExchangeEntity from RoomModule.INSTANCE. With no inputs the factory is stateless, so
 * create() always returns the one shared instance from InstanceHolder.
 */
package com.priletia.di.persistence;

import binding.BindingFactory;

import com.priletia.data.room.ExchangeEntity;

import units.DimensionUnits;

public final class RoomModule_ProvideExchangeEntityFactory implements BindingFactory {
  @Override
  public ExchangeEntity get() {
    // Whether each call yields a new entity depends on the module; this factory adds no caching of
    // its own.
    return provideExchangeEntity();
  }

  public static RoomModule_ProvideExchangeEntityFactory create() {
    return InstanceHolder.instance();
  }

  public static ExchangeEntity provideExchangeEntity() {
    ExchangeEntity entity = RoomModule.INSTANCE.provideExchangeEntity();
    DimensionUnits.checkNotNullFromProvides(entity);
    return entity;
  }

  public static final class InstanceHolder {
    private static final RoomModule_ProvideExchangeEntityFactory INSTANCE = new RoomModule_ProvideExchangeEntityFactory();

    private InstanceHolder() {}

    public static RoomModule_ProvideExchangeEntityFactory instance() {
      return INSTANCE;
    }
  }
}
