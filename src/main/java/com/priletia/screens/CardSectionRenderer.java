/*
 * Builds the lazy-list content of one of three screens when invoke() receives the list scope. The
 * captured items, callback, state and action are forwarded unchanged. Before forwarding, state is
 * cast to the type the chosen screen expects: an a_2 for the hub list, InfoScreenState for the
 * info screen, and PreferencesScreenUiState otherwise.
 */
package com.priletia.screens;

import A6.a_2;
import A6.c_2;

import com.priletia.presentation.info.InfoScreenState;

import java.util.List;

import x.s_2;

public final class CardSectionRenderer implements c_2 {
    // Selects which screen function invoke() forwards to
    public final int kind;
    public final List items;
    public final a_2 callback;
    /**
     * Holds a different type for each kind, and the cast in invoke() must match it or a
     * ClassCastException is thrown.
     */
    public final Object state;
    public final n6.c_2 action;

    /**
     * Always yields kind 0, the hub list, and stores the third argument as state.
     */
    public CardSectionRenderer(List list, a_2 composeFunction3, a_2 actionCallback, a_2 action) {
        this.kind = 0;
        this.items = list;
        this.callback = composeFunction3;
        this.state = actionCallback;
        this.action = action;
    }

    /**
     * Kind 1 expects obj to be an InfoScreenState, and any higher kind expects a
     * PreferencesScreenUiState.
     */
    public CardSectionRenderer(List list, Object obj, a_2 composeFunction3, c_2 action, int i) {
        this.kind = i;
        this.items = list;
        this.state = obj;
        this.callback = composeFunction3;
        this.action = action;
    }

    @Override // A6.c_2
    public final Object invoke(Object p) {
        int i = this.kind;
        // The argument is cast to s_2 before the switch, so a value of another type fails for
        // every kind.
        s_2 lazyListScope = (s_2) p;
        switch (i) {
            case 0:
                return CryptoHubScreenKt.buildHubItemList(this.items, this.callback, (a_2) this.state, (a_2) this.action, lazyListScope);
            case 1:
                return InfoScreenKt.infoScreenListBuild(this.items, (InfoScreenState) this.state, this.callback, (c_2) this.action, lazyListScope);
            default:
                return PreferencesScreenKt.preferencesLazyListContent(this.items, (PreferencesScreenUiState) this.state, this.callback, (c_2) this.action, lazyListScope);
        }
    }
}
