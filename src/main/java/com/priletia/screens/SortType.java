/*
 * Lists three sort orders; their declaration order fixes both the ordinals and the order of the
 * cached EnumEntries list.
 */
package com.priletia.screens;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum SortType {
    SORT_BY_TRADED_VOLUME,
    SORT_BY_PERCENTAGE_DESC,
    SORT_BY_PERCENTAGE_ASC;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
