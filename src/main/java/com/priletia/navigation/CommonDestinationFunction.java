/*
 * Holds one Q.d0_2 state object and forwards it, together with the single argument of invoke(), to
 * one of five handlers chosen by kind. kind 0 expects an l0.c_2 argument for onStateEvent. Kinds 1
 * to 3 and any other value expect a String and call an updateState variant, so kind 4 and kind 9
 * both reach updateStateSecond.
 */
package com.priletia.navigation;

import Q.d0_2;

public final class CommonDestinationFunction implements A6.c_2 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final d0_2 state;

    public CommonDestinationFunction(d0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return BottomBarNavigationKt$CommonDestinations$1.onStateEvent(this.state, (l0.c_2) obj);
            case 1:
                return NavigationGraphKt$NavigationGraph$6$15.updateState(this.state, (String) obj);
            case 2:
                return NavigationGraphKt$NavigationGraph$6$5.updateState(this.state, (String) obj);
            case 3:
                return NavigationGraphKt$NavigationGraph$6$9.updateStateFirst(this.state, (String) obj);
            default:
                return NavigationGraphKt$NavigationGraph$6$9.updateStateSecond(this.state, (String) obj);
        }
    }
}
