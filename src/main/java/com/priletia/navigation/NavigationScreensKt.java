/*
 * Defines the string constant PAGE_URL_DETAIL_KEY with the value pageUrl.
 */
package com.priletia.navigation;

public final class NavigationScreensKt {
    public static final String PAGE_URL_DETAIL_KEY = "pageUrl";
}
