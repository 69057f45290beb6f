/*
 * Recomposes one of three pieces: a hub card, the FearGreedScreenKt content, or an InfoScreenKt
 * exchange item. Each constructor fixes kind and packs its arguments into the shared Object fields
 * subject, handler and detail, plus two ints. invoke() casts these fields back according to kind.
 * It then appends the composer and the unboxed second argument.
 */
package com.priletia.screens;

import A6.a_2;
import A6.c_2;
import A6.e_2;

import c0.o_2;

import com.priletia.presentation.feargreed.FearGreedUiState;

public final class HubCardRenderer implements e_2 {
    // Selects which screen function invoke() forwards to
    public final int kind;
    /**
     * Holds a HubCardType for kind 0, a FearGreedUiState for kind 1 and a c_2 for kind 2.
     */
    public final Object detail;
    /**
     * Holds an a_2 for kinds 0 and 1, and the second String for kind 2.
     */
    public final Object handler;
    /**
     * Forwarded as the first int argument of every target; for kind 2 it sits between the two
     * strings and the c_2.
     */
    public final int rowIndex;
    public final int colIndex;
    public final Object subject;

    public HubCardRenderer(HubItem subject, a_2 handler, HubCardType detail, int rowIndex, int colIndex) {
        this.kind = 0;
        this.subject = subject;
        this.handler = handler;
        this.detail = detail;
        this.rowIndex = rowIndex;
        this.colIndex = colIndex;
    }

    public HubCardRenderer(o_2 composeModifier, FearGreedUiState fearGreedUiState, a_2 actionCallback, int i, int i2) {
        this.kind = 1;
        this.subject = composeModifier;
        this.detail = fearGreedUiState;
        this.handler = actionCallback;
        this.rowIndex = i;
        this.colIndex = i2;
    }

    /**
     * Note the mapping: str2 goes to handler and composeFunction1 to detail, and invoke() reads
     * them back from those fields for kind 2.
     */
    public HubCardRenderer(String str, String str2, int i, c_2 composeFunction1, int i2) {
        this.kind = 2;
        this.subject = str;
        this.handler = str2;
        this.rowIndex = i;
        this.detail = composeFunction1;
        this.colIndex = i2;
    }

    @Override
    public final Object invoke(Object p, Object changed) {
        int i = this.kind;
        Q.m_2 composer = (Q.m_2) p;
        int i2 = ((Integer) changed).intValue();
        switch (i) {
            case 0:
                return CryptoHubScreenKt.recomposeHubCard((HubItem) this.subject, (a_2) this.handler, (HubCardType) this.detail, this.rowIndex, this.colIndex, composer, i2);
            case 1:
                return FearGreedScreenKt.renderFearGreedScreenContent((o_2) this.subject, (FearGreedUiState) this.detail, (a_2) this.handler, this.rowIndex, this.colIndex, composer, i2);
            // Reached only by kind 2, since the constructors set no other value.
            default:
                return InfoScreenKt.exchangeItemRecompose((String) this.subject, (String) this.handler, this.rowIndex, (c_2) this.detail, this.colIndex, composer, i2);
        }
    }
}
