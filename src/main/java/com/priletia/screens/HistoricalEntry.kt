/*
 * Pairs a timeframe label with an integer value and a classification string.
 */
package com.priletia.screens

data class HistoricalEntry(
    val timeframe: String,
    val value: Int,
    val classification: String
)
