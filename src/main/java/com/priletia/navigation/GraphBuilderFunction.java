/*
 * Captures the seven objects needed to build the navigation graph and, when invoke() runs, passes
 * them to NavigationGraphKt.buildGraph together with the single argument cast to Q1.F_2. There is
 * no kind switch, so every call takes the same path.
 */
package com.priletia.navigation;

import Q1.F_2;
import Q1.I;

import com.priletia.MainActivity;
import com.priletia.presentation.SharedViewModel;
import com.priletia.presentation.auth.RegisterViewModel;
import com.priletia.utils.SharedPreferencesManager;

public final class GraphBuilderFunction implements A6.c_2 {
    public final MainActivity activity;
    public final I navigator;
    public final O2.d_2 dialogs;
    public final SharedPreferencesManager preferences;
    public final RegisterViewModel registerViewModel;
    public final SharedViewModel sharedViewModel;
    public final A6.f_2 loader;

    /**
     * The parameter order differs from the field order, so callers pass navigator, loader,
     * registerViewModel, sharedViewModel, preferences, dialogs and then activity.
     */
    public GraphBuilderFunction(I navigator, A6.f_2 loader, RegisterViewModel registerViewModel, SharedViewModel sharedViewModel, SharedPreferencesManager preferences, O2.d_2 dialogs, MainActivity activity) {
        this.navigator = navigator;
        this.loader = loader;
        this.registerViewModel = registerViewModel;
        this.sharedViewModel = sharedViewModel;
        this.preferences = preferences;
        this.dialogs = dialogs;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        return NavigationGraphKt.buildGraph(this.navigator, this.loader, this.registerViewModel, this.sharedViewModel, this.preferences, this.dialogs, this.activity, (F_2) obj);
    }
}
