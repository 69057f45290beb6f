/*
 * Adapts the argument-free PrileTiaServiceModule.getCoinGeckoRetrofitApiRetrofit to a Dagger
 * Factory for CoinGeckoApiService. The factory holds no state, so create returns one shared
 * instance from the nested InstanceHolder. get() just delegates to the static method, which calls
 * the module singleton and null-checks the result.
 */
package com.priletia.di.service;

import dagger.internal.Factory;

import com.priletia.domain.api.CoinGeckoApiService;

import dagger.internal.Preconditions;

public final class PrileTiaServiceModule_GetCoinGeckoRetrofitApiRetrofitFactory implements Factory<CoinGeckoApiService> {
  @Override
  public CoinGeckoApiService get() {
    return getCoinGeckoRetrofitApiRetrofit();
  }

  public static PrileTiaServiceModule_GetCoinGeckoRetrofitApiRetrofitFactory create() {
    return InstanceHolder.getInstance();
  }

  public static CoinGeckoApiService getCoinGeckoRetrofitApiRetrofit() {
    CoinGeckoApiService coinGeckoRetrofitApiRetrofit = PrileTiaServiceModule.INSTANCE.getCoinGeckoRetrofitApiRetrofit();
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNullFromProvides(coinGeckoRetrofitApiRetrofit);
    return coinGeckoRetrofitApiRetrofit;
  }

  /**
   * INSTANCE is built when this holder is first initialized, on the first create call; JVM class
   * initialization makes that step thread-safe.
   */
  public static final class InstanceHolder {
    private static final PrileTiaServiceModule_GetCoinGeckoRetrofitApiRetrofitFactory INSTANCE = new PrileTiaServiceModule_GetCoinGeckoRetrofitApiRetrofitFactory();

    private InstanceHolder() {}

    public static PrileTiaServiceModule_GetCoinGeckoRetrofitApiRetrofitFactory getInstance() {
      return INSTANCE;
    }
  }
}
