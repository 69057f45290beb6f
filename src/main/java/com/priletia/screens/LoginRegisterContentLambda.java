/*
 * Wraps either the login screen call or the register screen call behind one Function2 type,
 * choosing between them by a kind set in the constructor. The first constructor takes a LoginState
 * and fixes kind 0; the second takes a RegisterState and fixes kind 1. Fields that hold callbacks
 * of different arities in the two modes are declared with the broader types Object and Function.
 * invoke casts them back to what the chosen screen call needs.
 */
package com.priletia.screens;

import functions.Function0;
import functions.Function1;
import functions.Function2;
import functions.Function3;

import com.priletia.presentation.auth.LoginState;
import com.priletia.presentation.auth.RegisterState;

import core.Function;

import runtime.Composer;

import ui.Modifier;

public final class LoginRegisterContentLambda implements Function2  {
    public final int kind;
    public final Modifier scope;
    // LoginState when kind == 0, RegisterState otherwise
    public final Object uiState;
    public final Function0 onFirstAction;
    public final Function0 onEvent;
    public final Function0 onFocus;
    /**
     * Holds a Function0 in login mode and a Function3 in register mode. The cast in invoke relies
     * on kind matching the constructor that set this field.
     */
    public final Function onSubmit;
    public final Function1 onNavigate;
    public final Function onSecondAction;
    public final int flags;


    public LoginRegisterContentLambda(Modifier scope, LoginState uiState, Function0 onFirstAction, Function0 onEvent, Function0 onFocus, Function0 onSubmit, Function1 onNavigate, Function2 onSecondAction, int flags) {
        kind = 0;
        this.scope = scope;
        this.uiState = uiState;
        this.onFirstAction = onFirstAction;
        this.onEvent = onEvent;
        this.onFocus = onFocus;
        this.onSubmit = onSubmit;
        this.onNavigate = onNavigate;
        this.onSecondAction = onSecondAction;
        this.flags = flags;
    }
    /**
     * The parameter order differs from the login constructor: onSubmit and onSecondAction come
     * fourth and fifth here, and onEvent and onFocus come last. Callers must follow each
     * constructor's own order.
     */
    public LoginRegisterContentLambda(Modifier scope, RegisterState uiState, Function0 onFirstAction, Function3 onSubmit, Function3 onSecondAction, Function1 onNavigate, Function0 onEvent, Function0 onFocus, int flags) {
        kind = 1;
        this.scope = scope;
        this.uiState = uiState;
        this.onFirstAction = onFirstAction;
        this.onSubmit = onSubmit;
        this.onSecondAction = onSecondAction;
        this.onNavigate = onNavigate;
        this.onEvent = onEvent;
        this.onFocus = onFocus;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Any kind other than 0 takes the register branch. Only the two constructors set kind, so
        // its value is always 0 or 1.
        switch (kind){
            case 0:
                {
                    Composer composer = (Composer) p1;
                    int intValue = ((Number) p2).intValue();
                    return LoginScreenKt.recomposeLoginScreen(scope, (LoginState) uiState,
                            onFirstAction, onEvent, onFocus, ((Function0) onSubmit), onNavigate, ((Function2) onSecondAction), flags, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    int intValue = ((Number) p2).intValue();
                    return RegisterScreenKt.recomposeRegisterScreen(scope,(RegisterState) uiState,onFirstAction,(Function3) onSubmit,(Function3) onSecondAction,onNavigate, onEvent, onFocus, flags, composer, intValue);
                }
        }
    }
}
