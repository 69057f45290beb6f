/*
 * Two-argument callback that reruns one of two subscription functions with the captured items and
 * changed value, taking a composer and an Integer as its arguments.
 */
package com.priletia.screens.subscription;

import A6.e_2;

import Q.m_2;

import java.util.List;

public final class SubscriptionItemCallback implements e_2 {
    // Selects which of the bundled lambda bodies this instance runs.
    public final int kind;
    public final List items;
    public final int changed;

    public SubscriptionItemCallback(List items, int changed, int kind) {
        this.kind = kind;
        this.items = items;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        m_2 composer = (m_2) p1;
        // p2 must be a non-null Integer, since unboxing null throws NullPointerException. Kind 0
        // picks the list function and any other kind the row function.
        int intValue = ((Integer) p2).intValue();
        switch (kind) {
            case 0:
                return SubscriptionScreenKt.restartItemList(this.items, this.changed, composer, intValue);
            default:
                return SubscriptionScreenKt.restartItemRow(this.items, this.changed, composer, intValue);
        }
    }
}
