/*
 * Captures the fourteen arguments of the login content call and replays them through Function2. On
 * each invoke the caller supplies a Composer and a number, and the number is converted to int.
 * Both are appended to the captured values, everything is forwarded to
 * LoginScreenKt.recomposeLoginContent, and its result is returned unchanged.
 */
package com.priletia.screens;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import com.priletia.presentation.auth.LoginState;

import focus.FocusManager;

import runtime.Composer;

import ui.Modifier;

public final class LoginContentLambda implements Function2 {
    public final Modifier scope;
    public final LoginState.LoginUiState uiState;
    public final FocusManager formState;
    /**
     * The email and password texts are captured as final strings, so invoking this instance again
     * always forwards the same text. Only a new instance built with new text passes a later edit
     * on.
     */
    public final String emailText;
    public final Function1 onEmailChange;
    public final String passwordText;
    public final Function1 onPasswordChange;
    public final Function0 onLogin;
    public final Function0 onForgot;
    public final Function0 onRegister;
    public final Function0 onBack;
    public final Function0 onSubmit;
    public final int modifierFlags;
    public final int layoutFlags;

    /**
     * Takes arguments in the same order recomposeLoginContent expects, minus the trailing composer
     * and int, and stores them without checks. Several neighbouring parameters share a type, so a
     * swapped pair still compiles.
     */
    public LoginContentLambda(Modifier scope,
                              LoginState.LoginUiState uiState,
                              FocusManager formState,
                              String emailText,
                              Function1 onEmailChange,
                              String passwordText,
                              Function1 onPasswordChange,
                              Function0 onLogin,
                              Function0 onForgot,
                              Function0 onRegister,
                              Function0 onBack,
                              Function0 onSubmit,
                              int modifierFlags,
                              int layoutFlags) {
        this.scope = scope;
        this.uiState = uiState;
        this.formState = formState;
        this.emailText = emailText;
        this.onEmailChange = onEmailChange;
        this.passwordText = passwordText;
        this.onPasswordChange = onPasswordChange;
        this.onLogin = onLogin;
        this.onForgot = onForgot;
        this.onRegister = onRegister;
        this.onBack = onBack;
        this.onSubmit = onSubmit;
        this.modifierFlags = modifierFlags;
        this.layoutFlags = layoutFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // A null or non-Number p2 fails here, before the login content call.
        int intValue = ((Number) p2).intValue();
        return LoginScreenKt.recomposeLoginContent(scope, uiState, formState, emailText, onEmailChange, passwordText, onPasswordChange, onLogin, onForgot,
                onRegister, onBack, onSubmit, modifierFlags, layoutFlags, composer, intValue);
    }
}
