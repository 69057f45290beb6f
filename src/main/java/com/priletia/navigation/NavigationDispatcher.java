/*
 * Maps a selector fixed at construction to one of thirty static navigation helpers and forwards
 * the single argument to it. The helpers take one of three argument types: M_2 for the navigate
 * calls, V_2 for the pop-up-to settings, and k_2 for the transition calls. The selector is the
 * only state and is final, so an instance always makes the same call.
 */
package com.priletia.navigation;

import A6.c_2;

import Q1.M_2;
import Q1.V_2;

import p.k_2;

public final class NavigationDispatcher implements c_2 {
    // Chooses which call invoke() makes.
    public final int selector;

    public NavigationDispatcher(int selector) {
        this.selector = selector;
    }

    /**
     * The cast in each branch must match what the caller passes. For example, selector 2 casts to
     * V_2, so an M_2 there throws ClassCastException. Selectors 29 and above, and all negatives,
     * reach loginGraphSecondDestination.
     */
    @Override public final Object invoke(Object options) {
        switch (selector) {
            // Selectors 0 to 9 all call NavigationGraphKt$NavigationGraph$6$4, but M_2 and V_2
            // cases are interleaved rather than grouped, so check the type of each case on its
            // own.
            case 0: return NavigationGraphKt$NavigationGraph$6$4.navigateToArbitrageReplacing((M_2) options);
            case 1: return NavigationGraphKt$NavigationGraph$6$4.navigateToArbitrageFromBannerBlog((M_2) options);
            case 2: return NavigationGraphKt$NavigationGraph$6$4.popUpToArbitrageFromBannerNews((V_2) options);
            case 3: return NavigationGraphKt$NavigationGraph$6$4.popUpToArbitrageNotInclusive((V_2) options);
            case 4: return NavigationGraphKt$NavigationGraph$6$4.popUpToArbitrageFromBannerNewCoins((V_2) options);
            case 5: return NavigationGraphKt$NavigationGraph$6$4.popUpToArbitrageFromSubscription((V_2) options);
            case 6: return NavigationGraphKt$NavigationGraph$6$4.popUpToArbitrageFromBannerTrade((V_2) options);
            case 7: return NavigationGraphKt$NavigationGraph$6$4.navigateToArbitrageFromSubscription((M_2) options);
            case 8: return NavigationGraphKt$NavigationGraph$6$4.popUpToNewVersionScreen((V_2) options);
            case 9: return NavigationGraphKt$NavigationGraph$6$4.navigateToArbitrageFromBannerNews((M_2) options);
            case 10: return NavigationGraphKt$NavigationGraph$6$5.navigateToNews((M_2) options);
            case 11: return NavigationGraphKt$NavigationGraph$6$5.popUpToNewsNotInclusive((V_2) options);
            case 12: return NavigationGraphKt$NavigationGraph$6$7.navigateToArbitrageScreen((M_2) options);
            case 13: return NavigationGraphKt$NavigationGraph$6$7.navigateToArbitrageScreenAfterStore((M_2) options);
            case 14: return NavigationGraphKt$NavigationGraph$6$7.setPopUpToNotInclusiveAfterStore((V_2) options);
            case 15: return NavigationGraphKt$NavigationGraph$6$7.setPopUpToNotInclusive((V_2) options);
            case 16: return NavigationGraphKt$NavigationGraph$6$9.navigateToArbitrageDetailsScreen((M_2) options);
            case 17: return NavigationGraphKt$NavigationGraph$6$9.setPopUpToNotInclusiveAfterDetails((V_2) options);
            case 18: return NavigationGraphKt$NavigationGraph$6$9.navigateToArbitrageDetailsScreenFromSell((M_2) options);
            case 19: return NavigationGraphKt$NavigationGraph$6$9.setPopUpToNotInclusiveFromSell((V_2) options);
            // Selectors 20 and 21 call the authGraph helper instead of the NavigationGraph helpers
            // used by 0 to 19.
            case 20: return NavigationGraphKt$authGraph$3$5.setPopUpToInclusive((V_2) options);
            case 21: return NavigationGraphKt$authGraph$3$5.navigateToLoginGraph((M_2) options);
            // Selectors 22 up to the default call NavigationGraphKt itself; of these, 23, 24, 28
            // and the default take a k_2.
            case 22: return NavigationGraphKt.popUpToInclusive((V_2) options);
            case 23: return NavigationGraphKt.authGraphDefaultEnter((k_2) options);
            case 24: return NavigationGraphKt.exitTransitionNone((k_2) options);
            case 25: return NavigationGraphKt.navigateToLoginScreen((M_2) options);
            case 26: return NavigationGraphKt.navigateToLoginGraph((M_2) options);
            case 27: return NavigationGraphKt.setPopUpToInclusive((V_2) options);
            case 28: return NavigationGraphKt.authGraphLoginEnter((k_2) options);
            default: return NavigationGraphKt.loginGraphSecondDestination((k_2) options);
        }
    }
}
