/*
 * Stores two untyped values. When invoked with no argument, it casts them to the types that the
 * helper chosen by kind expects and calls that helper.
 */
package com.priletia.screens;

import functions.Function0;
import functions.Function1;

import platform.KeyboardController;

import runtime.MutableStateHolder;

import com.priletia.domain.model.ArbitragePairsData;
import com.priletia.presentation.tgl.CryptoTickerUI;

import pager.PagerState;

public final class ScreenPairInvoker implements Function0 {

    /**
     * What first and second hold depends on kind. Kind 0 needs two MutableStateHolders, kind 3
     * needs a KeyboardController then a Function0, and kinds 1, 2 and the default need a Function1
     * first.
     */
    public final Object first;
    public final Object second;
    public final int kind;
    public ScreenPairInvoker(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // A pair that does not match its kind throws ClassCastException only when invoked, not at
        // construction.
        switch (kind){
            case 0:
                return ArbitrageDetailsScreenKt.calculateProfitFromInvest((MutableStateHolder) first, (MutableStateHolder) second);
            case 1:
                return ArbitrageScreenKt.arbitrageRowClick((Function1) first, (ArbitragePairsData) second);
            case 2:
                return ArbitrageScreenKt.pagerBannerClick((Function1) first, (PagerState) second);
            case 3:
                return ForgotPasswordScreenKt.dismissKeyboardAndSendLink((KeyboardController) first, (Function0) second);
            default:
                return TopGainersLosersScreenKt.invokeTickerBinanceClick((Function1) first,(CryptoTickerUI) second);
        }
    }
}
