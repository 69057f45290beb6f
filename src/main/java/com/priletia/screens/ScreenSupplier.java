/*
 * Returns either currentPageOf for an E_2 (kind 0) or the result of requestFieldFocus on an h0.o_2
 * (any other kind).
 */
package com.priletia.screens;

import A6.a_2;

import h0.o_2;
import z.E_2;

public final class ScreenSupplier implements a_2 {
    // Selects which screen function invoke() forwards to
    public final int kind;
    /**
     * Its type must match kind, because invoke() casts it without a check.
     */
    public final Object source;

    public ScreenSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ArbitrageScreenKt$ArbitrageScreen$6$1$1.currentPageOf((E_2) this.source);
            default:
                return RegisterScreenKt.requestFieldFocus((o_2) this.source);
        }
    }
}
