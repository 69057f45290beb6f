/*
 * Keeps a d_2 and the MainActivity from construction so each navigate call can hand both, with an
 * entry and its list, to onProductDetailsResponse.
 */
package com.priletia.navigation;

import O2.d_2;
import O2.i_2;

import com.priletia.MainActivity;

import java.util.ArrayList;

public final class NavigationArgsBinder {
    public final d_2 graphBuilder;
    public final MainActivity activity;

    public NavigationArgsBinder(d_2 graphBuilder, MainActivity activity) {
        this.graphBuilder = graphBuilder;
        this.activity = activity;
    }

    /**
     * Adds no logic; the same two captured fields are reused on every call.
     */
    public final void navigate(i_2 entry, ArrayList args) {
        NavigationGraphKt$NavigationGraph$6$11.onProductDetailsResponse(graphBuilder, activity, entry, args);
    }
}
