package com.priletia.screens;

import enums.EnumEntries;

import support.EnumEntriesSupport;

public enum PreferencesTypes {
    SUBSCRIPTION,
    PROFILE,
    SERVER_STATUS,
    PREFERENCES,
    LEGAL,
    CONTACTUS,
    INFO,
    LOGOUT;
    /**
     * Built once at class load from values(), so the entries follow the order declared above.
     */
    private static final EnumEntries ENTRIES = EnumEntriesSupport.enumEntriesOf(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

}
