/*
 * Bundles the eleven values that a list-building call on the arbitrage screen needs and replays
 * them through the single-argument Function1 interface. The constructor captures everything once.
 * Each invoke supplies only the LazyListScope and forwards the captured values plus that scope to
 * ArbitrageScreenKt.populateArbitrageList, returning whatever that call returns.
 */
package com.priletia.screens;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import runtime.MutableStateHolder;

import com.priletia.presentation.arbitrage.ArbitrageState;

import lazy.LazyListScope;

import pager.PagerModel;

public final class ArbitrageContentLambda implements Function1 {

    public final ArbitrageState state;
    public final PagerModel pager;
    public final Function1 onSort;
    public final MutableStateHolder sortType;
    public final boolean enabled;
    public final Function0 onBanner;
    public final String searchText;
    public final String marketText;
    public final String exchangeText;
    public final Function0 onSelect;
    public final Function2 onRefresh;

    /**
     * Stores the arguments unchanged and performs no checks, so null values reach
     * populateArbitrageList as they are.
     */
    public ArbitrageContentLambda(ArbitrageState state, PagerModel pager, Function1 onSort, MutableStateHolder sortType,
                                  boolean enabled, Function0 onBanner, String searchText, String marketText, String exchangeText,
                                  Function0 onSelect, Function2 onRefresh) {
        this.state = state;
        this.pager = pager;
        this.onSort = onSort;
        this.sortType = sortType;
        this.enabled = enabled;
        this.onBanner = onBanner;
        this.searchText = searchText;
        this.marketText = marketText;
        this.exchangeText = exchangeText;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument must be a LazyListScope; anything else throws ClassCastException before the
        // forwarding call runs.
        LazyListScope lazyScope = (LazyListScope) p1;
        return ArbitrageScreenKt.populateArbitrageList(state, pager, onSort, sortType, enabled, onBanner,
                searchText, marketText, exchangeText, onSelect, onRefresh, lazyScope);
    }
}
