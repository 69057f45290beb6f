/*
 * Groups a named series of FearAndGreedData readings with its Metadata.
 */
package com.priletia.domain.model

data class FearAndGreedIndex(
    val name: String,
    val data: List<FearAndGreedData>,
    val metadata: Metadata
)
