/*
 * Returns the result of a no-argument screen function picked by kind. Most targets are preview,
 * click or no-op handlers, plus two ArbitrageScreenKt values: the loading step count and the pager
 * page count. Only kind is captured, so factories with the same kind make the same call.
 */
package com.priletia.screens;

import A6.a_2;

public final class ScreenFactory implements a_2 {
    // Selects which screen function invoke() forwards to
    public final int kind;

    /**
     * Any int is accepted: values 0 to 28 have their own branch, and the rest reach the
     * server-status no-op.
     */
    public ScreenFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The returned object is whatever the target returns; for kinds 2 and 3 that is what
        // arbitrageLoadingStepCount and pagerPageCount compute.
        switch (this.kind) {
            case 0:
                // Kind 0 is the only target outside a screen's own Kt class, reading from
                // ComposableSingletons$MarketSelectionScreenKt$1.
                return ComposableSingletons$MarketSelectionScreenKt$1.getUnit();
            case 1:
                return ArbitrageDetailsScreenKt.ignoreExchangeFeesPreviewClick();
            case 2:
                return ArbitrageScreenKt.arbitrageLoadingStepCount();
            case 3:
                return ArbitrageScreenKt.pagerPageCount();
            case 4:
                return ArbitrageScreenKt.noopTokensLeftSectionPreview();
            case 5:
                return ArbitrageScreenKt.noopPreviewLockedArbitrages();
            case 6:
                return ArbitrageScreenKt.noopArbitrageSortSectionPreview();
            case 7:
                return CryptoHubScreenKt.previewPriceComparisonClick();
            case 8:
                return CryptoHubScreenKt.previewFearGreedIndexClick();
            case 9:
                return CryptoHubScreenKt.previewTopGainersLosersClick();
            case 10:
                return FearGreedScreenKt.noopFearGreedScreenAction();
            case 11:
                return ForgotPasswordScreenKt.emptyAction();
            case 12:
                return InfoScreenKt.infoScreenPreviewEmptyClick();
            // Kinds 13 to 17 are five separate login handlers: login, register, forgot password,
            // Google sign-in and back. Kinds 25 to 28 are four register handlers.
            case 13:
                return LoginScreenKt.noOpLoginAction();
            case 14:
                return LoginScreenKt.noOpRegisterAction();
            case 15:
                return LoginScreenKt.noOpForgotPasswordAction();
            case 16:
                return LoginScreenKt.noOpGoogleSignInAction();
            case 17:
                return LoginScreenKt.noOpBackAction();
            case 18:
                return MarketSelectionScreenKt.previewNoOpAction();
            case 19:
                return NewVersionScreenKt.noOpFirst();
            case 20:
                return NewVersionScreenKt.noOpSecond();
            case 21:
                return NewsScreenKt.noOpPreviewAction();
            case 22:
                return NewsScreenKt.noOpArticleAction();
            case 23:
                return PreferencesScreenKt.noOpAction();
            case 24:
                return ProfileScreenKt.invokePreviewProfileScreen();
            case 25:
                return RegisterScreenKt.noOpLoginAction();
            case 26:
                return RegisterScreenKt.noOpAction();
            case 27:
                return RegisterScreenKt.noOpTosAction();
            case 28:
                return RegisterScreenKt.noOpVerificationAction();
            default:
                return ServerStatusScreenKt.serverStatusScreenPreviewNoop();
        }
    }
}
