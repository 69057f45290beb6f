/*
 * Shares one Function2 class among three calls that take a list and a click callback with the same
 * parameter shape, chosen by kind.
 */
package com.priletia.screens;

import functions.Function1;
import functions.Function2;

import runtime.Composer;

import java.util.List;

public final class NewsTopGainersLambda implements Function2 {
    public final List items;
    public final Function1 onClick;
    public final int flags;
    public final int kind;

    public NewsTopGainersLambda(List items, Function1 onClick, int flags, int kind) {
        this.kind = kind;
        this.items = items;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both casts run before the switch, so a wrong composer or a null number fails whichever
        // kind is set.
        int kind = this.kind;
        Composer composer = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        // Kind 0 goes to newsFiltersComposable and kind 1 to invokeTopGainersCard. Every other
        // value, such as 2 or -1, goes to invokeTopLosersCard.
        switch (kind){
            case 0:
                return NewsScreenKt.newsFiltersComposable(items,onClick,flags, composer, intValue);
            case 1:
                return TopGainersLosersScreenKt.invokeTopGainersCard(items,onClick, flags, composer, intValue);
            default:
                return TopGainersLosersScreenKt.invokeTopLosersCard(items,onClick, flags, composer, intValue);
        }
    }
}
