package com.priletia.di.application

import android.content.Context
import com.priletia.utils.SharedPreferencesManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Defines a Hilt module used to instantiate DI related things.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    // Generates the application context. Removes possible Activity context leaks.
    @Provides
    fun provideApplicationContext(@ApplicationContext context: Context): Context {
        // Unqualified Context binding, so anything injecting plain Context gets the application
        // context instead of an Activity.
        return context.applicationContext
    }

    // This should be singleton
    @Provides
    @Singleton
    fun provideSharedPreferencesManager(
        @ApplicationContext context: Context,
    ): SharedPreferencesManager {
        // Scoped to the app, so every injection shares one instance.
        return SharedPreferencesManager(context)
    }

}
