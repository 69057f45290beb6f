/*
 * Maps an integer $id to one of many zero-argument helpers, mostly preview callbacks plus a few
 * value or state factories, so that one Function0 class can stand in for each of them. invoke
 * keeps no state beyond $id and calls the chosen helper again on every call, returning whatever
 * that helper returns. Ids 0 through 24 each reach a distinct helper, and any id above 24 or below
 * 0 reaches OnboardScreenKt.doNothing.
 */
package com.priletia.components;

import com.priletia.components.button.PrileTiaButtonKt;
import com.priletia.components.button.PrileTiaOutlinedButtonKt;
import com.priletia.presentation.auth.RegisterVerificationScreenKt;
import com.priletia.screens.prices.CoinPricesScreenKt;
import com.priletia.screens.subscription.SubscriptionScreenKt;
import com.priletia.screens.tutorial.OnboardScreenKt;

import kotlin.jvm.functions.Function0;

public final class DefaultComposableProvider implements Function0 {
    public final int $id;

    public DefaultComposableProvider(int $id) {
        this.$id = $id;
    }

    @Override
    public final Object invoke() {
        switch ($id) {
            case 0: return AuthComponentsKt.noOpAction();
            // Returns the value createPasswordVisibleState builds rather than a callback result,
            // and each invoke calls it again, so a caller that needs one shared state should call
            // invoke once and keep the result.
            case 1: return AuthComponentsKt.createPasswordVisibleState();
            case 2: return AuthWithGoogleOrNavigateKt.previewNavigateClick();
            case 3: return AuthWithGoogleOrNavigateKt.previewTosClick();
            case 4: return AuthWithGoogleOrNavigateKt.previewGoogleSignInClick();
            case 5: return LoadingDialogKt.loadingDialogNoOp();
            case 6: return LoadingErrorKt.loadingErrorPreviewNoOp();
            case 7: return MessageSectionKt.learnMoreSectionPreviewNoOp();
            case 8: return UnlockPremiumCardKt.previewClickNoOp();
            case 9: return PrileTiaButtonKt.previewUnit();
            case 10: return PrileTiaOutlinedButtonKt.previewUnit();
            case 11: return RegisterVerificationScreenKt.noOpPreviewDismiss();
            case 12: return RegisterVerificationScreenKt.noOpPreviewCallback();
            case 13: return RegisterVerificationScreenKt.noOpPreviewClick();
            case 14: return CoinPricesScreenKt.previewSortOption();
            case 15: return CoinPricesScreenKt.previewCoinSelect();
            case 16: return CoinPricesScreenKt.previewRefresh();
            case 17: return CoinPricesScreenKt.noOpPreview();
            case 18: return SubscriptionScreenKt.emptyPreviewCallback();
            case 19: return SubscriptionScreenKt.emptySmallPreviewCallback();
            case 20: return SubscriptionScreenKt.emptySmallPreviewCallbackB();
            case 21: return SubscriptionScreenKt.emptySmallPreviewCallbackC();
            case 22: return SubscriptionScreenKt.emptyPreviewCallbackB();
            case 23: return SubscriptionScreenKt.emptyPreviewCallbackAlt();
            // Returns whatever getPageCount yields, not a callback result, so the caller must
            // treat the returned Object accordingly.
            case 24: return OnboardScreenKt.getPageCount();
            // Catches every id not listed above, negative ones included, so an out-of-range id
            // calls doNothing instead of throwing.
            default: return OnboardScreenKt.doNothing();
        }
    }
}
