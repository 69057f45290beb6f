/*
 * Captures the sixteen arguments of the register section call and replays them through Function2.
 * Each invoke converts the caller's number to int. It forwards the captured values, then the
 * Composer and that int, to RegisterScreenKt.recomposeRegisterSection and returns its result.
 */
package com.priletia.screens;

import functions.Function0;
import functions.Function1;
import functions.Function2;
import functions.Function3;

import com.priletia.presentation.auth.RegisterState;

import focus.FocusManager;

import runtime.Composer;

import ui.Modifier;

public final class RegisterContentLambda implements Function2 {
    public final Modifier scope;
    public final RegisterState.RegisterUiState uiState;
    public final FocusManager formState;
    /**
     * Each text field is paired with its own change callback, in name, email, password order. The
     * constructor relies on that same order, and swapping two String or two Function1 arguments
     * compiles without error.
     */
    public final String nameText;
    public final Function1 onNameChange;
    public final String emailText;
    public final Function1 onEmailChange;
    public final String passwordText;
    public final Function1 onPasswordChange;
    public final Function0 onRegister;
    public final Function0 onBack;
    public final Function0 onTerms;
    public final Function0 onLogin;
    /**
     * The only three-argument callback captured here; the other callbacks are Function0 or
     * Function1.
     */
    public final Function3 onSubmit;
    public final int modifierFlags;
    public final int layoutFlags;

    public RegisterContentLambda(Modifier scope,RegisterState.RegisterUiState uiState,FocusManager formState,String nameText,Function1 onNameChange,String emailText,
                                 Function1 onEmailChange,String passwordText,Function1 onPasswordChange,Function0 onRegister,Function0 onBack,
                                 Function0 onTerms,Function0 onLogin,Function3 onSubmit,int modifierFlags,int layoutFlags) {
        this.scope = scope;
        this.uiState = uiState;
        this.formState = formState;
        this.nameText = nameText;
        this.onNameChange = onNameChange;
        this.emailText = emailText;
        this.onEmailChange = onEmailChange;
        this.passwordText = passwordText;
        this.onPasswordChange = onPasswordChange;
        this.onRegister = onRegister;
        this.onBack = onBack;
        this.onTerms = onTerms;
        this.onLogin = onLogin;
        this.onSubmit = onSubmit;
        this.modifierFlags = modifierFlags;
        this.layoutFlags = layoutFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Converting a null p2 throws NullPointerException before the register call runs.
        int intValue = ((Number) p2).intValue();
        return RegisterScreenKt.recomposeRegisterSection(scope,uiState,formState,nameText,onNameChange,emailText,
                        onEmailChange,passwordText, onPasswordChange, onRegister, onBack, onTerms, onLogin, onSubmit, modifierFlags, layoutFlags,
                composer, intValue);
    }
}
