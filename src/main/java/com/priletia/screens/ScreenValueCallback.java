/*
 * Passes the captured state holder and the argument of invoke() to one of ten update functions
 * chosen by kind. The argument is cast per kind: Boolean for kinds 0 and 2, z_2 for kind 1, and
 * String for kinds 3 and up.
 */
package com.priletia.screens;

import A6.c_2;
import Q.d0_2;

import Q0.z_2;

public final class ScreenValueCallback implements c_2 {
    // Selects which screen function invoke() forwards to
    public final int kind;
    public final d0_2 store;

    /**
     * Kinds 0 to 2 target arbitrage screens, 3 contact-us, 4 forgot-password, 5 and 6 login, and 7
     * and above register.
     */
    public ScreenValueCallback(d0_2 mutableStateHolder, int i)    {
        this.kind = i;
        this.store = mutableStateHolder;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.kind) {
            case 0:
                // Unboxing a null Boolean here throws NullPointerException.
                return ArbitrageScreenKt$ArbitrageScreen$5.setToggleState(this.store, ((Boolean) p).booleanValue());
            case 1:
                return ArbitrageDetailsScreenKt.updateValueState(this.store, (z_2) p);
            case 2:
                return ArbitrageDetailsScreenKt.updateToggleState(this.store, ((Boolean) p).booleanValue());
            case 3:
                return ContactUsScreenKt.updateMessageState(this.store, (String) p);
            case 4:
                return ForgotPasswordScreenKt.updateEmailState(this.store, (String) p);
            case 5:
                return LoginScreenKt.updateEmailState(this.store, (String) p);
            case 6:
                return LoginScreenKt.updatePasswordState(this.store, (String) p);
            case 7:
                return RegisterScreenKt.updateEmailState(this.store, (String) p);
            case 8:
                return RegisterScreenKt.updatePasswordState(this.store, (String) p);
            // Kind 9 and every value not listed above update the register confirm-password state.
            default:
                return RegisterScreenKt.updateConfirmPasswordState(this.store, (String) p);
        }
    }
}
