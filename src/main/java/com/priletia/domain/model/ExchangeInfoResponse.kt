/*
 * Holds the list of SymbolInfo entries kept under a symbols field.
 */
package com.priletia.domain.model

data class ExchangeInfoResponse(
    val symbols: List<SymbolInfo>
)
