/*
 * Defers one of two navigation-graph calls until invoke() runs, choosing the call by kind and
 * passing the two stored objects as its arguments. kind 0 leads to navigateWithPreferences, and
 * any other value, not just 1, leads to handleRegister. first and second must therefore match the
 * casts of the branch that kind selects.
 */
package com.priletia.navigation;

import Q1.I;

import com.priletia.presentation.SharedViewModel;
import com.priletia.presentation.auth.RegisterViewModel;
import com.priletia.utils.SharedPreferencesManager;

public final class AuthSwitchSupplier implements A6.a_2 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final Object first;
    public final Object second;

    public AuthSwitchSupplier(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return NavigationGraphKt$NavigationGraph$6$7.navigateWithPreferences((SharedPreferencesManager) this.first, (I) this.second);
            default:
                return NavigationGraphKt$authGraph$3$5.handleRegister((SharedViewModel) this.first, (RegisterViewModel) this.second);
        }
    }
}
