/*
 * Holds two callbacks together: a one-argument error handler and a no-argument auth-state
 * function, with the constructor taking the error handler first.
 */
package com.priletia.data.login;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LoginCallbacks {
    public final Function0 authState;
    public final Function1 errorHandler;

    public LoginCallbacks(Function1 errorHandler, Function0 authState) {
        this.authState = authState;
        this.errorHandler = errorHandler;
    }
}
