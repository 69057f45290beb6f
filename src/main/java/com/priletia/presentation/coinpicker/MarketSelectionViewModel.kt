/*
 * Holds the state for a coin picker screen as state flows: the displayed coin list, the selected
 * coin and a navigate-back flag, all filled from the repository inside viewModelScope coroutines.
 * Construction loads every coin into the list, and searching narrows it and keeps the narrowed
 * result. Selecting a coin writes to the repository, refreshes the selection, re-sorts the shown
 * list and then raises the navigate-back flag.
 */
package com.priletia.presentation.coinpicker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priletia.domain.coinpicker.MarketRepository
import com.priletia.domain.model.CryptoCoin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class MarketSelectionViewModel(private val repo: MarketRepository) : ViewModel() {

    private val _marketList = MutableStateFlow<List<CryptoCoin>>(emptyList())
    val marketList: Flow<List<CryptoCoin>> = _marketList

    private val _marketSelected = MutableStateFlow<CryptoCoin?>(null)
    val marketSelected: StateFlow<CryptoCoin?> = _marketSelected

    /**
     * Holds the last search result. Empty means no search is active, which also covers a search
     * that matched nothing.
     */
    private var filteredList = mutableListOf<CryptoCoin>()

    private val _onNavigateBack = MutableStateFlow(false)
    val onNavigateBack: StateFlow<Boolean> = _onNavigateBack

    init {
        initAllCoins()
    }

    fun requestSelectedMarket() {
        viewModelScope.launch {
            _marketSelected.value = repo.getSelectedCoin()
        }
    }

    fun updateSelectedMarket(id: String) {
        viewModelScope.launch {
            val currentId = repo.getSelectedCoinId()

            // Picking the coin that is already selected clears the selection
            if (currentId == id) {
                repo.removeAllSelections()
                _marketSelected.value = null
                _onNavigateBack.value = true
                return@launch
            }

            repo.updateSelectedCoin(id)
            // Read after updateSelectedCoin, so this holds the new pick.
            _marketSelected.value = repo.getSelectedCoin()

            // Re-sorts the search subset when one is kept, otherwise the full list fetched again.
            if (filteredList.isNotEmpty()) updateMarketList(filteredList)
            else updateMarketList(repo.getAllCoins())

            _onNavigateBack.value = true
        }
    }

    private fun initAllCoins() {
        viewModelScope.launch {
            val allCoins = repo.getAllCoins()
            updateMarketList(allCoins)
        }
    }

    private fun updateMarketList(list: List<CryptoCoin>?) {
        list?.let {
            // Coins with the greater selected value come first, and the stable sort keeps
            // repository order among equal ones.
            _marketList.value = it.sortedByDescending { coin -> coin.selected }
        }
    }

    fun filterList(searchText: String) {
        viewModelScope.launch {
            when {
                searchText.isEmpty() -> {
                    filteredList.clear()
                    updateMarketList(repo.getAllCoins())
                }

                else -> {
                    val allCoins = repo.getAllCoins()
                    // Matching is a case-insensitive substring test on name or symbol; for example
                    // "bt" matches the symbol "BTC".
                    val searchLower = searchText.lowercase()
                    filteredList = allCoins.filter {
                        it.name.lowercase().contains(searchLower) || it.symbol.lowercase()
                            .contains(searchLower)
                    }.toMutableList()
                    updateMarketList(filteredList)
                }
            }
        }
    }


}
