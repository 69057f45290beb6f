/*
 * Forwards one argument to one of five navigation helpers, picked by the selector and always given
 * the stored state object.
 */
package com.priletia.navigation;

import A6.c_2;

import Q1.I;
import Q1.M_2;

import com.priletia.screens.BannerType;

public final class BannerAction implements c_2 {
    // Chooses which call invoke() makes.
    public final int selector;
    public final I state;

    public BannerAction(I navController, int selector) {
        this.selector = selector;
        this.state = navController;
    }

    /**
     * The argument is cast per branch: a String for 0 and 1, an M_2 for 2, a Boolean for 3 (a null
     * Boolean throws on unboxing), and a BannerType for every other selector, including negatives.
     */
    @Override public final Object invoke(Object targetUrl) {
        switch (selector) {
            case 0: return NavigationGraphKt$NavigationGraph$6$18.openWebViewFromPrices(state, (String) targetUrl);
            case 1: return NavigationGraphKt$NavigationGraph$6$20.openBinanceWebView(state, (String) targetUrl);
            case 2: return NavigationGraphKt$NavigationGraph$6$4.navigateToPreviousEntry(state, (M_2) targetUrl);
            case 3: return NavigationGraphKt$NavigationGraph$6$4.navigateToNewVersion(state, ((Boolean) targetUrl).booleanValue());
            default: return NavigationGraphKt$NavigationGraph$6$4.onBannerClick(state, (BannerType) targetUrl);
        }
    }
}
