/*
 * Wraps a list of Exchange entries under a single data field.
 */
package com.priletia.domain.model

data class ExchangeData(
    val data: List<Exchange>,
)
