/*
 * Maps rows from CoinDao into CryptoCoin objects and tracks which coin is marked selected. Every
 * DAO call runs on the injected dispatcher through withContext, so callers may suspend from any
 * thread.
 */
package com.priletia.data.coinpicker

import com.priletia.di.dispatchers.IoDispatcher
import com.priletia.domain.coinpicker.MarketRepository
import com.priletia.domain.model.CryptoCoin
import com.priletia.domain.room.CoinDao
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class MarketRepoImpl constructor(
    private val coinDao: CoinDao,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : MarketRepository {

    override suspend fun getAllCoins(): List<CryptoCoin> =
        withContext(dispatcher) {
            // Unlike getSelectedCoin, this copies each row's selected flag, and an empty DAO list
            // gives an empty result.
            return@withContext coinDao.getAllCoins().map {
                CryptoCoin(it.id, it.name, it.symbol, it.image, it.selected)
            }
        }

    override suspend fun getSelectedCoin(): CryptoCoin? =
        withContext(dispatcher) {
            // The selection flag is left at its default here
            return@withContext coinDao.getSelectedCoin()?.let {
                CryptoCoin(it.id, it.name, it.symbol, it.image)
            }
        }

    override suspend fun getSelectedCoinId(): String? =
        withContext(dispatcher) {
            coinDao.getSelectedCoin()?.id
        }

    override suspend fun updateSelectedCoin(id: String) {
        withContext(dispatcher) {
            // Flags are cleared before the new one is set, because the reverse order would wipe
            // the coin just chosen.
            coinDao.unselectAllCoins()
            coinDao.selectCoin(id)
        }
    }

    override suspend fun removeAllSelections() {
        withContext(dispatcher) {
            // Only the row that getSelectedCoin returns is changed and written back; nothing is
            // written when it returns null.
            coinDao.getSelectedCoin()?.let {
                it.selected = false
                coinDao.updateCoin(it)
            }
        }
    }
}
