/*
 * Takes a message, a success flag and an x2_2 and passes them to ignoreSnackbarMessage. It keeps
 * no fields, so every instance behaves alike.
 */
package com.priletia.presentation.auth;

import A6.f_2;

import N.x2_2;

public final class SnackbarMessageIgnorer implements f_2 {
    @Override public final Object invoke(Object p1, Object p2, Object p3) {
        String message = (String) p1;
        boolean isSuccess = ((Boolean) p2).booleanValue();
        x2_2 snackbarHostState = (x2_2) p3;
        return RegisterVerificationScreenKt.ignoreSnackbarMessage(message, isSuccess, snackbarHostState);
    }
}
