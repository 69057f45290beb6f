/*
 * Holds a single refreshDate Long and parcels it as one long value, which the parcel constructor
 * and CREATOR read back.
 */
package com.priletia.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ErrorDataExtras(
    val refreshDate: Long
) : Parcelable {
    /**
     * Reads exactly one long, so ErrorData can nest this record inline right after its presence
     * flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(refreshDate)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ErrorDataExtras> {
        override fun createFromParcel(parcel: Parcel): ErrorDataExtras = ErrorDataExtras(parcel)
        override fun newArray(size: Int): Array<ErrorDataExtras?> = arrayOfNulls(size)
    }
}
