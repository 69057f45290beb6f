/*
 * Supplies the single NewsApiService, a Retrofit service built on the authenticated PrileTia
 * OkHttpClient that PrileTiaServiceModule provides.
 */
package com.priletia.di.service

import com.priletia.di.PrileTiaInterceptorOkHttpClient
import com.priletia.domain.api.NewsApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class CryptoCompareServiceModule {
    /**
     * Reuses the PrileTia client and base URL, so news requests carry the same auth interceptor
     * as PrileTiaApiService.
     */
    @Provides
    @Singleton
    fun getNewsApiService(
        @PrileTiaInterceptorOkHttpClient httpClient: OkHttpClient
    ): NewsApiService {
        // Reads the same property and default as getPrileTiaApiRetrofit, using the default only
        // when the JVM property is unset; Retrofit rejects a base URL that does not end in a
        // slash.
        val url = System.getProperty("priletia.backend.url", "https://api.backend.example/api/v1/")
        return Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create())
            .client(httpClient).build().create(NewsApiService::class.java)
    }

}
