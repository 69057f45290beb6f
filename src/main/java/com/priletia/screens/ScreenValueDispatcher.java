/*
 * Maps each kind to one single-argument helper and casts the incoming value to the type that
 * helper takes. No other state is captured, so an instance is fully described by its kind, and the
 * same kind always yields the same helper. The branches take Boolean, String, SortType,
 * BannerType, ArbitragePairsData, List and LazyListScope inputs.
 */
package com.priletia.screens;

import functions.Function1;

import com.priletia.domain.model.ArbitragePairsData;

import java.util.List;

import lazy.LazyListScope;

public final class ScreenValueDispatcher implements Function1 {

    public final int kind;
    public ScreenValueDispatcher(int kind){
        this.kind = kind;
    }
    @Override
    public final Object invoke(Object obj) {
        // Cases 0 to 26 are matched explicitly; 27 and any other value fall to the default, which
        // casts to String.
        switch (kind) {
            case 0:
                // The cast itself accepts null, so what happens with a null value then depends on
                // onPremiumStateChanged.
                Boolean isPremium = (Boolean) obj;
                return SettingsScreenKt$SelectExchangeSection$2$1$1$1.onPremiumStateChanged(isPremium);

            case 1:
                Boolean previewArg = (Boolean) obj;
                return ArbitrageDetailsScreenKt.ignoreExchangeFeesPreviewResult(previewArg);

            // Cases 2 to 5 all take a String but reach four different preview helpers, so their
            // kind numbers are not interchangeable.
            case 2:
                String buyText = (String) obj;
                    return ArbitrageDetailsScreenKt.ignoreCardsAndFabPreviewText1(buyText);
            case 3:
                String sellText = (String) obj;
                return ArbitrageDetailsScreenKt.ignoreCardsAndFabPreviewText2(sellText);

            case 4:
                String profitText = (String) obj;
                return ArbitrageDetailsScreenKt.ignoreCardsAndFabPreviewText3(profitText);

            case 5:
                String investText = (String) obj;
                return ArbitrageDetailsScreenKt.ignoreCardsAndFabPreviewText4(investText);

            case 6:
                String buyText5 = (String) obj;
                return ArbitrageDetailsScreenKt.ignoreArbitrageCardPreviewText1(buyText5);

            case 7:
                String sellText6 = (String) obj;
                return ArbitrageDetailsScreenKt.ignoreArbitrageCardPreviewText2(sellText6);

            case 8:
                // The value must be a SortType constant declared in this package; a value of any
                // other type fails the cast.
                SortType sortType = (SortType) obj;
                return ArbitrageScreenKt.ignoreSortTypeSelection(sortType);

            case 9:
                Boolean enabled = (Boolean) obj;
                return ArbitrageScreenKt.ignoreSortSelectionState(enabled);

            case 10:
                BannerType bannerType = (BannerType) obj;
                return ArbitrageScreenKt.pagerBannerPreviewClick(bannerType);

            // Kinds 11 and 12 both take an ArbitragePairsData, yet they call different helpers:
            // lockedArbitrageItemClick and arbitrageRowPreviewClick.
            case 11:
                ArbitragePairsData item = (ArbitragePairsData) obj;
                return ArbitrageScreenKt.lockedArbitrageItemClick(item);

            case 12:
                ArbitragePairsData item3 = (ArbitragePairsData) obj;
                return ArbitrageScreenKt.arbitrageRowPreviewClick(item3);

            case 13:
                String topic = (String) obj;
                return ContactUsScreenKt.ignorePreviewText(topic);

            case 14:
                String newEmail = (String) obj;
                return ForgotPasswordScreenKt.ignoreEmailChange(newEmail);

            case 15:
                // The only branch whose argument is a LazyListScope rather than a data value; it
                // forwards that scope to supportedExchangesListBuild.
                LazyListScope lazyScope = (LazyListScope) obj;
                return InfoScreenKt.supportedExchangesListBuild(lazyScope);

            case 16:
                String name = (String) obj;
                return InfoScreenKt.infoScreenPreviewNameClick(name);

            case 17:
                String newEmail2 = (String) obj;
                return LoginScreenKt.ignoreLoginEmailChange(newEmail2);

            case 18:
                String newPassword = (String) obj;
                return LoginScreenKt.ignoreLoginPasswordChange(newPassword);

            case 19:
                String filter = (String) obj;
                return MarketSelectionScreenKt.previewOnFilterList(filter);

            case 20:
                String coinId = (String) obj;
                return MarketSelectionScreenKt.previewUpdateSelectedCoinId(coinId);

            case 21:
                String articleId = (String) obj;
                return NewsScreenKt.noOpStringCallback(articleId);

            case 22:
                // Cast to the raw List type, so element types are not checked here.
                List items = (List) obj;
                return NewsScreenKt.noOpListCallback(items);

            case 23:
                String email3 = (String) obj;
                return RegisterScreenKt.noOpEmailChange(email3);

            case 24:
                String password2 = (String) obj;
                return RegisterScreenKt.noOpPasswordChange(password2);

            case 25:
                String confirm = (String) obj;
                return RegisterScreenKt.noOpConfirmPasswordChange(confirm);

            case 26:
                Boolean selected3 = (Boolean) obj;
                return SettingsScreenKt.onPreviewCheckedChange(selected3);

            // Reached by any kind outside 0 to 26. A non-String value, such as a Boolean passed
            // with kind 30, throws ClassCastException.
            default:
                String url4 = (String) obj;
                return TopGainersLosersScreenKt.invokePreviewUrlClick(url4);
        }
    }
}
