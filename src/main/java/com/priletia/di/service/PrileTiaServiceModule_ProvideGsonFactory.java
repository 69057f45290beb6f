/*
 * Supplies Gson from PrileTiaServiceModule.provideGson. The stateless factory is shared through
 * InstanceHolder. get() delegates to the static provideGson, which null-checks the module's
 * result.
 */
package com.priletia.di.service;

import dagger.internal.Factory;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

public final class PrileTiaServiceModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static PrileTiaServiceModule_ProvideGsonFactory create() {
    return InstanceHolder.getInstance();
  }

  public static Gson provideGson() {
    Gson gson = PrileTiaServiceModule.INSTANCE.provideGson();
    Preconditions.checkNotNullFromProvides(gson);
    return gson;
  }

  /**
   * Lazily holds the single factory; it is created on the first create call.
   */
  public static final class InstanceHolder {
    private static final PrileTiaServiceModule_ProvideGsonFactory INSTANCE = new PrileTiaServiceModule_ProvideGsonFactory();

    private InstanceHolder() {}

    public static PrileTiaServiceModule_ProvideGsonFactory getInstance() {
      return INSTANCE;
    }
  }
}
