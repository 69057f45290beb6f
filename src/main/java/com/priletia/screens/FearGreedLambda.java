/*
 * Serves two unrelated Function1 callers through one class: kind chooses the target, and state
 * holds whatever that target needs.
 */
package com.priletia.screens;

import functions.Function0;
import functions.Function1;

import runtime.DisposableEffectScope;

import com.priletia.presentation.feargreed.FearGreedUiState;

import lazy.LazyListScope;

public final class FearGreedLambda implements Function1 {
    public final int kind;
    public final Object state;

    public FearGreedLambda(Object state, int kind){
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1) {
        // Only kind 0 reaches the dispose-effect branch. Every other value, negative ones
        // included, casts state to FearGreedUiState and p1 to LazyListScope.
        switch (kind){
            case 0:
                return ArbitrageScreenKt.onDisposeEffect((Function0) state, (DisposableEffectScope) p1);
            default:
                return FearGreedScreenKt.populateFearGreedLazyColumn((FearGreedUiState) state, (LazyListScope) p1);
        }
    }
}
