/*
 * Defines four card states in a fixed order and exposes them as an EnumEntries list built once at
 * class initialisation.
 */
package com.priletia.screens;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum HubCardType {
    DEFAULT,
    NEW,
    COMING_SOON,
    LIVE;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

}
