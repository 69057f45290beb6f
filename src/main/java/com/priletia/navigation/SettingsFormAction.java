/*
 * Adapts a three-argument call (message, success flag, x2_2) into one of three snackbar helpers.
 * Each helper gets the stored onSubmit callback and a specific ViewModel subtype. The selector
 * picks the helper and so also fixes which subtype the stored view model must be.
 */
package com.priletia.navigation;

import A6.f_2;

import N.x2_2;

import androidx.lifecycle.ViewModel;

import com.priletia.presentation.auth.ForgotPasswordViewModel;
import com.priletia.presentation.help.HelpViewModel;
import com.priletia.presentation.settings.SettingsViewModel;

public final class SettingsFormAction implements f_2 {
    // Chooses which call invoke() makes.
    public final int selector;
    public final f_2 onSubmit;
    /**
     * Held as the common supertype and downcast in invoke. Selector 0 needs a SettingsViewModel, 1
     * a HelpViewModel, and any other value a ForgotPasswordViewModel; otherwise a
     * ClassCastException follows.
     */
    public final ViewModel viewModel;

    public SettingsFormAction(f_2 onSubmit, ViewModel viewModel, int selector) {
        this.selector = selector;
        this.onSubmit = onSubmit;
        this.viewModel = viewModel;
    }

    @Override public final Object invoke(Object p1, Object p2, Object p3) {
        // All three arguments are cast and unboxed before the switch, so a wrong type or a null
        // Boolean fails before any helper is chosen.
        int selector = this.selector;
        String message = (String)p1;
        boolean isSuccess = ((Boolean)p2).booleanValue();
        x2_2 snackbarHostState = (x2_2)p3;
        switch (selector) {
            case 0: {
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.viewModel;
                return NavigationGraphKt$NavigationGraph$6$13.showSnackBar(this.onSubmit, settingsViewModel, message, isSuccess, snackbarHostState);
            }
            case 1: {
                HelpViewModel helpViewModel = (HelpViewModel) this.viewModel;
                return NavigationGraphKt$NavigationGraph$6$14.showHelpSnackBar(this.onSubmit, helpViewModel, message, isSuccess, snackbarHostState);
            }
            default: {
                ForgotPasswordViewModel forgotPasswordViewModel = (ForgotPasswordViewModel) this.viewModel;
                return NavigationGraphKt$authGraph$3$6.showResetMessage(this.onSubmit, forgotPasswordViewModel, message, isSuccess, snackbarHostState);
            }
        }
    }
}
