/*
 * Names eight preference entries in a fixed declaration order, exposed as an EnumEntries list
 * created once at class initialisation.
 */
package com.priletia.screens;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum PreferencesTypes {
    SUBSCRIPTION,
    PROFILE,
    SERVER_STATUS,
    PREFERENCES,
    LEGAL,
    CONTACTUS,
    INFO,
    LOGOUT;
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

}
