/*
 * Wrapper holding a list of CryptoCoin entries in data.
 */
package com.priletia.domain.model

data class CryptoCoinList(
     val data: List<CryptoCoin>
)
