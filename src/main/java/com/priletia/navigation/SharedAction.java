/*
 * Forwards a two-argument call to one of two helpers that both take the stored SharedViewModel.
 * The extra field changes type with the selector: selector 0 opens arbitrage details with extra as
 * an I. Any other selector signs in with email and password, with extra as a LoginViewModel.
 */
package com.priletia.navigation;

import A6.e_2;

import Q1.I;

import com.priletia.domain.model.ArbitragePairsData;
import com.priletia.presentation.SharedViewModel;
import com.priletia.presentation.auth.LoginViewModel;

public final class SharedAction implements e_2 {
    // Chooses which call invoke() makes.
    public final int selector;
    public final SharedViewModel sharedViewModel;
    public final Object extra;

    public SharedAction(SharedViewModel sharedViewModel, Object extra, int selector) {
        this.selector = selector;
        this.sharedViewModel = sharedViewModel;
        this.extra = extra;
    }

    /**
     * The parameter names fit selector 0 only; the default branch reads the same two arguments as
     * email and password Strings.
     */
    @Override public final Object invoke(Object pair, Object fullscreen) {
        switch (selector) {
            case 0: {
                ArbitragePairsData pairsData = (ArbitragePairsData) pair;
                boolean isFullScreen = ((Boolean) fullscreen).booleanValue();
                return NavigationGraphKt$NavigationGraph$6$4.openArbitrageDetails(sharedViewModel, (I) extra, pairsData, isFullScreen);
            }
            default: {
                String email = (String) pair;
                String password = (String) fullscreen;
                LoginViewModel loginViewModel = (LoginViewModel) extra;
                return NavigationGraphKt$authGraph$3$3.signInWithEmailAndSaveCredentials(sharedViewModel, loginViewModel, email, password);
            }
        }
    }
}
