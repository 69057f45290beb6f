/*
 * Captures the fifteen arguments of an arbitrage card call and replays them through the
 * two-argument Function2 interface, which supplies a Composer and a number. Each invoke appends
 * those two values to the captured ones and forwards everything to
 * ArbitrageDetailsScreenKt.ArbitrageCardRestart. The card arguments stay the same on every call,
 * while only the composer and int change.
 */
package com.priletia.screens;

import functions.Function1;
import functions.Function2;

import runtime.Composer;

import ui.Modifier;

public final class ArbitrageDetailsLambda implements Function2 {
public final Modifier scope;
public final boolean enabled;
public final String titleText;
public final String firstText;
public final String secondText;
public final String thirdText;
public final boolean flag;
public final String fourthText;
public final String fifthText;
public final String sixthText;
public final String seventhText;
public final Function1 onFirstClick;
public final Function1 onSecondClick;
public final int modifierFlags;
public final int layoutFlags;

    public ArbitrageDetailsLambda(Modifier scope, boolean enabled, String titleText, String firstText, String secondText, String thirdText,
                                  boolean flag, String fourthText, String fifthText, String sixthText, String seventhText,
                                  Function1 onFirstClick, Function1 onSecondClick, int modifierFlags, int layoutFlags) {
        this.scope = scope;
        this.enabled = enabled;
        this.titleText = titleText;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.flag = flag;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.onFirstClick = onFirstClick;
        this.onSecondClick = onSecondClick;
        this.modifierFlags= modifierFlags;
        this.layoutFlags = layoutFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // p2 is cast to Number and then converted with intValue, so a null p2 throws
        // NullPointerException and a non-numeric one throws ClassCastException. Any Number subtype
        // is accepted, and a Long, for example, is narrowed to int by intValue.
        int intValue = ((Number) p2).intValue();
        return ArbitrageDetailsScreenKt.ArbitrageCardRestart(scope, enabled, titleText, firstText, secondText, thirdText,
                flag, fourthText, fifthText, sixthText, seventhText, onFirstClick, onSecondClick, modifierFlags, layoutFlags, composer, intValue);
    }
}
