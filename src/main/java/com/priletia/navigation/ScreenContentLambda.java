/*
 * Stores the inputs for one of two recompositions and runs it when invoke() receives a Q.m_2 and a
 * boxed Integer. The constructor that is called fixes kind. The first constructor stores a Q1.r_2
 * and a title string, which lead to recomposeWithTitle. The second stores two A6.a_2 values, which
 * lead to recomposeNewVersion.
 */
package com.priletia.navigation;

import Q1.r_2;

import com.priletia.screens.NewVersionScreenKt;

public final class ScreenContentLambda implements A6.e_2 {
    /**
     * first holds the r_2 for kind 0 or the first A6.a_2 for kind 1, and second likewise holds
     * either the title or the second A6.a_2.
     */
    public final Object first;
    public final boolean flag;
    public final Object second;
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final int changed;

    public ScreenContentLambda(r_2 navController, boolean flag, String title, int changed) {
        this.kind = 0;
        this.first = navController;
        this.flag = flag;
        this.second = title;
        this.changed = changed;
    }

    public ScreenContentLambda(A6.a_2 firstAction, A6.a_2 secondAction, boolean flag, int changed) {
        this.kind = 1;
        this.first = firstAction;
        this.second = secondAction;
        this.flag = flag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        int changed = this.changed;
        switch (kind) {
            case 0:
                return BottomBarNavigationKt.recomposeWithTitle((r_2) this.first, this.flag, (String) this.second, changed, (Q.m_2) obj, ((Integer) obj2).intValue());
            default:
                return NewVersionScreenKt.recomposeNewVersion((A6.a_2) this.first, (A6.a_2) this.second, this.flag, changed, (Q.m_2) obj, ((Integer) obj2).intValue());
        }
    }
}
