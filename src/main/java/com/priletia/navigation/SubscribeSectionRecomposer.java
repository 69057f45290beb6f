/*
 * Captures an A6.a_2 action and an int mask so that a section can be recomposed from a
 * two-argument invoke() that supplies a Q.m_2 and a boxed Integer. kind 0 forwards to the
 * bottom-bar recomposeWithAction, and any other value forwards to the coin prices screen version.
 */
package com.priletia.navigation;

import com.priletia.screens.prices.CoinPricesScreenKt;

public final class SubscribeSectionRecomposer implements A6.e_2 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final A6.a_2 action;
    public final int changed;

    public SubscribeSectionRecomposer(int changed, int kind, A6.a_2 action) {
        this.kind = kind;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Q.m_2 composer = (Q.m_2) obj;
        int value = ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                return BottomBarNavigationKt.recomposeWithAction(this.action, this.changed, composer, value);
            default:
                return CoinPricesScreenKt.recomposeWithAction(this.action, this.changed, composer, value);
        }
    }
}
