/*
 * Stores one Q1.I object and, when the no-argument invoke() runs, passes it to one of twenty-seven
 * navigate handlers chosen by kind. Every branch takes the same single stored value, so kind alone
 * decides which handler runs, and no input has to be cast. Handlers within one class take
 * consecutive kinds, so the numbers follow the handler classes in order.
 */
package com.priletia.navigation;

import Q1.I;

public final class NavigationAction implements A6.a_2 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final I navController;

    public NavigationAction(I navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 17 reach NavigationGraph$6 handlers in the order $10, $11, $12, $13, $16,
        // $17, $18, $19, $3, $4, $7, $9, and kinds 18 to 26 reach authGraph$3 handlers.
        switch (this.kind) {
            case 0:
                return NavigationGraphKt$NavigationGraph$6$10.navigate(this.navController);
            // Example: kinds 1, 2 and 3 call navigateFirst, navigateSecond and navigateThird of
            // $11, and kinds 8 to 10 and 11 to 13 do the same for $18 and $19.
            case 1:
                return NavigationGraphKt$NavigationGraph$6$11.navigateFirst(this.navController);
            case 2:
                return NavigationGraphKt$NavigationGraph$6$11.navigateSecond(this.navController);
            case 3:
                return NavigationGraphKt$NavigationGraph$6$11.navigateThird(this.navController);
            case 4:
                return NavigationGraphKt$NavigationGraph$6$12.navigate(this.navController);
            case 5:
                return NavigationGraphKt$NavigationGraph$6$13.navigate(this.navController);
            case 6:
                return NavigationGraphKt$NavigationGraph$6$16.navigate(this.navController);
            case 7:
                return NavigationGraphKt$NavigationGraph$6$17.navigate(this.navController);
            case 8:
                return NavigationGraphKt$NavigationGraph$6$18.navigateFirst(this.navController);
            case 9:
                return NavigationGraphKt$NavigationGraph$6$18.navigateSecond(this.navController);
            case 10:
                return NavigationGraphKt$NavigationGraph$6$18.navigateThird(this.navController);
            case 11:
                return NavigationGraphKt$NavigationGraph$6$19.navigateFirst(this.navController);
            case 12:
                return NavigationGraphKt$NavigationGraph$6$19.navigateSecond(this.navController);
            case 13:
                return NavigationGraphKt$NavigationGraph$6$19.navigateThird(this.navController);
            case 14:
                return NavigationGraphKt$NavigationGraph$6$3.navigate(this.navController);
            case 15:
                return NavigationGraphKt$NavigationGraph$6$4.navigate(this.navController);
            case 16:
                return NavigationGraphKt$NavigationGraph$6$7.navigate(this.navController);
            case 17:
                return NavigationGraphKt$NavigationGraph$6$9.navigate(this.navController);
            // authGraph$3$3 uses the four kinds 18 to 21, authGraph$3$4 uses the three kinds 22 to
            // 24, and authGraph$3$5 uses kind 25.
            case 18:
                return NavigationGraphKt$authGraph$3$3.navigateFirst(this.navController);
            case 19:
                return NavigationGraphKt$authGraph$3$3.navigateSecond(this.navController);
            case 20:
                return NavigationGraphKt$authGraph$3$3.navigateThird(this.navController);
            case 21:
                return NavigationGraphKt$authGraph$3$3.navigateFourth(this.navController);
            case 22:
                return NavigationGraphKt$authGraph$3$4.navigateFirst(this.navController);
            case 23:
                return NavigationGraphKt$authGraph$3$4.navigateSecond(this.navController);
            case 24:
                return NavigationGraphKt$authGraph$3$4.navigateThird(this.navController);
            case 25:
                return NavigationGraphKt$authGraph$3$5.navigate(this.navController);
            // Anything not matched, including 26 and any out-of-range value such as 30 or -1,
            // calls the authGraph$3$6 handler instead of throwing.
            default:
                return NavigationGraphKt$authGraph$3$6.navigate(this.navController);
        }
    }
}
