/*
 * Passes a message, an error flag and an x2_2 to a screen's snackbar function chosen by kind:
 * contact-us for 0, forgot-password for 1, register otherwise. Only kind is captured.
 */
package com.priletia.screens;

import A6.f_2;

import N.x2_2;

public final class ScreenStringToggleHandler implements f_2 {
    // Selects which screen function invoke() forwards to
    public final int kind;

    public ScreenStringToggleHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object changed, Object p3) {
        int i = this.kind;
        String message = (String) p1;
        // The Boolean is unboxed before the switch, so a null flag throws before any branch runs.
        boolean isError = ((Boolean) changed).booleanValue();
        x2_2 snackbarHostState = (x2_2) p3;
        switch (i) {
            case 0:
                return ContactUsScreenKt.ignoreSnackBarMessage(message, isError, snackbarHostState);
            case 1:
                return ForgotPasswordScreenKt.ignoreSnackBarMessage(message, isError, snackbarHostState);
            default:
                return RegisterScreenKt.noOpSnackbarMessage(message, isError, snackbarHostState);
        }
    }
}
