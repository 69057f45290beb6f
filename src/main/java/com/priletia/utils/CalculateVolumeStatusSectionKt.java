package com.priletia.utils;

import com.priletia.domain.model.TradeVolume;

import j0.u_2;

import n6.i_2;

public final class CalculateVolumeStatusSectionKt {
    /**
     * LOWEST and LOW give the same u_2.g value but different ints. Any status matching no constant
     * falls through to the last branch.
     */
    public static final i_2 calculateVolumeStatusSection(int status) {
        i_2 result;
        // If two constants share a status, the earlier check wins.
        if (status == TradeVolume.LOWEST.getStatus()) {
            int ignored = u_2.m;
            result = new i_2(new u_2(u_2.g), Integer.valueOf(2131689828));
        } else if (status == TradeVolume.LOW.getStatus()) {
            int ignored = u_2.m;
            result = new i_2(new u_2(u_2.g), Integer.valueOf(2131689827));
        } else if (status == TradeVolume.MEDIUM.getStatus()) {
            int ignored = u_2.m;
            result = new i_2(new u_2(u_2.j), Integer.valueOf(2131689829));
        } else if (status == TradeVolume.HIGH.getStatus()) {
            int ignored = u_2.m;
            result = new i_2(new u_2(u_2.h_2), Integer.valueOf(2131689826));
        } else {
            int ignored = u_2.m;
            result = new i_2(new u_2(u_2.e), Integer.valueOf(2131689830));
        }
        return result;
    }
}
