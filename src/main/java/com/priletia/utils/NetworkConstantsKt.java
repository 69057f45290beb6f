/*
 * Holds fixed web addresses as constants: two API base URLs, a site URL, a store listing link, and
 * the privacy and terms pages.
 */
package com.priletia.utils;

public final class NetworkConstantsKt {
    /**
     * Both API base values end with a slash, while the site, privacy and terms URLs do not.
     */
    public static final String API_ALTERNATIVE_BASE_URL = "https://api.alternative.me/";
    public static final String PRILETIA_BASE_URL = "https://backend.price-tracker.example/api/v1/";
    public static final String PRILETIA_URL = "https://www.price-tracker.example";
    public static final String GOOGLE_PLAY_APP_LINK = "https://play.google.com/store/apps/details?id=YOUR_APP_ID";
    public static final String PRIVACY_URL = "https://backend.price-tracker.example/privacy";
    public static final String TOS_URL = "https://backend.price-tracker.example/tos";
}
