/*
 * Lets Compose re-run the tokens-remaining component by capturing its Modifier and two flag words.
 * Unlike its sibling classes it has no switch: $id is passed straight through as the first
 * argument, so its meaning is decided by invokeTokensRemainingComponent rather than here.
 */
package com.priletia.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class TokensRemainingLambda implements Function2 {
    public final int $id;
    public final Modifier $backgroundColor;
    public final int $$changed;
    public final int $$default;

    public TokensRemainingLambda(int id, int changed, int defaultFlags, Modifier backgroundColor) {
        this.$id = id;
        this.$backgroundColor = backgroundColor;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int $appliedFlags = (Integer) p2;
        return TokensRemainingKt.invokeTokensRemainingComponent(
                $id,
                $backgroundColor,
                $$changed,
                $$default,
                composer,
                $appliedFlags
        );
    }
}
