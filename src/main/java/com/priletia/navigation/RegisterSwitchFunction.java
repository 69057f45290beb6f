/*
 * Holds a RegisterViewModel and passes it, together with the single argument of invoke(), to one
 * of three register handlers. kind 0 expects an m4.c_2 result for handleResult. kind 1 and any
 * other value expect a Q.H_2 for an onEffect handler, from authGraph$3$4 and authGraph$3$5
 * respectively.
 */
package com.priletia.navigation;

import Q.H_2;

import com.priletia.presentation.auth.RegisterViewModel;

public final class RegisterSwitchFunction implements A6.c_2 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final RegisterViewModel registerViewModel;

    public RegisterSwitchFunction(RegisterViewModel registerViewModel, int kind) {
        this.kind = kind;
        this.registerViewModel = registerViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return NavigationGraphKt$authGraph$3$4.handleResult(this.registerViewModel, (m4.c_2) obj);
            case 1:
                return NavigationGraphKt$authGraph$3$4.onEffect(this.registerViewModel, (H_2) obj);
            default:
                return NavigationGraphKt$authGraph$3$5.onEffect(this.registerViewModel, (H_2) obj);
        }
    }
}
