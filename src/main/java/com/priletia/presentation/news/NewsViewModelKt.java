/*
 * Holds a fixed, ordered list of eight news categories, each built with its boolean argument set
 * to false.
 */
package com.priletia.presentation.news;

import com.priletia.domain.model.NewsCategory;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NewsViewModelKt {
    /**
     * Every reader in this package gets these same NewsCategory objects, not fresh copies.
     */
    static final List<NewsCategory> newsCategories = CollectionsKt.listOf(new NewsCategory[]{new NewsCategory("BTC", false), new NewsCategory("ETH", false), new NewsCategory("Trading", false), new NewsCategory("Wallet", false), new NewsCategory("Exchange", false), new NewsCategory("Business", false), new NewsCategory("Blockchain", false), new NewsCategory("Fiat", false)});
}
