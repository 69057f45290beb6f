/*
 * Holds the nullable error string that FearAndGreedIndex carries as its metadata.
 */
package com.priletia.domain.model

data class Metadata(
    val error: String?
)
