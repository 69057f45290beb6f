package com.priletia.ui.theme;

import j0.L;
import j0.u_2;

public final class ColorKt {
    /**
     * Purple and ArrowGradientOne are built from the same value, as are GrayText and LightGray.
     * They are separate fields, so editing one leaves its twin unchanged.
     */
    private static final long Purple = L.d(4285163263L);
    private static final long DarkGrayBackground = L.d(4279242770L);
    private static final long GrayBorderColor = L.d(4281479492L);
    private static final long GrayText = L.d(4288716467L);
    private static final long LightGray = L.d(4288716467L);
    private static final long GreenProfit = L.d(4280857670L);
    private static final long Red = L.d(4292485414L);
    private static final long Yellow = L.d(4294763267L);
    private static final long ArrowGradientOne = L.d(4285163263L);
    private static final long ArrowGradientTwo = L.d(4282400399L);
    /**
     * Unlike the others, this is derived from u_2.k with 0.2f rather than built from a literal.
     */
    private static final long TransparentBackground = u_2.b(0.2f, u_2.k);

    public static final long getArrowGradientOne() {
        return ArrowGradientOne;
    }

    public static final long getArrowGradientTwo() {
        return ArrowGradientTwo;
    }

    public static final long getDarkGrayBackground() {
        return DarkGrayBackground;
    }

    public static final long getGrayBorderColor() {
        return GrayBorderColor;
    }

    public static final long getGrayText() {
        return GrayText;
    }

    public static final long getGreenProfit() {
        return GreenProfit;
    }

    public static final long getLightGray() {
        return LightGray;
    }

    public static final long getPurple() {
        return Purple;
    }

    public static final long getRed() {
        return Red;
    }

    public static final long getTransparentBackground() {
        return TransparentBackground;
    }

    public static final long getYellow() {
        return Yellow;
    }
}
