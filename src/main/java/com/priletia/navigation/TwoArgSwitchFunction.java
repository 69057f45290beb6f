/*
 * Recomposes either a bottom-bar part or the subscription screen from a two-argument invoke() that
 * supplies a Q.m_2 and a boxed Integer. target is untyped. kind 0 casts it to Q1.r_2 for
 * recomposeWithNavController, and any other kind casts it to SubscriptionModel for
 * recomposeSubscription, so target must match kind.
 */
package com.priletia.navigation;

import Q1.r_2;

import com.priletia.screens.subscription.SubscriptionModel;
import com.priletia.screens.subscription.SubscriptionScreenKt;

public final class TwoArgSwitchFunction implements A6.e_2 {
    public final int changed;
    public final Object target;
    // Selects which lambda body invoke() runs.
    public final int kind;

    public TwoArgSwitchFunction(int changed, int kind, Object target) {
        this.kind = kind;
        this.changed = changed;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Q.m_2 composer = (Q.m_2) obj;
        int value = ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                return BottomBarNavigationKt.recomposeWithNavController((r_2) this.target, this.changed, composer, value);
            default:
                return SubscriptionScreenKt.recomposeSubscription((SubscriptionModel) this.target, this.changed, composer, value);
        }
    }
}
