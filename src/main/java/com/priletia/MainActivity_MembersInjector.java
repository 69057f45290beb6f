/*
 * Fills MainActivity's two injected fields from providers handed in at construction. injectMembers
 * takes one instance from each provider per call and assigns it through the static helpers. Those
 * helpers can also be called on their own to set a single field.
 */
package com.priletia;

import com.priletia.utils.JwtManager;
import com.priletia.utils.SharedPreferencesManager;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<JwtManager> jwtManagerProvider;

  public MainActivity_MembersInjector(Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<JwtManager> jwtManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.jwtManagerProvider = jwtManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<JwtManager> jwtManagerProvider) {
    return new MainActivity_MembersInjector(sharedPreferencesManagerProvider, jwtManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Providers are read at injection time, so whether repeated injections get the same instance
    // depends on each binding's scope, not on this class.
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectJwtManager(instance, jwtManagerProvider.get());
  }

  @InjectedFieldSignature("com.priletia.MainActivity.sharedPreferencesManager")
  public static void injectSharedPreferencesManager(MainActivity instance,
      SharedPreferencesManager sharedPreferencesManager) {
    // Writes the field directly, so the field must be visible from this package.
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  @InjectedFieldSignature("com.priletia.MainActivity.jwtManager")
  public static void injectJwtManager(MainActivity instance, JwtManager jwtManager) {
    instance.jwtManager = jwtManager;
  }
}
