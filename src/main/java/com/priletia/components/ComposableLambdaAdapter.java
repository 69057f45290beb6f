/*
 * Holds two captured values and a changed word so Compose can re-invoke one of two composables
 * with a Composer and an applied-flags integer. An $id of 0 routes to the sign-in button with a
 * Modifier and a Function0. Every other id routes to the loading-state component and reads the
 * same two fields as a ColumnScope and a String.
 */
package com.priletia.components;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaAdapter implements Function2 {
    public final int $id;
    public final Object $modifier;
    /**
     * Its runtime type depends on $id: a Function0 when $id is 0, a String message otherwise.
     */
    public final Object $onSignupClick;
    public final int $$changed;

    public ComposableLambdaAdapter(Object modifier, int changed, int id, Object onSignupClick) {
        this.$id = id;
        this.$modifier = modifier;
        this.$onSignupClick = onSignupClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only exactly 0 picks this branch; any other id, including a negative one, falls to the
        // loading-state call.
        if ($id == 0) {
            Composer composer = (Composer) p1;
            int $appliedFlags = (Integer) p2;
            return AuthWithGoogleOrNavigateKt.invokeGoogleSignInButton(
                    (Modifier) $modifier,
                    (Function0) $onSignupClick,
                    $$changed,
                    composer,
                    $appliedFlags
            );
        } else {
            Composer composer = (Composer) p1;
            int $appliedFlags = (Integer) p2;
            return LoadingStateComponentKt.invokeLoadingStateComponent(
                    (ColumnScope) $modifier,
                    (String) $onSignupClick,
                    $$changed,
                    composer,
                    $appliedFlags
            );
        }
    }
}
