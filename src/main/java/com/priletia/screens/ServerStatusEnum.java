/*
 * Lists three server states, each carrying its own status code.
 */
package com.priletia.screens;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ServerStatusEnum {
    NORMAL(1),
    SLOW(2),
    NOT_AVAILABLE(3);

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
    /**
     * Codes start at 1, so they differ from the ordinal: SLOW has ordinal 1 but status 2.
     */
    private final int status;
    ServerStatusEnum(int status){
        this.status = status;
    }
    public final int getStatus() {
        return status;
    }
}
