/*
 * Runs a captured screen action with no arguments, handing the same callback and state holder to a
 * contact-us, forgot-password or settings screen function.
 */
package com.priletia.screens;

import A6.a_2;
import A6.c_2;

import Q.d0_2;

public final class ScreenActionThunk implements a_2 {
    // Selects which screen function invoke() forwards to
    public final int kind;
    public final c_2 callback;
    public final d0_2 store;

    /**
     * Kind 0 selects ContactUsScreenKt, 1 selects ForgotPasswordScreenKt, and any other value
     * selects SettingsScreenKt; kind comes last among the arguments.
     */
    public ScreenActionThunk(c_2 composeFunction1, d0_2 mutableStateHolder, int i)    {
        this.kind = i;
        this.callback = composeFunction1;
        this.store = mutableStateHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ContactUsScreenKt.notifyMessageSent(this.callback, this.store);
            case 1:
                return ForgotPasswordScreenKt.sendPasswordResetLinkForEmail(this.callback, this.store);
            default:
                return SettingsScreenKt.onSaveSelectedExchanges(this.callback, this.store);
        }
    }
}
