/*
 * Checks the rules under the arbitrage screens at three levels. First, the precedence
 * ArbitrageModelState.toUiState uses when several flags are set at once. Second, the states
 * ArbitrageViewModel settles in when it is built on stub repositories whose answers the test
 * chooses. Third, what the app's real repository gets from the backend for a new Firebase user.
 * settle builds the ViewModel and idles the main looper, so the work it starts when built has run
 * before uiState is read. repository() signs a new user in, so the app's HTTP client sends that
 * user's token and each test's token counts start fresh.
 */
package com.priletia.arbitrage

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.priletia.Servers
import com.priletia.data.arbitrage.ArbitrageRepositoryImpl
import com.priletia.di.persistence.RoomModule
import com.priletia.di.service.PrileTiaServiceModule
import com.priletia.di.service.TokenApiServiceImpl
import com.priletia.domain.app.AppDetailsRepository
import com.priletia.domain.arbitrage.ArbitrageRepository
import com.priletia.domain.model.Arbitrage
import com.priletia.domain.model.ArbitrageExtras
import com.priletia.domain.model.ArbitragePairsData
import com.priletia.domain.model.CryptoCoin
import com.priletia.domain.model.ErrorData
import com.priletia.domain.model.ErrorDataExtras
import com.priletia.domain.model.UserSubscription
import com.priletia.presentation.arbitrage.ArbitrageModelState
import com.priletia.presentation.arbitrage.ArbitrageState
import com.priletia.presentation.arbitrage.ArbitrageViewModel
import com.priletia.screens.ExchangeArbitrageScreenUiState
import com.priletia.screens.SortType
import com.priletia.utils.JwtManager
import com.priletia.utils.MyHttpException
import com.priletia.utils.SharedPreferencesManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.math.abs

/**
 * The rules the arbitrage jobs rest on: the screen state a model state gives, ArbitrageViewModel's
 * update gate, plan and token branches, and the pairs the backend computes for the repository's
 * requests, in the order asked.
 */
@RunWith(RobolectricTestRunner::class)
class ArbitrageRulesTest {

    /**
     * Shared servers for the class; each repository test makes its own user.
     */
    companion object {
        @ClassRule
        @JvmField
        val servers = Servers()
    }

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * An empty list state, which is not the same as having no list.
     */
    private val list = ExchangeArbitrageScreenUiState(emptyList())
    private val failure = MyHttpException(500, "Oops, something went wrong.")

    @Test
    fun stateBranchesTakeTurnsInOrder() {
        // Every flag is set, then they are cleared one at a time, so each assertion shows which
        // branch wins next: loading, update, rate limit, empty list, error, and finally the list.
        val all = ArbitrageModelState(
            isLoading = true, updateAppAvailable = true, forceUpdate = true, rateLimitExceeded = true,
            tokenRefreshDate = 5L, exchangeArbitrageUiState = list, httpException = failure
        )
        assertEquals(ArbitrageState.Loading, all.toUiState())
        // The true in SotwareUpdate carries forceUpdate.
        assertEquals(ArbitrageState.SotwareUpdate(true), all.copy(isLoading = false).toUiState())
        val limited = all.copy(isLoading = false, updateAppAvailable = false)
        assertEquals(ArbitrageState.RateLimitExceeded(5L), limited.toUiState())
        val empty = limited.copy(rateLimitExceeded = false)
        // An empty but non-null list wins over httpException and gives the no-results state.
        assertEquals(ArbitrageState.NoArbitrageFoundsForCoinSelection, empty.toUiState())
        // Only with no list at all does the stored exception become Error.
        assertEquals(ArbitrageState.Error(failure), empty.copy(exchangeArbitrageUiState = null).toUiState())
        val pairs = ExchangeArbitrageScreenUiState(listOf(samplePair()))
        // premiumUser and tokensLeft come from the model state and are copied into the list state
        // that is shown.
        assertEquals(
            ArbitrageState.ArbitrageUiState(pairs.copy(premiumUser = true, tokensLeft = 4)),
            ArbitrageModelState(exchangeArbitrageUiState = pairs, premiumUser = true, tokensLeft = 4).toUiState()
        )
    }

    /**
     * A fixed one-row answer for the stubs; its values are never checked here.
     */
    private fun samplePair() = ArbitragePairsData(
        "Binance", "Kraken", "1.0", "1.1", "0.1", "0.25", "1.001", "1.097", "ETH/USDT", "10.00%", 0.35, "9.59%",
        "0.1", "0.096", 4, null, null
    )

    /** The state ArbitrageViewModel settles in for the given app version and arbitrage answer. */
    private fun settle(
        version: Result<Long> = Result.success(161L),
        forceUpdateVersions: List<String> = listOf("2.1.0"),
        skipped: Boolean = false,
        answer: () -> Arbitrage?
    ): ArbitrageState {
        // The skip flag is written before the ViewModel is built, so the ViewModel sees it when it
        // starts.
        val preferences = SharedPreferencesManager(context)
        preferences.setHasSkippedUpdate(skipped)
        // Only the pairs call varies between cases, through answer, which may return null or
        // throw; the other calls give empty or null results.
        val repo = object : ArbitrageRepository {
            override suspend fun getAllPairsArbitrages(optionalSelectedCoinId: String, optionalExchanges: String, sortType: SortType) = answer()
            override suspend fun getAllCoins() = emptyList<CryptoCoin>()
            override suspend fun getSelectedExchanges() = Result.success<String?>(null)
            override suspend fun getSelectedCoin(): CryptoCoin? = null
            override suspend fun initRemoteConfigLearnMore() {}
        }
        val versions = object : AppDetailsRepository {
            override suspend fun getAppVersion() = version
            override suspend fun getVersionList() = Result.success(forceUpdateVersions)
        }
        val viewModel = ArbitrageViewModel(repo, versions, preferences)
        // Idling the main looper runs the ViewModel's startup coroutines before its state is read.
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.uiState.value
    }

    /**
     * A null tier leaves extras out; tokensLeft defaults to -1, the value a premium answer
     * carries.
     */
    private fun answer(tier: String?, tokensLeft: Int = -1) =
        Arbitrage(listOf(samplePair()), tier?.let { ArbitrageExtras(UserSubscription(it, tokensLeft)) }, true)

    /**
     * The cast makes the test fail when the state is not the list state.
     */
    private fun shown(state: ArbitrageState) = (state as ArbitrageState.ArbitrageUiState).arbitrageUiState!!

    @Test
    fun theUpdateGateOpensOnlyForANewerVersionThatIsNotSkipped() {
        val free = { answer("FREE", 3) }
        // Version 161 with the default forced list is expected to open no gate.
        assertTrue(settle(Result.success(161L), answer = free) is ArbitrageState.ArbitrageUiState)
        // A newer code with the app's version listed as forced gives a forced update, and a list
        // without it gives an optional one.
        assertEquals(ArbitrageState.SotwareUpdate(true), settle(Result.success(162L), answer = free))
        assertEquals(ArbitrageState.SotwareUpdate(false), settle(Result.success(162L), listOf("2.1.1"), answer = free))
        // A skipped update, or a version that cannot be read, lets the list through.
        assertTrue(settle(Result.success(162L), skipped = true, answer = free) is ArbitrageState.ArbitrageUiState)
        assertTrue(settle(Result.failure(Exception("offline")), answer = free) is ArbitrageState.ArbitrageUiState)
    }

    @Test
    fun planTokensAndErrorsComeFromTheAnswer() {
        val free = shown(settle { answer("FREE", 3) })
        assertEquals(false to 3, free.premiumUser to free.tokensLeft)
        val premium = shown(settle { answer("PREMIUM") })
        assertEquals(true to -1, premium.premiumUser to premium.tokensLeft)
        // No subscription in the answer counts as paid, with no token count.
        val unknown = shown(settle { answer(null) })
        assertEquals(true to -1, unknown.premiumUser to unknown.tokensLeft)

        // Error code 1000 with a refresh date in its extras becomes RateLimitExceeded carrying
        // that date, 77.
        val limited = settle { Arbitrage(success = false, error = ErrorData("No tokens", 1000, ErrorDataExtras(77L))) }
        assertEquals(ArbitrageState.RateLimitExceeded(77L), limited)
        // Any other refusal, or no answer, ends the loading with an error.
        val refused = settle { Arbitrage(success = false, error = ErrorData("Unknown coin", 1001, null)) }
        // The refusal's code and message become the code and message of the exception kept in
        // Error.
        assertEquals(1001 to "Unknown coin", (refused as ArbitrageState.Error).httpException!!.let { it.code to it.message })
        assertTrue(settle { null } is ArbitrageState.Error)
        // A MyHttpException thrown by the repository reaches Error unchanged.
        assertEquals(ArbitrageState.Error(failure), settle { throw failure })
    }

    /** The app's repository on the app's own HTTP client, for a new signed-in user. */
    private fun repository(): Pair<String, ArbitrageRepositoryImpl> {
        // A new address for each call, so every repository belongs to a user with no earlier
        // requests.
        val email = "rules-${System.nanoTime()}@example.com"
        // Creating the user with Firebase Auth also signs it in, so the client below sends this
        // user's token.
        val uid = FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1").result.user!!.uid
        val jwt = JwtManager(context)
        // The app's own Retrofit and OkHttp setup, with JwtManager and the token service, so
        // requests go through the same auth path as in the app.
        val api = PrileTiaServiceModule.getPrileTiaApiRetrofit(
            PrileTiaServiceModule.getPrileTiaApiHttpClient(jwt, TokenApiServiceImpl(jwt))
        )
        return uid to ArbitrageRepositoryImpl(api, RoomModule.provideDao(RoomModule.provide(context)), Dispatchers.IO)
    }

    @Test
    fun pairsBuyLowSellHighAmongTheExchangesAskedInTheOrderAsked() {
        val (uid, repo) = repository()
        // Premium, so the several sort requests below spend no tokens.
        servers.backend.setPremium(uid, true)
        val exchanges = setOf("Binance", "Kraken", "OKX", "Coinbase")
        for (sort in SortType.entries) {
            // joinToString separates the exchange names with ", ".
            val pairs = runBlocking { repo.getAllPairsArbitrages("eth", exchanges.joinToString(), sort) }!!.data!!
            assertTrue(pairs.size > 3)
            for (p in pairs) {
                assertEquals("ETH/USDT", p.pair)
                // Every pair must buy on one of the exchanges asked and sell on a different one.
                assertTrue(p.toString(), p.buyAt in exchanges && p.sellAt in exchanges && p.buyAt != p.sellAt)
                val buy = p.buyAtPrice.toDouble()
                val sell = p.sellAtPrice.toDouble()
                assertTrue(p.toString(), buy < sell)
                // The profit text must match (sell − buy) / buy × 100 to within 0.011; for example
                // buy 100 and sell 101.5 must show about "1.50%".
                assertTrue(p.toString(), abs((sell - buy) / buy * 100 - p.profit.removeSuffix("%").toDouble()) < 0.011)
            }
            val profits = pairs.map { it.profit.removeSuffix("%").toDouble() }
            when (sort) {
                SortType.SORT_BY_PERCENTAGE_DESC -> assertEquals(profits.sortedDescending(), profits)
                SortType.SORT_BY_PERCENTAGE_ASC -> assertEquals(profits.sorted(), profits)
                // Sorting by traded volume puts status in descending order.
                SortType.SORT_BY_TRADED_VOLUME -> assertEquals(pairs.map { it.status }.sortedDescending(), pairs.map { it.status })
            }
        }
    }

    @Test
    fun freeUsersSpendATokenARequestUntilTheRateLimitPremiumUsersNone() {
        val (uid, repo) = repository()
        // A free user, any coin: an empty exchange string asks for no particular exchanges.
        val request = { runBlocking { repo.getAllPairsArbitrages("btc", "", SortType.SORT_BY_PERCENTAGE_DESC) }!! }
        // Ten requests report 9 down to 0 tokens left, one spent per request.
        assertEquals((9 downTo 0).toList(), (1..10).map { request().extras!!.subscription.tokensLeft })
        val limited = request()
        // The eleventh is refused with code 1000 and a refresh date later than now.
        assertEquals(false to 1000, limited.success to limited.error!!.code)
        assertTrue(limited.error!!.data!!.refreshDate > System.currentTimeMillis())

        servers.backend.setPremium(uid, true)
        val premium = request()
        // Once the user is premium, the same request reports PREMIUM with -1 tokens and still
        // returns pairs.
        assertEquals(UserSubscription("PREMIUM", -1), premium.extras!!.subscription)
        assertTrue(premium.data!!.isNotEmpty())
    }
}
