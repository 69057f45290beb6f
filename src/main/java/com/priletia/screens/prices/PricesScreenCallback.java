/*
 * Packs three no-argument click handlers into one class; invoke() switches on kind and hands
 * callback and value to the coin click, coin long-click or preference click function.
 */
package com.priletia.screens.prices;

import A6.a_2;
import A6.c_2;

import com.priletia.components.PreferenceComponentKt;
import com.priletia.screens.PreferencesTypes;

public final class PricesScreenCallback implements a_2 {
    // Selects which of the bundled lambda bodies this instance runs.
    public final int kind;
    public final Object value;
    public final c_2 callback;

    /**
     * kind and value must agree: kinds 0 and 1 need a String and every other kind a
     * PreferencesTypes, or the cast in invoke() throws ClassCastException.
     */
    public PricesScreenCallback(int kind, c_2 callback, Object value) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object value = this.value;
        c_2 callback = this.callback;
        switch (kind) {
            case 0:
                return CoinPricesScreenKt.onCoinClick(callback, (String) value);
            case 1:
                return CoinPricesScreenKt.onCoinLongClick(callback, (String) value);
            default:
                return PreferenceComponentKt.onPreferenceClick(callback, (PreferencesTypes) value);
        }
    }
}
