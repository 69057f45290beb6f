/*
 * Holds a Q1.r_2 and passes it to one of two navigate handlers when invoke() runs: kind 0 uses the
 * CommonDestinations$2 handler, and any other value uses the TopAppBarComposable$1 handler. Both
 * branches take the same object, so only kind changes the result.
 */
package com.priletia.navigation;

import Q1.r_2;

public final class TopAppBarSupplier implements A6.a_2 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final r_2 navController;

    public TopAppBarSupplier(r_2 navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        r_2 navController = this.navController;
        switch (kind) {
            case 0:
                return BottomBarNavigationKt$CommonDestinations$2.navigate(navController);
            default:
                return BottomBarNavigationKt$TopAppBarComposable$1.navigate(navController);
        }
    }
}
