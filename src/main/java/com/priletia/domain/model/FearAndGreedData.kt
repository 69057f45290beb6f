/*
 * Maps one index reading, where SerializedName ties snake_case JSON keys to the fields and
 * timeUntilUpdate is nullable.
 */
package com.priletia.domain.model

import com.google.gson.annotations.SerializedName

data class FearAndGreedData(
    val value: String,
    @SerializedName("value_classification") val valueClassification: String,
    val timestamp: String,
    @SerializedName("time_until_update") val timeUntilUpdate: String? = null
)
