/*
 * Pairs one stored target with the single argument of invoke() and forwards both to one of six
 * handlers chosen by kind. The types of target and argument change with each branch, from a Q1.r_2
 * with an M_2 at kind 0 to a LoginViewModel with an m4.c_2 result in the default branch. Whoever
 * creates an instance must choose a target that matches kind.
 */
package com.priletia.navigation;

import Q1.M_2;
import Q1.r_2;

import com.priletia.presentation.arbitrage.ArbitrageViewModel;
import com.priletia.presentation.auth.LoginViewModel;
import com.priletia.presentation.help.HelpViewModel;
import com.priletia.presentation.news.NewsViewModel;
import com.priletia.presentation.settings.SettingsViewModel;
import com.priletia.screens.SortType;
import com.priletia.screens.UserSettings;

import java.util.List;

public final class ViewModelCallbackFunction implements A6.c_2 {
    public final Object target;
    // Selects which lambda body invoke() runs.
    public final int kind;

    public ViewModelCallbackFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // Example: kind 4 expects a NewsViewModel target and a List argument. The raw List cast
        // checks only that the argument is a List, not the type of its elements.
        switch (this.kind) {
            case 0:
                return BottomBarNavigationKt$BottomBarNavigation$2.navOptionsFor((r_2) this.target, (M_2) obj);
            case 1:
                return NavigationGraphKt$NavigationGraph$6$13.onSettingsChanged((SettingsViewModel) this.target, (UserSettings) obj);
            case 2:
                return NavigationGraphKt$NavigationGraph$6$14.onHelpInput((HelpViewModel) this.target, (String) obj);
            case 3:
                return NavigationGraphKt$NavigationGraph$6$4.onSortSelected((ArbitrageViewModel) this.target, (SortType) obj);
            case 4:
                return NavigationGraphKt$NavigationGraph$6$5.onNewsListChanged((NewsViewModel) this.target, (List) obj);
            default:
                return NavigationGraphKt$authGraph$3$3.handleResult((LoginViewModel) this.target, (m4.c_2) obj);
        }
    }
}
