/*
 * Packs one captured value and two flag words into a Function2 that Compose can call back with a
 * Composer and an applied-flags integer to re-run a composable. The $id set at construction picks
 * which of three recompose entry points invoke forwards to. It also fixes the runtime type
 * $modifier must hold: a LoadingDialogUiState for 0, a String for 1 and a Function0 for any other
 * value. All fields are final, so one instance replays the same arguments on every call.
 */
package com.priletia.components;

import androidx.compose.runtime.Composer;

import com.priletia.screens.FearGreedIndexKt;
import com.priletia.screens.InfoScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableDispatchLambda implements Function2 {
    /**
     * Selects the target in invoke; the first constructor always sets it to 0.
     */
    public final int $id;
    public final int $$changed;
    public final int $$default;
    public final Object $modifier;

    // Constructor for $id == 0
    public ComposableDispatchLambda(LoadingDialogUiState modifier, int changed, int defaultFlags) {
        this.$id = 0;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    // Constructor for other $id values
    public ComposableDispatchLambda(Object modifier, int changed, int defaultFlags, int id) {
        this.$id = id;
        this.$$changed = changed;
        this.$modifier = modifier;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch ($id) {
            case 0: {
                Composer composer = (Composer) p1;
                // p2 is unboxed from Integer, so a null p2 throws NullPointerException here before
                // any composable is reached.
                int $appliedFlags = (Integer) p2;
                return LoadingDialogKt.recomposeLoadingDialog(
                        (LoadingDialogUiState) $modifier,
                        $$changed,
                        $$default,
                        composer,
                        $appliedFlags
                );
            }
            case 1: {
                Composer composer = (Composer) p1;
                int $appliedFlags = (Integer) p2;
                // Argument order differs from case 0: the changed word comes before the captured
                // value rather than after it.
                return FearGreedIndexKt.recomposeFearGreedIndex(
                        $$changed,
                        (String) $modifier,
                        $$default,
                        composer,
                        $appliedFlags
                );
            }
            default: {
                Composer composer = (Composer) p1;
                int $appliedFlags = (Integer) p2;
                return InfoScreenKt.headerSectionRecompose(
                        $$changed,
                        (Function0) $modifier,
                        $$default,
                        composer,
                        $appliedFlags
                );
            }
        }
    }
}
