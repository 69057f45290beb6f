/*
 * Captures everything needed to recompose either the main navigation content or the
 * forgot-password screen, and runs that recomposition when invoke() receives a Q.m_2 and a boxed
 * Integer. Two constructors set kind to 0 or 1 and store their arguments in shared generic fields,
 * so the meaning of each field depends on kind. invoke() casts the fields back to the types that
 * the matching constructor stored.
 */
package com.priletia.navigation;

import Q1.I;

import com.priletia.MainActivity;
import com.priletia.presentation.auth.ForgotPasswordState;
import com.priletia.presentation.main.PaymentUiState;
import com.priletia.screens.ForgotPasswordScreenKt;
import com.priletia.utils.SharedPreferencesManager;

public final class ScreenContentFunction implements A6.e_2 {
    public final Object argument;
    public final c0.o_2 modifier;
    public final Object uiState;
    public final Object owner;
    public final Object handler;
    public final Object extra;
    public final A6.f_2 callback;
    public final int changed;
    // Selects which lambda body invoke() runs.
    public final int kind;

    /**
     * Sets kind to 0: uiState holds the PaymentUiState, owner the MainActivity, argument the Q1.I,
     * handler the preferences and extra the dialogs.
     */
    public ScreenContentFunction(c0.o_2 modifier, PaymentUiState paymentUiState, MainActivity mainActivity, I navigator, A6.f_2 callback, SharedPreferencesManager preferences, O2.d_2 dialogs, int changed) {
        this.kind = 0;
        this.modifier = modifier;
        this.uiState = paymentUiState;
        this.owner = mainActivity;
        this.argument = navigator;
        this.callback = callback;
        this.handler = preferences;
        this.extra = dialogs;
        this.changed = changed;
    }

    /**
     * Sets kind to 1: uiState holds the ForgotPasswordUiState, owner the h0.f_2, argument the
     * text, handler the onChange function and extra the action.
     */
    public ScreenContentFunction(c0.o_2 modifier, ForgotPasswordState.ForgotPasswordUiState forgotPasswordUiState, h0.f_2 focusManager, String text, A6.c_2 onChange, A6.a_2 action, A6.f_2 callback, int changed) {
        this.kind = 1;
        this.modifier = modifier;
        this.uiState = forgotPasswordUiState;
        this.owner = focusManager;
        this.argument = text;
        this.handler = onChange;
        this.extra = action;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the two constructors assign kind, so any nonzero kind here came from the
        // forgot-password constructor.
        switch (this.kind) {
            case 0:
                return NavigationGraphKt.recomposeNavigationContent(this.modifier, (PaymentUiState) this.uiState, (MainActivity) this.owner, (I) this.argument, this.callback, (SharedPreferencesManager) this.handler, (O2.d_2) this.extra, this.changed, (Q.m_2) obj, ((Integer) obj2).intValue());
            default:
                return ForgotPasswordScreenKt.recomposeForgotPassword(this.modifier, (ForgotPasswordState.ForgotPasswordUiState) this.uiState, (h0.f_2) this.owner, (String) this.argument, (A6.c_2) this.handler, (A6.a_2) this.extra, this.callback, this.changed, (Q.m_2) obj, ((Integer) obj2).intValue());
        }
    }
}
