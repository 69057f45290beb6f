/*
 * Replays three captured strings, a click callback and an int flag through Function2. When kind is
 * 0 they go to a preferences header call, and otherwise to a coin price item call. Both targets
 * take the same parameters in the same order, so the captured fields need no reinterpretation
 * between modes.
 */
package com.priletia.screens;

import functions.Function0;
import functions.Function2;

import runtime.Composer;

import com.priletia.screens.prices.CoinPricesScreenKt;

public final class PreferencesCoinPricesLambda implements Function2 {
    public final String titleText;
    public final String subtitleText;
    public final String detailText;
    public final Function0 onClick;
    public final int flags;
    public final int kind;

    public PreferencesCoinPricesLambda(String titleText, String subtitleText, String detailText, Function0 onClick, int flags, int kind) {
        this.kind = kind;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each branch does its own casts, so a bad p1 or p2 fails only once a branch is chosen.
        // Every kind other than 0 maps to coinPricesItemContent.
        switch (kind){
            case 0:
                {
                    Composer composer = (Composer) p1;
                    int intValue = ((Number) p2).intValue();
                    return PreferencesScreenKt.updateProfileInfoHeaderSection(titleText, subtitleText, detailText, onClick, flags, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    int intValue = ((Number) p2).intValue();
                    return CoinPricesScreenKt.coinPricesItemContent(titleText, subtitleText, detailText, onClick, flags, composer, intValue);
                }
        }
    }
}
