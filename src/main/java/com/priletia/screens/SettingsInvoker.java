/*
 * Exposes two argument-free settings helpers as Function0, picking onPreviewSaveClick for kind 0
 * and rememberSelectedExchangeNames for any other kind.
 */
package com.priletia.screens;

import functions.Function0;

public final class SettingsInvoker implements Function0 {
    public final int kind;
    public SettingsInvoker(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind){
            case 0:
                return SettingsScreenKt.onPreviewSaveClick();
            default:
                return SettingsScreenKt.rememberSelectedExchangeNames();
        }
    }
}
