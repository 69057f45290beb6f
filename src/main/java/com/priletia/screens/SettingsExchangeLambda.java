/*
 * Adapts a Boolean callback argument into a call that also receives the captured enabled flag and
 * toggle callback.
 */
package com.priletia.screens;

import functions.Function1;

public final class SettingsExchangeLambda implements Function1 {
    public final boolean enabled;
    public final Function1 onToggle;

    public SettingsExchangeLambda(Function1 onToggle, boolean enabled) {
        this.enabled = enabled;
        this.onToggle = onToggle;

    }

    @Override
    public final Object invoke(Object p1) {
        // A null argument fails here with NullPointerException during unboxing.
        boolean booleanValue = ((Boolean) p1).booleanValue();
        return SettingsScreenKt$SelectExchangeRow$2.onExchangeCheckedChange(enabled, onToggle, booleanValue);
    }
}
