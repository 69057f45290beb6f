/*
 * Keeps an Android Context and hands it to one of three onContextAction handlers when the
 * no-argument invoke() runs. kind 0 and kind 1 pick the NavigationGraph handlers, and any other
 * value picks the authGraph one.
 */
package com.priletia.navigation;

import android.content.Context;

public final class ContextSupplier implements A6.a_2 {
    public final Context context;
    // Selects which lambda body invoke() runs.
    public final int kind;

    public ContextSupplier(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return NavigationGraphKt$NavigationGraph$6$10.onContextAction(this.context);
            case 1:
                return NavigationGraphKt$NavigationGraph$6$4.onContextAction(this.context);
            default:
                return NavigationGraphKt$authGraph$3$5.onContextAction(this.context);
        }
    }
}
