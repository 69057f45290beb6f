/*
 * Turns a key function that takes an index and an element into a key lookup by index alone over
 * the given list.
 */
package com.priletia.screens

import com.priletia.domain.model.ArbitragePairsData

class ArbitrageItemKeyLookup(
    private val key: (Int, ArbitragePairsData) -> Any,
    private val items: List<ArbitragePairsData>
) : (Int) -> Any {
    override fun invoke(index: Int): Any =
        key(index, items[index])
}
