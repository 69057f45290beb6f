/*
 * Routes one captured Function0 to one of seventeen static helpers across several screen classes,
 * picked by kind, and returns the helper's result. Since kind and action are final, a given
 * instance always reaches the same helper with the same action.
 */
package com.priletia.screens;

import functions.Function0;

public final class ScreenBuilderInvoker implements Function0{

    public final Function0 action;
    public final int kind;
    public ScreenBuilderInvoker(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 15 each map to one case; 16 and every other unlisted value, negatives
        // included, go to onSettingsRetry. For example, kind 9 hands action to
        // openPlayStoreCallback, while kind 42 ends in the settings retry helper.
        switch (kind){
            case 0:
                return ArbitrageScreenKt.invokePremiumSubscription(action);
            case 1:
                return ArbitrageScreenKt.invokeShowSortOptions(action);
            case 2:
                return ArbitrageScreenKt.invokeGetMoreTokens(action);
            case 3:
                return CryptoHubScreenKt.invokeClickCallback(action);
            case 4:
                return LoginScreenKt.invokeLoginAction(action);
            case 5:
                return LoginScreenKt.invokeForgotAction(action);
            case 6:
                return LoginScreenKt.invokeRegisterAction(action);
            case 7:
                return LoginScreenKt.invokeBackAction(action);
            case 8:
                return NewVersionScreenKt.skipVersionCallback(action);
            case 9:
                return NewVersionScreenKt.openPlayStoreCallback(action);
            case 10:
                return NewsScreenKt.invokeRetryClick(action);
            case 11:
                return RegisterScreenKt.navigateToLogin(action);
            case 12:
                return RegisterScreenKt.onRegisterButtonClick(action);
            case 13:
                return RegisterScreenKt.onRegisterImeAction(action);
            case 14:
                return RegisterScreenKt.invokeNavigateToLogin(action);
            case 15:
                return ServerStatusScreenKt.retryServerStatusAction(action);
            default:
                return SettingsScreenKt.onSettingsRetry(action);
        }
    }
}
