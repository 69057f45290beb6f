/*
 * Wraps one stored action so it can be passed as a no-argument callback; invoke() routes it
 * through the close, subscribe or restore click function chosen by kind.
 */
package com.priletia.screens.subscription;

import A6.a_2;

public final class SubscriptionStateSupplier implements a_2 {
    // Selects which of the bundled lambda bodies this instance runs.
    public final int kind;
    public final a_2 action;

    public SubscriptionStateSupplier(int kind, a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        a_2 action = this.action;
        switch (kind) {
            case 0:
                return SubscriptionScreenKt$SubscriptionScreen$1$1$1.onCloseClick(action);
            case 1:
                return SubscriptionScreenKt$SubscriptionScreen$1$1$1.onSubscribeClick(action);
            // Every kind other than 0 and 1, negative or out-of-range values included, falls
            // through to restore.
            default:
                return SubscriptionScreenKt$SubscriptionScreen$1$1$1.onRestoreClick(action);
        }
    }
}
