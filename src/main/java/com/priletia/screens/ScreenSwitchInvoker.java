/*
 * Defers a call on a captured Function1 and label string behind Function0, with kind choosing
 * among three helpers.
 */
package com.priletia.screens;

import functions.Function0;
import functions.Function1;

public final class ScreenSwitchInvoker implements Function0 {
    public final int kind;
    public final Function1 exchangeArg;
    public final String labelArg;

    public ScreenSwitchInvoker(int kind, String labelArg, Function1 exchangeArg) {
        this.kind = kind;
        this.exchangeArg = exchangeArg;
        this.labelArg = labelArg;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 are matched, and any other kind goes to invokeArticleClick. Every branch
        // passes the callback first and the label second.
        switch (kind) {
            case 0:
                    return InfoScreenKt$ExchangeItem$2.exchangeUrlClickForward(exchangeArg, labelArg);
            case 1:
                     return InfoScreenKt.exchangeClickLambda(exchangeArg, labelArg);
            default:
                return NewsScreenKt.invokeArticleClick(exchangeArg, labelArg);
        }
    }
}
