/*
 * Passes the captured state holder to one of two arbitrage-screen functions: onSortOptionsClick
 * for kind 0, or dismissBottomSheet for any other kind.
 */
package com.priletia.screens;

import A6.a_2;

import Q.d0_2;

public final class ScreenStateSupplier implements a_2 {
    // Selects which screen function invoke() forwards to
    public final int kind;
    public final d0_2 store;

    /**
     * kind comes last here, after the holder.
     */
    public ScreenStateSupplier(d0_2 mutableStateHolder, int i) {
        this.kind = i;
        this.store = mutableStateHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ArbitrageScreenKt$ArbitrageScreen$6$2$1$1$1$1.onSortOptionsClick(this.store);
            default:
                return ArbitrageScreenKt.dismissBottomSheet(this.store);
        }
    }
}
