/*
 * Coin entry whose selected flag defaults to false and is marked transient.
 */
package com.priletia.domain.model

data class CryptoCoin(
    val id: String,
    val name: String,
    val symbol: String,
    val image: String,
    @Transient
    val selected: Boolean = false
)
