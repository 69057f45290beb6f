/*
 * Two-argument callback that reruns either the onboarding header or the page function, passing the
 * captured modifier, changed and defaults values plus the composer and Integer it receives.
 */
package com.priletia.screens.tutorial;

import A6.e_2;

import Q.m_2;

import c0.o_2;

public final class OnboardPageCallback implements e_2 {
    // Selects which of the bundled lambda bodies this instance runs.
    public final int kind;
    public final o_2 modifier;
    public final int changed;
    public final int defaults;

    /**
     * The parameter order differs from the field order: changed and defaults come first, kind
     * third and modifier last, so callers passing three ints in a row must not swap them.
     */
    public OnboardPageCallback(int changed, int defaults, int kind, o_2 modifier) {
        this.kind = kind;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        m_2 composer = (m_2) p1;
        int intValue = ((Integer) p2).intValue();
        switch (kind) {
            case 0:
                return OnboardScreenKt.restartOnboardHeader(this.modifier, this.changed, this.defaults, composer, intValue);
            default:
                return OnboardScreenKt.restartOnboardPage(this.modifier, this.changed, this.defaults, composer, intValue);
        }
    }
}
