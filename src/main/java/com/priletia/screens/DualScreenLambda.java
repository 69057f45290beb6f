/*
 * Recomposes an action element of the arbitrage screen for kind 0, or of the profile screen for
 * any other kind, passing the captured target and index with both arguments of invoke().
 */
package com.priletia.screens;

import A6.a_2;
import A6.e_2;

public final class DualScreenLambda implements e_2 {
    // Selects which screen function invoke() forwards to
    public final int kind;
    public final a_2 target;
    public final int index;

    /**
     * Arguments arrive as index, kind, target, unlike the field order.
     */
    public DualScreenLambda(int index, int kind, a_2 target) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p, Object changed) {
        int i = this.kind;
        Q.m_2 composer = (Q.m_2) p;
        // Unboxing throws NullPointerException on null and ClassCastException if the value is not
        // an Integer.
        int i2 = ((Integer) changed).intValue();
        switch (i) {
            case 0:
                return ArbitrageScreenKt.recomposeArbitrageAction(this.target, this.index, composer, i2);
            default:
                return ProfileScreenKt.recomposeProfileAction(this.target, this.index, composer, i2);
        }
    }
}
