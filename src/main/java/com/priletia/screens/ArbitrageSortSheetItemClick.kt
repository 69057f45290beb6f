/*
 * Passes a chosen sort type on to onSortClick unchanged.
 */
package com.priletia.screens

internal class ArbitrageSortSheetItemClick(
    private val onSortClick: (SortType) -> Unit
) : (SortType) -> Unit {
    override fun invoke(sortType: SortType) = onSortClick(sortType)
}
