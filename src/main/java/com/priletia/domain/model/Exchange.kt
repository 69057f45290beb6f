package com.priletia.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Exchange(
    val name: String,
    val status: Int = ExchangeStatus.NAN.status,
    val url: String = "",
    @Transient
    val isSelected: Boolean = false,
    val image: String = "",
) : Parcelable
