/*
 * Maps each SortType to a localized display label or a backend request string, and keeps one
 * shared list of sort options whose selection flags change in place, so every caller sees the same
 * selection.
 */
package com.priletia.utils

import com.priletia.CoreApplication
import com.priletia.R
import com.priletia.screens.SortType

/**
 * The when has no else branch, so a new SortType fails to compile until it is added here and
 * below.
 */
fun getSortNameBySortType(sortType: SortType): String {
    return when (sortType) {
        SortType.SORT_BY_TRADED_VOLUME -> CoreApplication.applicationContext.getString(R.string.sort_item_traded_volume)
        SortType.SORT_BY_PERCENTAGE_DESC -> CoreApplication.applicationContext.getString(R.string.sort_item_percentage_desc)
        SortType.SORT_BY_PERCENTAGE_ASC -> CoreApplication.applicationContext.getString(R.string.sort_item_percentage_asc)
    }
}


fun getSortNameBySortTypeForBackendRequest(sortType: SortType): String {
    return when (sortType) {
        SortType.SORT_BY_TRADED_VOLUME -> CoreApplication.applicationContext.getString(R.string.sort_item_name_sort_by_traded_volume)
        SortType.SORT_BY_PERCENTAGE_DESC -> CoreApplication.applicationContext.getString(R.string.sort_item_name_sort_by_percentage_desc)
        SortType.SORT_BY_PERCENTAGE_ASC -> CoreApplication.applicationContext.getString(R.string.sort_item_name_sort_by_percentage_asc)
    }
}

fun unselectAllOptionsAndSelectItem(sortItem: SortItem) {
    sortOptions.forEach {
        it.isSelected = false
    }
    // Because every option is cleared first, an item taken from sortOptions always ends selected:
    // false turns into true.
    sortItem.isSelected = !sortItem.isSelected
}

/**
 * Each sortName default reads a string resource at construction, so the application context must
 * already be set.
 */
val sortOptions = listOf (
    SortItem(sortType = SortType.SORT_BY_TRADED_VOLUME, isSelected = false),
    SortItem(sortType = SortType.SORT_BY_PERCENTAGE_DESC, isSelected = false),
    SortItem(sortType = SortType.SORT_BY_PERCENTAGE_ASC, isSelected = false)
)
