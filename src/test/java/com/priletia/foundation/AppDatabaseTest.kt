/*
 * Checks that coin rows written into the database RoomModule provides keep a single selected coin,
 * and that the selection outlives closing and reopening the database. Two coins go in through the
 * DAO, selection is driven through MarketRepoImpl, then a second repository on a newly provided
 * database reads the selection back and clears it.
 */
package com.priletia.foundation

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.priletia.data.coinpicker.MarketRepoImpl
import com.priletia.data.room.CoinEntity
import com.priletia.di.persistence.RoomModule
import com.priletia.domain.model.CryptoCoin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Coins stored through the app's AppDatabase (as RoomModule opens it), one selected at a
 * time, read back after the database file is reopened.
 */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    @Test
    fun storesCoinsAndReadsBackTheSelectedOne() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val db = RoomModule.provide(context)
        db.coinDao().insertAll(
            listOf(CoinEntity("bitcoin", "Bitcoin", "btc", "btc.png"), CoinEntity("ethereum", "Ethereum", "eth", "eth.png"))
        )
        val market = MarketRepoImpl(db.coinDao(), Dispatchers.IO)
        market.updateSelectedCoin("bitcoin")
        // Selecting ethereum after bitcoin must clear bitcoin's flag; the expected list at 36
        // assumes getAllCoins returns bitcoin first.
        market.updateSelectedCoin("ethereum")
        assertEquals(CryptoCoin("ethereum", "Ethereum", "eth", "eth.png"), market.getSelectedCoin())
        assertEquals(listOf(false, true), market.getAllCoins().map { it.selected })
        // Closed before RoomModule.provide is called again, so the reads below go through the
        // reopened database.
        db.close()

        val reopened = RoomModule.provide(context)
        val marketAgain = MarketRepoImpl(reopened.coinDao(), Dispatchers.IO)
        assertEquals("ethereum", marketAgain.getSelectedCoinId())
        marketAgain.removeAllSelections()
        // Once every selection is removed, getSelectedCoin gives null rather than failing.
        assertNull(marketAgain.getSelectedCoin())
        reopened.close()
    }
}
