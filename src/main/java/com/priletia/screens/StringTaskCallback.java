/*
 * Passes the captured callback and one argument to a screen handler picked by kind. The argument
 * is a SortType for the arbitrage sort, a String for login and register field changes, or a Google
 * Play services Task for sign-in results.
 */
package com.priletia.screens;

import A6.c_2;

import com.google.android.gms.tasks.Task;

public final class StringTaskCallback implements c_2 {
    // Selects which screen function invoke() forwards to
    public final int kind;
    public final c_2 callback;

    /**
     * kind comes first here, the callback second.
     */
    public StringTaskCallback(int kind, c_2 composeFunction1) {
        this.kind = kind;
        this.callback = composeFunction1;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            // Kinds 1 to 3 go to LoginScreenKt as email, password and sign-in. Kinds 4 to 7 go to
            // RegisterScreenKt in the same order, with confirm-password added before sign-in. Any
            // value from 7 up reaches the register sign-in handler.
            case 0:
                return ArbitrageScreenKt$ArbitrageScreen$5.onSortTypeSelected(this.callback, (SortType) p1);
            case 1:
                return LoginScreenKt.onEmailChangeCallback(this.callback, (String) p1);
            case 2:
                return LoginScreenKt.onPasswordChangeCallback(this.callback, (String) p1);
            case 3:
                return LoginScreenKt.onSignInTaskCallback(this.callback, (Task) p1);
            case 4:
                return RegisterScreenKt.onEmailChangeCallback(this.callback, (String) p1);
            case 5:
                return RegisterScreenKt.onPasswordChangeCallback(this.callback, (String) p1);
            case 6:
                return RegisterScreenKt.onConfirmPasswordChangeCallback(this.callback, (String) p1);
            default:
                return RegisterScreenKt.onSignInTaskCallback(this.callback, (Task) p1);
        }
    }
}
