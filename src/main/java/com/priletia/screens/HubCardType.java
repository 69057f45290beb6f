package com.priletia.screens;

import enums.EnumEntries;

import support.EnumEntriesSupport;

public enum HubCardType {
    DEFAULT,
    NEW,
    COMING_SOON,
    LIVE;

    /**
     * Built once at class load from values(), in declaration order of the constants.
     */
    private static final EnumEntries ENTRIES = EnumEntriesSupport.enumEntriesOf(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

}
