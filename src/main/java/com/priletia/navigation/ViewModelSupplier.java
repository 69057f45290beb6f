/*
 * Holds one untyped target and, when the no-argument invoke() runs, casts it to the type that the
 * kind-selected action needs and calls that action. Most kinds take a view model. The exceptions
 * are kind 3, which takes a Q.d0_2 state, kind 6, which takes a SharedPreferencesManager, and the
 * default, which takes an A6.a_2 that BottomBarNavigationKt.invokeAction receives.
 */
package com.priletia.navigation;

import Q.d0_2;

import com.priletia.presentation.arbitrage.ArbitrageViewModel;
import com.priletia.presentation.feargreed.FearGreedViewModel;
import com.priletia.presentation.news.NewsViewModel;
import com.priletia.presentation.prices.CoinPricesViewModel;
import com.priletia.presentation.server.ServerStatusViewModel;
import com.priletia.presentation.settings.SettingsViewModel;
import com.priletia.utils.SharedPreferencesManager;

public final class ViewModelSupplier implements A6.a_2 {
    public final Object target;
    // Selects which lambda body invoke() runs.
    public final int kind;

    public ViewModelSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 go to ComposableSingletons handlers, 2 to 7 go to NavigationGraph$6
        // handlers, and every other value, such as 8 or 12, goes to invokeAction. A target of the
        // wrong type for its kind throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                return ComposableSingletons$NavigationGraphKt$2.onServerStatusAction((ServerStatusViewModel) this.target);
            case 1:
                return ComposableSingletons$NavigationGraphKt$3.onFearGreedAction((FearGreedViewModel) this.target);
            case 2:
                return NavigationGraphKt$NavigationGraph$6$13.onSettingsAction((SettingsViewModel) this.target);
            case 3:
                return NavigationGraphKt$NavigationGraph$6$15.onStateAction((d0_2) this.target);
            case 4:
                return NavigationGraphKt$NavigationGraph$6$18.onPricesAction((CoinPricesViewModel) this.target);
            case 5:
                return NavigationGraphKt$NavigationGraph$6$4.onArbitrageAction((ArbitrageViewModel) this.target);
            case 6:
                return NavigationGraphKt$NavigationGraph$6$4.onPreferencesAction((SharedPreferencesManager) this.target);
            case 7:
                return NavigationGraphKt$NavigationGraph$6$5.onNewsAction((NewsViewModel) this.target);
            default:
                return BottomBarNavigationKt.invokeAction((A6.a_2) this.target);
        }
    }
}
