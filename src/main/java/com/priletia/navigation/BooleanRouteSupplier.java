/*
 * Bundles a flag and the object held as navController so that one of four bottom-bar item
 * selectors can run later through invoke(). kind picks the selector: 0, 1 and 2 map to the first
 * three, and every other value, such as 3 or 7, maps to selectItemFourth.
 */
package com.priletia.navigation;

import Q1.r_2;

public final class BooleanRouteSupplier implements A6.a_2 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final boolean flag;
    public final r_2 navController;

    /**
     * The parameters come in the order flag, navController, kind, which differs from the field
     * order, so callers pass kind last.
     */
    public BooleanRouteSupplier(boolean flag, r_2 navController, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        boolean flag = this.flag;
        r_2 navController = this.navController;
        switch (kind) {
            case 0:
                return BottomBarNavigationKt$BottomBarNavigation$2.selectItemFirst(flag, navController);
            case 1:
                return BottomBarNavigationKt$BottomBarNavigation$2.selectItemSecond(flag, navController);
            case 2:
                return BottomBarNavigationKt$BottomBarNavigation$2.selectItemThird(flag, navController);
            default:
                return BottomBarNavigationKt$BottomBarNavigation$2.selectItemFourth(flag, navController);
        }
    }
}
