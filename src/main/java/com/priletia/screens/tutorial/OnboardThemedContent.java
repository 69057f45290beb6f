/*
 * Holds a subject, a function and two int values, and on invoke() reruns one of three functions
 * chosen by kind: the next button, the skip button or the app theme. Each branch unpacks the
 * composer and Integer arguments the same way, then casts subject and function to the types that
 * its target needs.
 */
package com.priletia.screens.tutorial;

import A6.a_2;
import A6.e_2;

import N.D3_2;

import Q.m_2;

import c0.o_2;

import com.priletia.ui.theme.ThemeKt;

import n6.c_2;

public final class OnboardThemedContent implements e_2 {
    // Selects which of the bundled lambda bodies this instance runs.
    public final int kind;
    public final Object subject;
    public final c_2 function;
    public final int changed;
    public final int defaults;

    /**
     * subject and function are stored untyped, so the caller must match them to kind: kinds 0 and
     * 1 need a subject castable to o_2 and a function castable to a_2, while any other kind needs
     * a D3_2 and an e_2. Otherwise invoke() throws ClassCastException.
     */
    public OnboardThemedContent(Object subject, c_2 function, int changed, int defaults, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.function = function;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Object subject = this.subject;
        c_2 function = this.function;
        switch (kind) {
            case 0: {
                m_2 composer = (m_2) p1;
                int intValue = ((Integer) p2).intValue();
                int changed = this.changed;
                int defaults = this.defaults;
                return OnboardScreenKt.restartNextButton((o_2) subject, (a_2) function, changed, defaults, composer, intValue);
            }
            case 1: {
                m_2 composer = (m_2) p1;
                int intValue = ((Integer) p2).intValue();
                int changed = this.changed;
                int defaults = this.defaults;
                return OnboardScreenKt.restartSkipButton((o_2) subject, (a_2) function, changed, defaults, composer, intValue);
            }
            default: {
                m_2 composer = (m_2) p1;
                int intValue = ((Integer) p2).intValue();
                int changed = this.changed;
                int defaults = this.defaults;
                return ThemeKt.restartAppTheme((D3_2) subject, (e_2) function, changed, defaults, composer, intValue);
            }
        }
    }
}
