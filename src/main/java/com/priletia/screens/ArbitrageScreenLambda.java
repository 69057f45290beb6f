/*
 * Captures the fourteen arguments of the arbitrage screen entry call and replays them through
 * Function2. Each invoke takes a Composer and a numeric value from the caller and converts the
 * number to int. It then forwards the captured values followed by those two to
 * ArbitrageScreenKt.arbitrageScreenEntry, returning its result.
 */
package com.priletia.screens;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import runtime.Composer;

import ui.Modifier;

import com.priletia.presentation.arbitrage.ArbitrageState;

public final class ArbitrageScreenLambda implements Function2 {
    public final Modifier scope;
    public final ArbitrageState state;
    public final Function2 content;
    public final Function0 onSort;
    public final Function0 onBanner;
    public final Function1 onSelect;
    public final Function0 onSearch;
    public final Function0 onRefresh;
    public final Function1 onItem;
    public final Function0 onFilter;
    public final Function1 onPage;
    /**
     * The three int fields are passed in the order flags, layoutFlags, stateFlags, ahead of the
     * composer and the invoke-time int. Because all three are int, swapping them at construction
     * changes what the entry call receives without any compile error.
     */
    public final int flags;
    public final int layoutFlags;
    public final int stateFlags;

    public ArbitrageScreenLambda(Modifier scope, ArbitrageState state, Function2 content, Function0 onSort,
                                 Function0 onBanner, Function1 onSelect, Function0 onSearch,
                                 Function0 onRefresh, Function1 onItem, Function0 onFilter,
                                 Function1 onPage, int flags, int layoutFlags, int stateFlags) {
        this.scope = scope;
        this.state = state;
        this.content = content;
        this.onSort = onSort;
        this.onBanner = onBanner;
        this.onSelect = onSelect;
        this.onSearch = onSearch;
        this.onRefresh = onRefresh;
        this.onItem = onItem;
        this.onFilter = onFilter;
        this.onPage = onPage;
        this.flags = flags;
        this.layoutFlags = layoutFlags;
        this.stateFlags = stateFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Converting through Number means a null p2 fails with NullPointerException before
        // arbitrageScreenEntry is reached.
        int intValue = ((Number) p2).intValue();
        return ArbitrageScreenKt.arbitrageScreenEntry(scope, state, content, onSort, onBanner, onSelect, onSearch,
                onRefresh, onItem, onFilter, onPage, flags, layoutFlags, stateFlags, composer, intValue);
    }
}
