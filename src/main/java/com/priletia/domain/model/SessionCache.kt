/*
 * Process-wide holder for a news list, starting empty and replaceable.
 */
package com.priletia.domain.model

object SessionCache {
    var cryptoNews: List<NewsData> = mutableListOf()
}
