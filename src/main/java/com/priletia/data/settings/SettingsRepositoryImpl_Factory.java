/*
 * Builds SettingsRepositoryImpl objects from three ValueProviders holding the API service, the
 * CoinDao and a dispatcher. get() reads each provider, casts the value to its expected type, and
 * hands the three to newInstance in that order. newInstance calls the constructor with the same
 * order, and create() only wraps the public constructor.
 */
package com.priletia.data.settings;

import coroutines.TaskDispatcher;

import binding.BindingFactory;

import com.priletia.domain.api.PrileTiaApiService;
import com.priletia.domain.room.CoinDao;

import provision.ValueProvider;

public final class SettingsRepositoryImpl_Factory implements BindingFactory {
  private final ValueProvider apiServiceProvider;

  private final ValueProvider coinDaoProvider;

  private final ValueProvider coroutineDispatcherProvider;

  public SettingsRepositoryImpl_Factory(ValueProvider apiServiceProvider,
      ValueProvider coinDaoProvider, ValueProvider coroutineDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.coinDaoProvider = coinDaoProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public SettingsRepositoryImpl get() {
    // The providers are read left to right on each call, and every call makes a new repository. A
    // value of the wrong type fails its cast with ClassCastException.
    return newInstance((PrileTiaApiService) apiServiceProvider.get(), (CoinDao) coinDaoProvider.get(),
        (TaskDispatcher) coroutineDispatcherProvider.get());
  }

  public static SettingsRepositoryImpl_Factory create(
      ValueProvider apiServiceProvider, ValueProvider coinDaoProvider,
      ValueProvider coroutineDispatcherProvider) {
    return new SettingsRepositoryImpl_Factory(apiServiceProvider, coinDaoProvider, coroutineDispatcherProvider);
  }

  public static SettingsRepositoryImpl newInstance(PrileTiaApiService apiService,
      CoinDao coinDao, TaskDispatcher coroutineDispatcher) {
    return new SettingsRepositoryImpl(apiService, coinDao, coroutineDispatcher);
  }
}
