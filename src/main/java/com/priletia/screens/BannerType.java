package com.priletia.screens;

import enums.EnumEntries;

import support.EnumEntriesSupport;

public enum BannerType {
    BANNER_TYPE_TRADE_STATUS,
    BANNER_TYPE_NEWS,
    BANNER_TYPE_NEW_COINS,
    BANNER_TYPE_BLOG;

    /**
     * Built once at class load from values(), which lists the constants in declaration order.
     */
    private static final EnumEntries ENTRIES = EnumEntriesSupport.enumEntriesOf(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

}
