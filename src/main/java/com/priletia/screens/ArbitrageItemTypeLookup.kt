package com.priletia.screens

import com.priletia.domain.model.ArbitragePairsData

class ArbitrageItemTypeLookup(
    private val items: List<ArbitragePairsData>
) : (Int) -> Any? {
    // The items have no content type; the element is still read.
    override fun invoke(index: Int): Any? {
        // An index outside items throws here too.
        items[index]
        return null
    }
}
