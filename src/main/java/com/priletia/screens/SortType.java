package com.priletia.screens;

import enums.EnumEntries;

import support.EnumEntriesSupport;

public enum SortType {
    SORT_BY_TRADED_VOLUME,
    SORT_BY_PERCENTAGE_DESC,
    SORT_BY_PERCENTAGE_ASC;

    /**
     * Entries follow declaration order: traded volume first, then percentage descending, then
     * ascending.
     */
    private static final EnumEntries ENTRIES = EnumEntriesSupport.enumEntriesOf(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
