/*
 * Applies a one-argument drawing step. Kind 0 passes the captured E_2 and index to the pager
 * graphics-layer function. Kind 1 passes the index and string to drawGaugeScope.
 */
package com.priletia.screens;

import A6.c_2;
import l0.e_2;

import j0.A_2;
import z.E_2;

public final class PagerCallback implements c_2 {
    // Selects which screen function invoke() forwards to
    public final int kind;
    public final int index;
    public final Object value;

    /**
     * Fixes kind 0; value must stay an E_2 for the cast in invoke().
     */
    public PagerCallback(E_2 e_2, int i) {
        this.kind = 0;
        this.value = e_2;
        this.index = i;
    }

    /**
     * Fixes kind 1; the argument given to invoke() is then cast to l0.e_2, not the A_2 that kind 0
     * uses.
     */
    public PagerCallback(int i, String str) {
        this.kind = 1;
        this.index = i;
        this.value = str;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                return ArbitrageScreenKt$PagerSection$2$1.applyPagerGraphicsLayer((E_2) this.value, this.index, (A_2) p1);
            default:
                return FearGreedIndexKt.drawGaugeScope(this.index, (String) this.value, (e_2) p1);
        }
    }
}
