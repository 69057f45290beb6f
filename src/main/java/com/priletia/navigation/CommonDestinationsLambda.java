/*
 * Captures two objects and passes them, together with the single argument of invoke(), to one of
 * two handlers. kind 0 treats both objects as Q.d0_2 states and the argument as K0.H_2 for
 * onTextLayout. Any other kind treats first as Q1.I, second as a PreferencesViewModel and the
 * argument as a PreferencesTypes for onPreferenceSelected.
 */
package com.priletia.navigation;

import K0.H_2;

import Q.d0_2;

import Q1.I;

import com.priletia.presentation.userprefs.PreferencesViewModel;
import com.priletia.screens.PreferencesTypes;

public final class CommonDestinationsLambda implements A6.c_2 {
    public final Object first;
    public final Object second;
    // Selects which lambda body invoke() runs.
    public final int kind;

    public CommonDestinationsLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                return BottomBarNavigationKt$CommonDestinations$1.onTextLayout((d0_2) first, (d0_2) second, (H_2) obj);
            default:
                return NavigationGraphKt$NavigationGraph$6$10.onPreferenceSelected((I) first, (PreferencesViewModel) second, (PreferencesTypes) obj);
        }
    }
}
