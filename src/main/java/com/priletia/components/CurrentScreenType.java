package com.priletia.components;

import f7.UserSession;

import kotlin.enums.EnumEntries;

public enum CurrentScreenType {
    LOGIN, SIGNUP;

    /**
     * Built once from values(), so getEntries returns the same instance on every call.
     */
    private static final EnumEntries $ENTRIES = UserSession.entriesOf(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
