/*
 * Defers one of two ArbitrageScreenKt click handlers until invoke() is called with no arguments,
 * then hands it the captured callback, SortItem and fallback in that order.
 */
package com.priletia.screens;

import A6.a_2;
import A6.c_2;

import com.priletia.utils.SortItem;

public final class ArbitrageActionThunk implements a_2 {
    // Selects which screen function invoke() forwards to
    public final int kind;
    public final c_2 callback;
    public final SortItem sortItem;
    public final c_2 fallback;

    /**
     * Parameter order differs from field order: the first argument becomes callback and kind comes
     * last.
     */
    public ArbitrageActionThunk(c_2 composeFunction1, SortItem sortItem, c_2 fallback, int kind) {
        this.kind = kind;
        this.callback = composeFunction1;
        this.sortItem = sortItem;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 reaches onSortItemClick; every other value, negative ones included, falls to
        // onSortItemRowClick.
        switch (this.kind) {
            case 0:
                return ArbitrageScreenKt.onSortItemClick(this.callback, this.sortItem, this.fallback);
            default:
                return ArbitrageScreenKt.onSortItemRowClick(this.callback, this.sortItem, this.fallback);
        }
    }
}
