/*
 * Builds each repository interface's implementation by handing it the API services, the Room
 * CoinDao and the IO-qualified CoroutineDispatcher, all resolved by Dagger from other bindings.
 * Every provider is unscoped, so Dagger calls it and creates a new implementation each time the
 * repository is injected. The class carries @DisableInstallInCheck and no @InstallIn, so Hilt does
 * not attach it to a component by itself; it takes effect only where another module or component
 * includes it. The providers hold no state and never call one another, so their order does not
 * matter.
 */
package com.priletia.di.viewmodel

import com.priletia.data.app.AppDetailsRepoImpl
import com.priletia.data.arbitrage.ArbitrageRepositoryImpl
import com.priletia.data.coinpicker.MarketRepoImpl
import com.priletia.data.feargreed.FearGreedRepoImpl
import com.priletia.data.help.HelpRepositoryImpl
import com.priletia.data.info.InfoScreenRepoImpl
import com.priletia.data.login.AuthRepositoryImpl
import com.priletia.data.news.NewsRepositoryImpl
import com.priletia.data.prices.ExchangeCoinPricesRepoImpl
import com.priletia.data.profile.ProfileRepositoryImpl
import com.priletia.data.server.ServerStatusRepositoryImpl
import com.priletia.data.settings.SettingsRepositoryImpl
import com.priletia.data.tgl.TopGainersLosersRepositoryImpl
import com.priletia.data.wallet.WalletRepoImpl
import com.priletia.di.dispatchers.IoDispatcher
import com.priletia.di.service.TokenApiService
import com.priletia.domain.api.ApiAlternativeService
import com.priletia.domain.api.BinanceApiService
import com.priletia.domain.api.CoinGeckoApiService
import com.priletia.domain.api.PrileTiaApiService
import com.priletia.domain.api.NewsApiService
import com.priletia.domain.app.AppDetailsRepository
import com.priletia.domain.arbitrage.ArbitrageRepository
import com.priletia.domain.auth.AuthRepository
import com.priletia.domain.coinpicker.MarketRepository
import com.priletia.domain.feargreed.FearGreedRepository
import com.priletia.domain.help.HelpRepository
import com.priletia.domain.info.InfoScreenRepository
import com.priletia.domain.news.NewsRepository
import com.priletia.domain.prices.ExchangeCoinPricesRepository
import com.priletia.domain.profile.ProfileRepository
import com.priletia.domain.room.CoinDao
import com.priletia.domain.server.ServerStatusRepository
import com.priletia.domain.settings.SettingsRepository
import com.priletia.domain.tgl.TopGainersLosersRepository
import com.priletia.domain.wallet.WalletRepository
import com.google.gson.Gson

import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck

import kotlinx.coroutines.CoroutineDispatcher

// This module provides the repositories that the view models depend on.
// It is a part of Hilt's dependency injection mechanism.
@DisableInstallInCheck
@Module
class ViewModelModule {

    @Provides
    fun getArbitrageRepo(
        cgApiService: PrileTiaApiService,
        coinDao: CoinDao,
        @IoDispatcher coroutineDispatcher: CoroutineDispatcher
    ): ArbitrageRepository = ArbitrageRepositoryImpl(
        apiService = cgApiService,
        coinDao = coinDao,
        dispatcher = coroutineDispatcher
    )

    /**
     * This provider and the next three pass only the IO dispatcher, so through this module those
     * repositories receive no injected service or DAO.
     */
    @Provides
    fun getServerStatusRepo(
        @IoDispatcher dispatcher: CoroutineDispatcher
    ): ServerStatusRepository = ServerStatusRepositoryImpl(dispatcher = dispatcher)

    @Provides
    fun getHelpRepo(
        @IoDispatcher dispatcher: CoroutineDispatcher
    ): HelpRepository = HelpRepositoryImpl(dispatcher = dispatcher)

    @Provides
    fun getAppDetailsRepo(
        @IoDispatcher dispatcher: CoroutineDispatcher
    ): AppDetailsRepository = AppDetailsRepoImpl(dispatcher = dispatcher)

    @Provides
    fun getProfileRepo(
        @IoDispatcher dispatcher: CoroutineDispatcher
    ): ProfileRepository = ProfileRepositoryImpl(dispatcher = dispatcher)

    /**
     * The parameter is named cgApiService but typed PrileTiaApiService, so the PrileTia
     * binding is what reaches this repository, as in the arbitrage provider.
     */
    @Provides
    fun getSettingsRepo(
        cgApiService: PrileTiaApiService,
        coinDao: CoinDao,
        @IoDispatcher coroutineDispatcher: CoroutineDispatcher
    ): SettingsRepository = SettingsRepositoryImpl(
        apiService = cgApiService,
        coinDao = coinDao,
        coroutineDispatcher = coroutineDispatcher
    )

    /**
     * Arguments are passed by name, so putting the dispatcher first here does not need to match
     * the constructor's parameter order.
     */
    @Provides
    fun getInfoScreenRepo(
        @IoDispatcher dispatcher: CoroutineDispatcher,
        apiService: PrileTiaApiService
    ): InfoScreenRepository = InfoScreenRepoImpl(dispatcher = dispatcher, apiService = apiService)

    /**
     * The market repository is given only the local CoinDao and the dispatcher; no API service is
     * injected here.
     */
    @Provides
    fun getCoinPickerRepo(
        coinDao: CoinDao,
        @IoDispatcher coroutineDispatcher: CoroutineDispatcher
    ): MarketRepository = MarketRepoImpl(
        coinDao = coinDao,
        dispatcher = coroutineDispatcher
    )

    @Provides
    fun getNewsRepo(
        apiService: NewsApiService,
        @IoDispatcher dispatcher: CoroutineDispatcher
    ): NewsRepository =
        NewsRepositoryImpl(apiService = apiService, dispatcher = dispatcher)

    @Provides
    fun getWalletRepo(
        @IoDispatcher dispatcher: CoroutineDispatcher
    ): WalletRepository = WalletRepoImpl(dispatcher = dispatcher)

    /**
     * TokenApiService here is the same type that AuthInterceptor calls to refresh tokens, so both
     * resolve to the one binding Dagger holds for it.
     */
    @Provides
    fun getAuthRepo(
        @IoDispatcher dispatcher: CoroutineDispatcher,
        tokenApiService: TokenApiService,
    ): AuthRepository = AuthRepositoryImpl(
        dispatcher = dispatcher,
        tokenApiService = tokenApiService
    )

    /**
     * No dispatcher is passed to this repository, nor to the top gainers/losers or exchange price
     * repositories, so this module sets up no thread switching for them.
     */
    @Provides
    fun getFearGreedRepo(
        apiAlternativeService: ApiAlternativeService
    ): FearGreedRepository = FearGreedRepoImpl(apiService = apiAlternativeService)

    /**
     * Gson is injected alongside both the Binance and CoinGecko services, so the graph needs
     * bindings for all three before it compiles.
     */
    @Provides
    fun provideTopGainersLosersRepository(
        gson: Gson,
        binanceApiService: BinanceApiService,
        coinGeckoApiService: CoinGeckoApiService
    ): TopGainersLosersRepository = TopGainersLosersRepositoryImpl(
        gson = gson,
        binanceApiService = binanceApiService,
        coinGeckoApiService = coinGeckoApiService
    )

    @Provides
    fun getExchangeCoinPriceRepo(
        apiService: PrileTiaApiService,
    ): ExchangeCoinPricesRepository = ExchangeCoinPricesRepoImpl(apiService = apiService)

}
