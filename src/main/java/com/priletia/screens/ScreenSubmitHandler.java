/*
 * Works like ScreenStringToggleHandler but also captures a state holder. The holder is passed
 * first, followed by the message, error flag and x2_2, to the forgot-password snackbar function
 * for kind 0 or the register one for any other kind.
 */
package com.priletia.screens;

import A6.f_2;

import N.x2_2;

import Q.d0_2;

public final class ScreenSubmitHandler implements f_2 {
    // Selects which screen function invoke() forwards to
    public final int kind;
    public final d0_2 store;

    public ScreenSubmitHandler(d0_2 mutableStateHolder, int i) {
        this.kind = i;
        this.store = mutableStateHolder;
    }

    @Override
    public final Object invoke(Object p1, Object changed, Object p3) {
        int i = this.kind;
        String message = (String) p1;
        boolean isError = ((Boolean) changed).booleanValue();
        // All three arguments are cast before the switch, so a wrong type fails for every kind.
        x2_2 snackbarHostState = (x2_2) p3;
        switch (i) {
            case 0:
                return ForgotPasswordScreenKt.setSnackBarMessageFromCallback(this.store, message, isError, snackbarHostState);
            default:
                return RegisterScreenKt.showSnackbar(this.store, message, isError, snackbarHostState);
        }
    }
}
