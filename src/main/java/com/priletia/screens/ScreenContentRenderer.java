/*
 * Recomposes a preview or static section of one of many screens, chosen only by kind. No screen
 * data is captured. Each target receives just the captured index, the composer and the unboxed
 * second argument of invoke(), so two ints fully describe a renderer. Targets span contact, hub,
 * fear-and-greed, password, info, login, market selection, new version, news, preferences,
 * profile, register, server status, settings, top gainers/losers, coin prices, subscription and
 * onboarding screens.
 */
package com.priletia.screens;

import A6.e_2;

import com.priletia.screens.prices.CoinPricesScreenKt;
import com.priletia.screens.subscription.SubscriptionScreenKt;
import com.priletia.screens.tutorial.OnboardScreenKt;

public final class ScreenContentRenderer implements e_2 {
    // Selects which screen function invoke() forwards to
    public final int kind;
    public final int index;

    /**
     * The second parameter, named index, is stored as kind and the first as index. For example,
     * new ScreenContentRenderer(0, 9) stores kind 9 and index 0, so it recomposes the login
     * preview.
     */
    public ScreenContentRenderer(int i, int index) {
        this.kind = index;
        this.index = i;
    }

    @Override
    public final Object invoke(Object p, Object changed) {
        int i = this.kind;
        Q.m_2 composer = (Q.m_2) p;
        // Unboxing happens before any branch, so a null or non-Integer second argument fails
        // whatever the kind.
        int i2 = ((Integer) changed).intValue();
        // Kinds 0 to 25 each map to one function, while 26 and every other value, negatives
        // included, fall to the third onboarding slide.
        switch (i) {
            case 0:
                return ContactUsScreenKt.previewContactUsScreen(this.index, composer, i2);
            case 1:
                return CryptoHubScreenKt.previewRecompose(this.index, composer, i2);
            case 2:
                return FearGreedIndexKt.recomposePreviewFearAndGreedIndex(this.index, composer, i2);
            // Kinds 3 to 5 all target FearGreedScreenKt: the explanation, the data-source section
            // and the full preview.
            case 3:
                return FearGreedScreenKt.renderFearGreedExplanationContent(this.index, composer, i2);
            case 4:
                return FearGreedScreenKt.renderFearGreedDataSourceSection(this.index, composer, i2);
            case 5:
                return FearGreedScreenKt.renderFearGreedScreenPreviewContent(this.index, composer, i2);
            case 6:
                return ForgotPasswordScreenKt.previewForgotPasswordScreen(this.index, composer, i2);
            // Kinds 7 and 8 both use InfoScreenKt, one for the supported-exchanges preview and one
            // for the whole info-screen preview.
            case 7:
                return InfoScreenKt.supportedExchangesPreviewRecompose(this.index, composer, i2);
            case 8:
                return InfoScreenKt.infoScreenPreviewRecompose(this.index, composer, i2);
            case 9:
                return LoginScreenKt.loginScreenPreviewRecompose(this.index, composer, i2);
            case 10:
                return MarketSelectionScreenKt.previewScreen(this.index, composer, i2);
            case 11:
                return NewVersionScreenKt.previewUpdateBlock(this.index, composer, i2);
            case 12:
                return NewsScreenKt.newsFiltersPreviewComposable(this.index, composer, i2);
            case 13:
                return PreferencesScreenKt.updateProfileInfoHeaderSectionPreview(this.index, composer, i2);
            case 14:
                return ProfileScreenKt.invokePreviewProfileScreenWithFlags(this.index, composer, i2);
            case 15:
                return RegisterScreenKt.recomposeRegisterSectionPreview(this.index, composer, i2);
            case 16:
                return ServerStatusScreenKt.serverStatusScreenPreviewRecompose(this.index, composer, i2);
            case 17:
                return SettingsScreenKt.renderSelectExchangeRowPreview(this.index, composer, i2);
            case 18:
                return TopGainersLosersScreenKt.invokeTopGainersLosersScreenPreview(this.index, composer, i2);
            // Kinds 19 to 26 call into the prices, subscription and tutorial subpackages, which is
            // why those three classes are imported.
            case 19:
                return CoinPricesScreenKt.coinPricesPreviewRecompose(this.index, composer, i2);
            case 20:
                return CoinPricesScreenKt.coinPricesContentPreviewRecompose(this.index, composer, i2);
            case 21:
                return SubscriptionScreenKt.invokeSubscriptionScreenPreview(this.index, composer, i2);
            case 22:
                return SubscriptionScreenKt.invokeWhyDoWeChargeSection(this.index, composer, i2);
            case 23:
                return SubscriptionScreenKt.invokeSubscriptionScreenSmallPreview(this.index, composer, i2);
            case 24:
                return OnboardScreenKt.firstSlidePreviewRecompose(this.index, composer, i2);
            case 25:
                return OnboardScreenKt.secondSlidePreviewRecompose(this.index, composer, i2);
            default:
                return OnboardScreenKt.thirdSlidePreviewRecompose(this.index, composer, i2);
        }
    }
}
