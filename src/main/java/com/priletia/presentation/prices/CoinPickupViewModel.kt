/*
 * Loads the coin market list without stablecoins, lets the user search it, and saves the picked
 * coin to preferences before signalling navigation back. The repository is queried on start and
 * again on every search. Each result is filtered against the same symbol set and ordered so that
 * coins marked selected come first. updateSelectedCoin looks up the coin by symbol in the list
 * from the latest completed load. onNavigateBack is only ever set to true.
 */
package com.priletia.presentation.prices

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priletia.domain.coinpicker.MarketRepository
import com.priletia.domain.model.CryptoCoin
import com.priletia.utils.SharedPreferencesManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CoinPickupViewModel(
    private val repo: MarketRepository,
    private val sharedPreferences: SharedPreferencesManager,
) : ViewModel() {

    /**
     * Backing list for marketList; each write goes through updateCoinList so selected coins lead.
     */
    private val _marketList = MutableStateFlow<List<CryptoCoin>>(emptyList())
    private val _marketSelected = MutableStateFlow<CryptoCoin?>(null)
    /**
     * Holds the latest search matches; each non-empty search replaces it and an empty one clears
     * it.
     */
    private var filteredList: MutableList<CryptoCoin> = mutableListOf()
    private val _onNavigateBack = MutableStateFlow(false)

    init {
        initAllCoins()
    }

    private fun initAllCoins() {
        viewModelScope.launch {
            val allCoins = repo.getAllCoins()

            // Fiat/Stable coin list to filter out
            val fiatCoins = setOf(
                "usdt", "usdc", "busd", "dai", "tusd", "pax", "gusd", "ust", "susd",
                "fdusd", "usde",
            )

            // Market list of crypto coins without stable coins
            val coinList = allCoins.filter { it.symbol.lowercase() !in fiatCoins }

            updateCoinList(coinList)
        }
    }

    /**
     * A null list leaves the current value untouched. sortedByDescending on a Boolean puts true
     * before false and keeps the order within each group, so [A(false), B(true), C(false)] becomes
     * [B, A, C].
     */
    private fun updateCoinList(list: List<CryptoCoin>?) {
        list?.let {
            // Order: Selected coins first
            _marketList.value = list.sortedByDescending { it.selected }
        }
    }

    /**
     * Matching is a case-insensitive substring test on name or symbol, so "bit" matches a coin
     * named "Bitcoin". An empty text restores the full list without stablecoins.
     */
    fun filterList(searchText: String) {
        viewModelScope.launch {
            // Fiat/Stable coin list to filter out
            val fiatCoins = setOf(
                "usdt", "usdc", "busd", "dai", "tusd", "pax", "gusd", "ust", "susd",
                "fdusd", "usde",
            )
            // Market list of crypto coins without stable coins
            val allCoins = repo.getAllCoins()
            val coinList = allCoins.filter { it.symbol.lowercase() !in fiatCoins }
            if (searchText.isEmpty()) {
                filteredList.clear()
                updateCoinList(coinList)
            } else {

                filteredList = coinList.filter { cryptoCoin ->
                    cryptoCoin.name.lowercase().contains(searchText.lowercase()) ||
                        cryptoCoin.symbol.lowercase().contains(searchText.lowercase())
                }.toMutableList()
                updateCoinList(filteredList)
            }
        }
    }

    val marketList: Flow<List<CryptoCoin>>
        get() = _marketList

    val marketSelected: StateFlow<CryptoCoin?>
        get() = _marketSelected

    val onNavigateBack: StateFlow<Boolean>
        get() = _onNavigateBack

    fun updateSelectedCoin(id: String) {
        viewModelScope.launch {
            // Matches the symbol in any case; with no match the image is stored as empty and the
            // name as "N/A".
            val selectedCoin = _marketList.value.firstOrNull { it.symbol.lowercase() == id.lowercase() }

            // Stores the id with only its first letter uppercased, so "btc" becomes "Btc", whether
            // or not a coin matched.
            sharedPreferences.setCoinPickupSelected(id.replaceFirstChar { it.uppercase() })
            sharedPreferences.setCoinPickupImageUrl(selectedCoin?.image ?: "")
            sharedPreferences.setCoinPickupFullName(selectedCoin?.name ?: "N/A")

            // Back to previous screen
            _onNavigateBack.value = true
        }
    }
}
