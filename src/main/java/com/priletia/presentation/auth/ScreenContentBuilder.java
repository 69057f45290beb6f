/*
 * Holds the arguments for one of five screens and renders that screen when invoked with an m_2 and
 * an integer of flags. Each constructor sets the selector from 0 to 4 and spreads its arguments
 * over fields shared by all five. Which field holds which argument differs per constructor, so
 * invoke reads each field back with the cast that matches the constructor used. Selector 0 renders
 * register verification, 1 forgot password, 2 news, 3 profile, and 4 settings.
 */
package com.priletia.presentation.auth;

import A6.a_2;
import A6.c_2;
import A6.e_2;
import A6.f_2;

import Q.m_2;

import c0.o_2;

import com.priletia.presentation.news.NewsState;
import com.priletia.presentation.profile.ProfileState;
import com.priletia.presentation.settings.SettingsScreenState;
import com.priletia.screens.ForgotPasswordScreenKt;
import com.priletia.screens.NewsScreenKt;
import com.priletia.screens.ProfileScreenKt;
import com.priletia.screens.SettingsScreenKt;

public final class ScreenContentBuilder implements e_2 {
    // Chooses which screen invoke() renders; set by the constructor used.
    public final int selector;
    /**
     * Holds the screen state for selectors 0, 3 and 4, but the o_2 modifier for 1 and 2.
     */
    public final Object state;
    /**
     * Holds an a_2 for selectors 0, 3 and 4, the ForgotPasswordState for 1, and a c_2 for 2.
     */
    public final Object actions;
    /**
     * The only reference field that holds an a_2 of the same role under all five constructors.
     */
    public final a_2 onAction;
    /**
     * Holds an f_2 for selectors 0, 1, 3 and 4, but the NewsState for selector 2.
     */
    public final Object onContinue;
    /**
     * Declared as n6.c_2 but filled with an a_2 for 0 and 3 and a c_2 for 1, 2 and 4. invoke
     * recasts it to the type the target screen takes.
     */
    public final n6.c_2 callback;
    /**
     * Forwarded unchanged to whichever screen is rendered.
     */
    public final int padding;

    public ScreenContentBuilder(RegisterState state, f_2 onContinue, a_2 onAction, a_2 actions, a_2 callback, int padding) {
        this.selector = 0;
        this.state = state;
        this.onContinue = onContinue;
        this.onAction = onAction;
        this.actions = actions;
        this.callback = callback;
        this.padding = padding;
    }

    /**
     * Stores the modifier in state and the ForgotPasswordState in actions; case 1 of invoke reads
     * them back in that same crossed order.
     */
    public ScreenContentBuilder(o_2 modifier, ForgotPasswordState forgotPasswordState, a_2 onAction, f_2 onContinue, c_2 callback, int padding) {
        this.selector = 1;
        this.state = modifier;
        this.actions = forgotPasswordState;
        this.onAction = onAction;
        this.onContinue = onContinue;
        this.callback = callback;
        this.padding = padding;
    }

    /**
     * Stores the NewsState in onContinue; case 2 depends on this layout to find it.
     */
    public ScreenContentBuilder(o_2 modifier, NewsState newsState, c_2 actions, c_2 callback, a_2 onAction, int padding) {
        this.selector = 2;
        this.state = modifier;
        this.onContinue = newsState;
        this.actions = actions;
        this.callback = callback;
        this.onAction = onAction;
        this.padding = padding;
    }

    public ScreenContentBuilder(ProfileState profileState, a_2 onAction, a_2 actions, a_2 callback, f_2 onContinue, int padding) {
        this.selector = 3;
        this.state = profileState;
        this.onAction = onAction;
        this.actions = actions;
        this.callback = callback;
        this.onContinue = onContinue;
        this.padding = padding;
    }

    public ScreenContentBuilder(SettingsScreenState settingsState, c_2 callback, f_2 onContinue, a_2 onAction, a_2 actions, int padding) {
        this.selector = 4;
        this.state = settingsState;
        this.callback = callback;
        this.onContinue = onContinue;
        this.onAction = onAction;
        this.actions = actions;
        this.padding = padding;
    }

    /**
     * Each branch casts both arguments, and changed must be a non-null Integer or unboxing throws
     * NullPointerException. Example: a builder made with the ProfileState constructor has selector
     * 3, so state is cast to ProfileState and onContinue to f_2 before invokeProfileScreen runs.
     */
    @Override public final Object invoke(Object composer, Object changed) {
        switch (selector) {
            case 0: {
                m_2 composerInstance = (m_2) composer;
                int changedFlags = (Integer) changed;
                a_2 action = (a_2) this.callback;
                return RegisterVerificationScreenKt.invokeRegisterVerificationScreen((RegisterState) state, (f_2) onContinue, onAction, (a_2) actions, action, padding, composerInstance, changedFlags);
            }
            case 1: {
                m_2 composerInstance = (m_2) composer;
                int changedFlags = (Integer) changed;
                c_2 action = (c_2) this.callback;
                return ForgotPasswordScreenKt.forgotPasswordScreenWithArgs((o_2) state, (ForgotPasswordState) actions, onAction, (f_2) onContinue, action, padding, composerInstance, changedFlags);
            }
            case 2: {
                m_2 composerInstance = (m_2) composer;
                int changedFlags = (Integer) changed;
                a_2 onActionFn = onAction;
                return NewsScreenKt.newsScreenEntry((o_2) state, (NewsState) onContinue, (c_2) actions, (c_2) this.callback, onActionFn, padding, composerInstance, changedFlags);
            }
            case 3: {
                m_2 composerInstance = (m_2) composer;
                int changedFlags = (Integer) changed;
                f_2 continueAction = (f_2) this.onContinue;
                return ProfileScreenKt.invokeProfileScreen((ProfileState) state, onAction, (a_2) actions, (a_2) this.callback, continueAction, padding, composerInstance, changedFlags);
            }
            default: {
                m_2 composerInstance = (m_2) composer;
                int changedFlags = (Integer) changed;
                a_2 actionsFn = (a_2) this.actions;
                return SettingsScreenKt.renderSettingsScreen((SettingsScreenState) state, (c_2) this.callback, (f_2) onContinue, onAction, actionsFn, padding, composerInstance, changedFlags);
            }
        }
    }
}
