/*
 * Captures a modifier, the object held as navController, a bar state and two int masks so that a
 * bottom-bar layout can be recomposed from a two-argument invoke(). invoke() casts the first
 * argument to Q.m_2, unboxes the second from Integer and forwards both with the stored values.
 * kind 0 picks recomposeLayoutFirst and any other value picks recomposeLayoutSecond.
 */
package com.priletia.navigation;

import N.I;

import Q1.r_2;

public final class BottomBarLayoutLambda implements A6.e_2 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final c0.o_2 modifier;
    public final r_2 navController;
    public final I barState;
    public final int changed;
    public final int defaults;

    public BottomBarLayoutLambda(c0.o_2 modifier, r_2 navController, I barState, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.navController = navController;
        this.barState = barState;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        int changed = this.changed;
        int defaults = this.defaults;
        switch (kind) {
            case 0:
                return BottomBarNavigationKt.recomposeLayoutFirst(this.modifier, this.navController, this.barState, changed, defaults, (Q.m_2) obj, ((Integer) obj2).intValue());
            default:
                return BottomBarNavigationKt.recomposeLayoutSecond(this.modifier, this.navController, this.barState, changed, defaults, (Q.m_2) obj, ((Integer) obj2).intValue());
        }
    }
}
