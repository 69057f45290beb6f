/*
 * Pairs a sort type with its display label and selection flag.
 */
package com.priletia.utils

import com.priletia.screens.SortType

data class SortItem (
    val sortType: SortType,
    val sortName: String = getSortNameBySortType(sortType),
    var isSelected: Boolean
)
