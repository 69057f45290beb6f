/*
 * Turns a captured ActivityResultLauncher into a no-argument Function0, with kind choosing between
 * the login and register launch helpers.
 */
package com.priletia.screens;

import activity.ActivityResultLauncher;

import functions.Function0;

public final class LoginRegisterInvoker implements Function0 {
    public final int kind;
    public final ActivityResultLauncher actionArg;
    public LoginRegisterInvoker(ActivityResultLauncher actionArg, int kind) {
        this.kind = kind;
        this.actionArg = actionArg;
    }

    @Override
    public final Object invoke() {
        // Kind 0 reaches launchLoginResult; every other value, including negatives, reaches
        // launchAuthResult.
        switch (kind){
            case 0:
                return LoginScreenKt.launchLoginResult(actionArg);
            default:
                return RegisterScreenKt.launchAuthResult(actionArg);
        }
    }
}
