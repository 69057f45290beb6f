/*
 * Lists the four banner kinds and ties each to a drawable resource id, exposing the constants
 * through a cached EnumEntries list.
 */
package com.priletia.screens;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.priletia.R;

public enum BannerType {
    BANNER_TYPE_TRADE_STATUS(R.drawable.trade_status_banner),
    BANNER_TYPE_NEWS(R.drawable.be_informed_banner),
    BANNER_TYPE_NEW_COINS(R.drawable.new_cryptos_banner),
    BANNER_TYPE_BLOG(R.drawable.blog_banner);

    /**
     * Built once, in declaration order, when the enum class initialises, so getEntries returns the
     * same list on every call.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    // The banner image shown for this page of the pager.
    private final int bannerEn;
    BannerType(int bannerEn){
        this.bannerEn = bannerEn;
    }
    public final int getBannerEn() {
        return bannerEn;
    }

}
