package com.priletia.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The list is mutable, so changing it also changes equals() and hashCode().
 */
@Parcelize
data class InsertExchanges(
    val exchanges: MutableList<String>
) : Parcelable
