/*
 * Recomposes a FearGreedScreenKt section: the historical-values list for kind 0, or the
 * next-update timer text for any other kind.
 */
package com.priletia.screens;

import A6.e_2;

import java.util.List;

public final class ListSectionRenderer implements e_2 {
    // Selects which screen function invoke() forwards to
    public final int kind;
    public final Object content;
    public final int index;

    /**
     * The parameter named index becomes kind, and i becomes the index field. For example, (5, 1,
     * "x") stores kind 1 and index 5, so invoke() calls renderNextUpdateTimerContent("x", 5, ...).
     */
    public ListSectionRenderer(int i, int index, Object obj) {
        this.kind = index;
        this.content = obj;
        this.index = i;
    }

    @Override
    public final Object invoke(Object p, Object changed) {
        int i = this.kind;
        Q.m_2 composer = (Q.m_2) p;
        int i2 = ((Integer) changed).intValue();
        switch (i) {
            case 0:
                return FearGreedScreenKt.renderHistoricalValuesContent((List) this.content, this.index, composer, i2);
            default:
                return FearGreedScreenKt.renderNextUpdateTimerContent((String) this.content, this.index, composer, i2);
        }
    }
}
