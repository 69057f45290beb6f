package com.priletia.screens

/**
 * An exchange's name and logo, as the sample rows of the settings screen show them.
 */
data class ExchangeInfo(
    val name: String,
    val imageUrl: String
)
