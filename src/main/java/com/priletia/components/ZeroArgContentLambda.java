/*
 * Wraps one captured value as a zero-argument callback that forwards it to one of five handlers
 * picked by $id. Ids 0 to 3 read $onNavigate as a Function0, while any other id reads it as a
 * MutableState, so the caller must match the captured value's type to the id it chooses.
 */
package com.priletia.components;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class ZeroArgContentLambda implements Function0 {
    public final int $id;
    public final Object $onNavigate;

    public ZeroArgContentLambda(Object onNavigate, int id) {
        this.$id = id;
        this.$onNavigate = onNavigate;
    }

    @Override
    public final Object invoke() {
        switch ($id) {
            case 0:
                return UnlockPremiumCardKt$UnlockPremiumCard$1$1.invoke((Function0) $onNavigate);
            case 1:
                return AuthWithGoogleOrNavigateKt.invokeNavigateToDestination((Function0) $onNavigate);
            case 2:
                return AuthWithGoogleOrNavigateKt.invokeTosClick((Function0) $onNavigate);
            case 3:
                return MessageSectionKt.invokeButtonClick((Function0) $onNavigate);
            default:
                // Any id outside 0 to 3 lands here and requires $onNavigate to be a MutableState;
                // a Function0 passed with such an id throws ClassCastException.
                return AuthComponentsKt$PasswordField$4.invoke((MutableState) $onNavigate);
        }
    }
}
