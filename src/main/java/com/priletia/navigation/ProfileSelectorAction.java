/*
 * Runs one of two zero-argument calls on the stored ProfileViewModel. Selector 0 calls
 * onDeleteAccount, and any other value calls resetProfile.
 */
package com.priletia.navigation;

import A6.a_2;

import com.priletia.presentation.profile.ProfileViewModel;

public final class ProfileSelectorAction implements a_2 {
    // Chooses which call invoke() makes.
    public final int selector;
    public final ProfileViewModel viewModel;

    public ProfileSelectorAction(ProfileViewModel viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }

    /**
     * With no arguments, the outcome depends only on the selector and the view model. A wrong
     * selector value picks resetProfile rather than failing.
     */
    @Override public final Object invoke() {
        switch (selector) {
            case 0: return NavigationGraphKt$NavigationGraph$6$12.onDeleteAccount(viewModel);
            default: return NavigationGraphKt$NavigationGraph$6$12.resetProfile(viewModel);
        }
    }
}
