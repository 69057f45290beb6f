/*
 * Plain value holding a coin's display name and icon URL.
 */
package com.priletia.domain.model

data class CoinInfo(
    val displayName: String,
    val iconUrl: String
)
