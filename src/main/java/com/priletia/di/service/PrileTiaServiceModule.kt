/*
 * Wires the app's remote APIs: it builds OkHttpClients, then Retrofit services on top of them,
 * each bound to a base URL that a JVM system property can override. The PrileTia, Binance and
 * alternative clients each wrap their own AuthInterceptor, but all receive the one TokenApiService
 * singleton, so token refresh and removal go through a single object. CoinGeckoApiService gets no
 * client from this module. Hilt matches the qualifier annotations to decide which OkHttpClient
 * each Retrofit receives.
 */
package com.priletia.di.service

import com.priletia.di.ApiAlternativeInterceptorOkHttpClient
import com.priletia.di.BinanceOkHttpClient
import com.priletia.di.PrileTiaInterceptorOkHttpClient
import com.priletia.domain.api.ApiAlternativeService
import com.priletia.domain.api.AuthInterceptor
import com.priletia.domain.api.BinanceApiService
import com.priletia.domain.api.CoinGeckoApiService
import com.priletia.domain.api.PrileTiaApiService
import com.priletia.utils.JwtManager
import com.google.gson.Gson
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
object PrileTiaServiceModule {

    private const val BINANCE_BASE_URL = "https://api.binance.com/"

    @Provides
    @Singleton
    @PrileTiaInterceptorOkHttpClient
    fun getPrileTiaApiHttpClient(
        jwtManager: JwtManager,
        tokenApiService: TokenApiService
    ): OkHttpClient {
        // getTokenApiService needs only JwtManager, so building this client never depends on
        // another client and the Hilt graph has no cycle.
        val authInterceptor = AuthInterceptor(jwtManager = jwtManager, tokenApiService)
        return OkHttpClient.Builder().apply {
            addInterceptor(authInterceptor)
        }.build()
    }

    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()

    @Provides
    @Singleton
    fun getPrileTiaApiRetrofit(
        @PrileTiaInterceptorOkHttpClient httpClient: OkHttpClient
    ): PrileTiaApiService {
        // Same property and default as the news service, so PrileTiaApiService and NewsApiService
        // share both base URL and client.
        val url = System.getProperty("priletia.backend.url", "https://api.backend.example/api/v1/")
        return Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create())
            .client(httpClient).build().create(PrileTiaApiService::class.java)
    }

    @Provides
    @Singleton
    fun getTokenApiService(
        jwtManager: JwtManager,
    ): TokenApiService {
        return TokenApiServiceImpl(jwtManager)
    }

    @Provides
    @Singleton
    fun getCoinGeckoRetrofitApiRetrofit(): CoinGeckoApiService {
        val url = System.getProperty("priletia.coingecko.url", "https://api.coingecko.com/api/v3/")
        return Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(CoinGeckoApiService::class.java)
    }

    @Provides
    @Singleton
    @BinanceOkHttpClient
    fun getBinanceService(
        jwtManager: JwtManager,
        tokenApiService: TokenApiService
    ): OkHttpClient {
        val authInterceptor = AuthInterceptor(jwtManager = jwtManager, tokenApiService)
        return OkHttpClient.Builder().apply {
            addInterceptor(authInterceptor)
        }.build()
    }

    @Provides
    fun getBinanceRetrofitApiRetrofit(
        @BinanceOkHttpClient httpClient: OkHttpClient
    ): BinanceApiService {
        // BINANCE_BASE_URL is the fallback when priletia.binance.url is unset; it already ends in
        // the slash Retrofit requires.
        val url = System.getProperty("priletia.binance.url", BINANCE_BASE_URL)
        return Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create())
            .client(httpClient).build().create(BinanceApiService::class.java)
    }

    @Provides
    @Singleton
    @ApiAlternativeInterceptorOkHttpClient
    fun getApiAlternativeService(
        jwtManager: JwtManager,
        tokenApiService: TokenApiService
    ): OkHttpClient {
        val authInterceptor = AuthInterceptor(jwtManager = jwtManager, tokenApiService)
        return OkHttpClient.Builder().apply {
            addInterceptor(authInterceptor)
        }.build()
    }

    @Provides
    @Singleton
    fun getApiAlternativeRetrofit(
        @ApiAlternativeInterceptorOkHttpClient httpClient: OkHttpClient
    ): ApiAlternativeService {
        val url = System.getProperty("priletia.alternative.url", "https://api.alternative.me/")
        return Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClient).build().create(ApiAlternativeService::class.java)
    }

}
