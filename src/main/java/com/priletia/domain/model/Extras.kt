package com.priletia.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable, so this can be passed in a Bundle or an Intent.
 */
@Parcelize
data class Extras(
    val premium: Boolean
) : Parcelable
