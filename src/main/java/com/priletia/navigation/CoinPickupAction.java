/*
 * Forwards a String to one of two helpers on the stored CoinPickupViewModel. Selector 0 calls
 * filterCoinPicker, and any other value calls selectCoin.
 */
package com.priletia.navigation;

import A6.c_2;

import com.priletia.presentation.prices.CoinPickupViewModel;

public final class CoinPickupAction implements c_2 {
    // Chooses which call invoke() makes.
    public final int selector;
    public final CoinPickupViewModel viewModel;

    public CoinPickupAction(CoinPickupViewModel viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }

    /**
     * Any selector except 0, including negatives, reaches selectCoin; a non-String argument throws
     * ClassCastException at the cast.
     */
    @Override public final Object invoke(Object query) {
        switch (selector) {
            case 0: return NavigationGraphKt$NavigationGraph$6$17.filterCoinPicker(viewModel, (String) query);
            default: return NavigationGraphKt$NavigationGraph$6$17.selectCoin(viewModel, (String) query);
        }
    }
}
