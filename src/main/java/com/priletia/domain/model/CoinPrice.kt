/*
 * Wraps a success flag, an optional error, Extras and a list of CoinData, and parcels them by
 * writing each child's own parcel format one after another.
 */
package com.priletia.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CoinPrice(
    val success: Boolean,
    val error: String?,
    val extras: Extras,
    val data: List<CoinData>,
) : Parcelable {
    /**
     * The read order must mirror writeToParcel, and the list is rebuilt from a count followed by
     * that many CoinData records.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString(),
        Extras.createFromParcel(parcel),
        // Count-prefixed list, matching writeToParcel
        mutableListOf<CoinData>().also { list ->
            repeat(parcel.readInt()) { list.add(CoinData.createFromParcel(parcel)) }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as an int, 1 for true and 0 for false, and reading treats any
        // nonzero value as true.
        parcel.writeInt(if(success) 1 else 0)
        parcel.writeString(error)
        extras.writeToParcel(parcel, flags)
        parcel.writeInt(data.size)
        data.forEach{ it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CoinPrice> {
        override fun createFromParcel(parcel: Parcel): CoinPrice = CoinPrice(parcel)
        override fun newArray(size: Int): Array<CoinPrice?> = arrayOfNulls(size)
    }
}
