/*
 * Pairs a category name, read from category_name, with a selection flag that can be changed in
 * place and is transient.
 */
package com.priletia.domain.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class NewsCategory(
    @SerializedName("category_name")
    val categoryName: String,
    @Transient
    var isSelected: Boolean,
) : Serializable
