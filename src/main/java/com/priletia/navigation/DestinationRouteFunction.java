/*
 * Routes a single argument to one of thirty navigation option builders chosen by kind, and holds
 * no other state. Each builder takes either a Q1.V_2 or a Q1.M_2, and each branch casts the
 * argument to its own type. Whoever creates an instance must therefore pair kind with the matching
 * argument type. Every builder named popUpOptions takes a V_2, and every builder named navOptions
 * takes an M_2.
 */
package com.priletia.navigation;

import Q1.M_2;
import Q1.V_2;

public final class DestinationRouteFunction implements A6.c_2 {
    // Selects which lambda body invoke() runs.
    public final int kind;

    public DestinationRouteFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 to 6 belong to the bottom-bar navigation, 7 and 8 belong to NavigationGraph$1,
        // and 9 to 28 plus the default belong to the numbered NavigationGraph$6 blocks.
        switch (this.kind) {
            case 0:
                // Example: kind 3 casts the argument to M_2 and calls navOptionsFirst, so passing
                // a V_2 with kind 3 throws ClassCastException.
                return BottomBarNavigationKt$BottomBarNavigation$2.popUpOptionsFirst((V_2) obj);
            case 1:
                return BottomBarNavigationKt$BottomBarNavigation$2.popUpOptionsSecond((V_2) obj);
            case 2:
                return BottomBarNavigationKt$BottomBarNavigation$2.popUpOptionsThird((V_2) obj);
            case 3:
                return BottomBarNavigationKt$BottomBarNavigation$2.navOptionsFirst((M_2) obj);
            case 4:
                return BottomBarNavigationKt$BottomBarNavigation$2.popUpOptionsFourth((V_2) obj);
            case 5:
                return BottomBarNavigationKt$BottomBarNavigation$2.navOptionsSecond((M_2) obj);
            case 6:
                return BottomBarNavigationKt$BottomBarNavigation$2.navOptionsThird((M_2) obj);
            // The argument types are not grouped by number: kind 6 takes an M_2 while kind 7 takes
            // a V_2, so check each number against its branch.
            case 7:
                return NavigationGraphKt$NavigationGraph$1.popUpOptions((V_2) obj);
            case 8:
                return NavigationGraphKt$NavigationGraph$1.navOptions((M_2) obj);
            case 9:
                return NavigationGraphKt$NavigationGraph$6$10.navOptions((M_2) obj);
            case 10:
                return NavigationGraphKt$NavigationGraph$6$10.popUpOptions((V_2) obj);
            case 11:
                return NavigationGraphKt$NavigationGraph$6$12.navOptions((M_2) obj);
            case 12:
                return NavigationGraphKt$NavigationGraph$6$12.popUpOptions((V_2) obj);
            case 13:
                return NavigationGraphKt$NavigationGraph$6$13.popUpOptions((V_2) obj);
            case 14:
                return NavigationGraphKt$NavigationGraph$6$13.navOptions((M_2) obj);
            case 15:
                return NavigationGraphKt$NavigationGraph$6$15.navOptions((M_2) obj);
            case 16:
                return NavigationGraphKt$NavigationGraph$6$15.popUpOptions((V_2) obj);
            case 17:
                return NavigationGraphKt$NavigationGraph$6$16.popUpOptions((V_2) obj);
            case 18:
                return NavigationGraphKt$NavigationGraph$6$16.navOptions((M_2) obj);
            case 19:
                return NavigationGraphKt$NavigationGraph$6$17.popUpOptions((V_2) obj);
            case 20:
                return NavigationGraphKt$NavigationGraph$6$17.navOptions((M_2) obj);
            case 21:
                return NavigationGraphKt$NavigationGraph$6$19.navOptionsFirst((M_2) obj);
            case 22:
                return NavigationGraphKt$NavigationGraph$6$19.popUpOptionsFirst((V_2) obj);
            case 23:
                return NavigationGraphKt$NavigationGraph$6$19.navOptionsSecond((M_2) obj);
            case 24:
                return NavigationGraphKt$NavigationGraph$6$19.popUpOptionsSecond((V_2) obj);
            case 25:
                return NavigationGraphKt$NavigationGraph$6$19.popUpOptionsThird((V_2) obj);
            case 26:
                return NavigationGraphKt$NavigationGraph$6$19.navOptionsThird((M_2) obj);
            case 27:
                return NavigationGraphKt$NavigationGraph$6$3.popUpOptions((V_2) obj);
            case 28:
                return NavigationGraphKt$NavigationGraph$6$3.navOptions((M_2) obj);
            // Any value outside 0 to 28, such as 29 or 40, lands here and expects an M_2.
            default:
                return NavigationGraphKt$NavigationGraph$6$4.navOptions((M_2) obj);
        }
    }
}
