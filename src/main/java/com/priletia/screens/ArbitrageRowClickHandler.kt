/*
 * Binds the premium flag into a row click callback, so a row reports only its data.
 */
package com.priletia.screens

import com.priletia.domain.model.ArbitragePairsData

internal class ArbitrageRowClickHandler(
    private val onArbitrageClick: (ArbitragePairsData, Boolean) -> Unit,
    private val premiumUser: Boolean
) : (ArbitragePairsData) -> Unit {
    override fun invoke(it: ArbitragePairsData) =
        onArbitrageClick(it, premiumUser)
}
