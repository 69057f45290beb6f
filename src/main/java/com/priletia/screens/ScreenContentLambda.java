/*
 * Recomposes one of six sections: the arbitrage sort-type button or pager, a preferences section,
 * the server-status content, the top gainers/losers content, or a ticker row. Each target receives
 * the captured target and payload, cast per kind. The captured index, the composer and the unboxed
 * second argument of invoke() follow.
 */
package com.priletia.screens;

import A6.a_2;
import A6.c_2;
import A6.e_2;

import com.priletia.presentation.server.ServerStatusState;
import com.priletia.presentation.tgl.CryptoTickerUI;
import com.priletia.presentation.tgl.TopGainersLosersState;

import z.E_2;

public final class ScreenContentLambda implements e_2 {
    // Selects which screen function invoke() forwards to
    public final int kind;
    /**
     * Its type depends on kind: a SortType for kind 0, a ServerStatusState for kind 3, and a c_2
     * for kinds 1, 2, 4 and above.
     */
    public final Object payload;
    public final Object target;
    public final int index;

    /**
     * Callers must pair kind with matching target and payload types, because invoke() casts
     * without checking; for example, kind 1 needs an E_2 target and a c_2 payload.
     */
    public ScreenContentLambda(Object target, int index, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.index = index;
    }

    /**
     * Shortcut for kind 3 that puts the state in payload and the retry action in target, the slots
     * invoke() reads for that kind.
     */
    public ScreenContentLambda(ServerStatusState serverStatusState, a_2 retryAction, int i) {
        this.kind = 3;
        this.payload = serverStatusState;
        this.target = retryAction;
        this.index = i;
    }

    @Override // A6.e_2
    public final Object invoke(Object p, Object changed) {
        int i = this.kind;
        Q.m_2 composer = (Q.m_2) p;
        int i2 = ((Integer) changed).intValue();
        switch (i) {
            case 0:
                return ArbitrageScreenKt.recomposeSortTypeButton((a_2) this.target, (SortType) this.payload, this.index, composer, i2);
            case 1:
                return ArbitrageScreenKt.recomposePagerSection((E_2) this.target, (c_2) this.payload, this.index, composer, i2);
            case 2:
                return PreferencesScreenKt.recomposePreferencesModelSection((PreferencesModel) this.target, (c_2) this.payload, this.index, composer, i2);
            case 3:
                return ServerStatusScreenKt.recomposeServerStatusContent((ServerStatusState) this.payload, (a_2) this.target, this.index, composer, i2);
            case 4:
                return TopGainersLosersScreenKt.recomposeTopGainersLosersContent((TopGainersLosersState) this.target, (c_2) this.payload, this.index, composer, i2);
            // Every kind from 5 up renders a crypto ticker row.
            default:
                return TopGainersLosersScreenKt.recomposeCryptoTickerRow((CryptoTickerUI) this.target, (c_2) this.payload, this.index, composer, i2);
        }
    }
}
