/*
 * Renders the SortItem at a given index of items through SortOptionItem, passing both callbacks on
 * unchanged.
 */
package com.priletia.screens

import com.priletia.utils.SortItem

class SortOptionItemLambda(
    private val items: List<Any?>,
    private val onSortClick: (Any?) -> Unit,
    private val onShowBottomSheet: (Any?) -> Unit
) : (x.c_2, Int, Q.m_2?, Int) -> Unit {
    override fun invoke(
        itemScope: x.c_2,
        index: Int,
        composer: Q.m_2?,
        changed: Int
    ) {
        val composerImpl = composer as Q.q_2
        var dirty: Int
        // Example: with changed 0 and both f and d false, dirty becomes 2 or 16, which is 18.
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.f(itemScope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composerImpl.d(index)) 32 else 16
        }
        // 146 needs bit 0x80, which only changed can supply, so when changed lacks it the item
        // always renders.
        if ((dirty and 0x93) != 146 || !composerImpl.x()) {
            // An entry that is null or not a SortItem makes this cast throw.
            val item = items[index] as SortItem
            composerImpl.R(-1533834117)
            SortOptionItem(
                item,
                onSortClick,
                onShowBottomSheet,
                composerImpl, 8
            )
            composerImpl.p(false)
        } else {
            composerImpl.L()
        }
    }
}
