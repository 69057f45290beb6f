package com.priletia.ui.theme;

import K0.K;

import P0.A_2;
import P0.H_2;
import P0.p_2;
import P0.s_2;

import o6.k_2;

import t0.c_2;

public final class FontsKt {
    /**
     * Six c_2.a entries each pair an int with a distinct A_2 value. All are built once, at class
     * initialization.
     */
    private static final p_2 Font_Family_Helvetica = new s_2(k_2.e0(new H_2[]{c_2.a(2131230725, A_2.m), c_2.a(2131230722, A_2.n), c_2.a(2131230724, A_2.o), c_2.a(2131230723, A_2.p), c_2.a(2131230720, A_2.r), c_2.a(2131230721, A_2.s)}));
    /**
     * Every TS_Helvetica_* style below is made from this one by K.a, so a change here reaches all
     * of them.
     */
    private static final K TS_Helvetica = new K(0L, 0L, null, (s_2) Font_Family_Helvetica, 0L, 0, 0L, 16777183);
    /**
     * The variants differ only in the A_2 value passed third. The other arguments, including the
     * final int, are the same in each.
     */
    private static final K TS_Helvetica_200 = K.a(TS_Helvetica, 0L, 0L, A_2.b, null, null, 0L, 0, 0L, null, null, 16777211);
    private static final K TS_Helvetica_300 = K.a(TS_Helvetica, 0L, 0L, A_2.c, null, null, 0L, 0, 0L, null, null, 16777211);
    private static final K TS_Helvetica_400 = K.a(TS_Helvetica, 0L, 0L, A_2.d, null, null, 0L, 0, 0L, null, null, 16777211);
    private static final K TS_Helvetica_500 = K.a(TS_Helvetica, 0L, 0L, A_2.e, null, null, 0L, 0, 0L, null, null, 16777211);
    private static final K TS_Helvetica_600 = K.a(TS_Helvetica, 0L, 0L, A_2.f, null, null, 0L, 0, 0L, null, null, 16777211);
    private static final K TS_Helvetica_700 = K.a(TS_Helvetica, 0L, 0L, A_2.l, null, null, 0L, 0, 0L, null, null, 16777211);

    public static final p_2 getFont_Family_Helvetica() {
        return Font_Family_Helvetica;
    }

    public static final K getTS_Helvetica() {
        return TS_Helvetica;
    }

    public static final K getTS_Helvetica_200() {
        return TS_Helvetica_200;
    }

    public static final K getTS_Helvetica_300() {
        return TS_Helvetica_300;
    }

    public static final K getTS_Helvetica_400() {
        return TS_Helvetica_400;
    }

    public static final K getTS_Helvetica_500() {
        return TS_Helvetica_500;
    }

    public static final K getTS_Helvetica_600() {
        return TS_Helvetica_600;
    }

    public static final K getTS_Helvetica_700() {
        return TS_Helvetica_700;
    }
}
