/*
 * Passes a String to one of two helpers on the stored MarketSelectionViewModel. Selector 0 calls
 * filterMarketSelection, and any other value calls selectMarket.
 */
package com.priletia.navigation;

import A6.c_2;

import com.priletia.presentation.coinpicker.MarketSelectionViewModel;

public final class MarketSelectionAction implements c_2 {
    // Chooses which call invoke() makes.
    public final int selector;
    public final MarketSelectionViewModel viewModel;

    public MarketSelectionAction(MarketSelectionViewModel viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }

    /**
     * Only selector 0 filters, so an unexpected selector value silently selects a market; a
     * non-String query fails at the cast.
     */
    @Override public final Object invoke(Object query) {
        switch (selector) {
            case 0: return NavigationGraphKt$NavigationGraph$6$16.filterMarketSelection(viewModel, (String) query);
            default: return NavigationGraphKt$NavigationGraph$6$16.selectMarket(viewModel, (String) query);
        }
    }
}
