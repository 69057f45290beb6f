/*
 * Parcelable rate record holding a numeric limit and a lastUpdate string; writeToParcel writes
 * limit then lastUpdate, and Creator reads them back in that same order.
 */
package com.priletia.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Rate(
    val limit: Long,
    val lastUpdate: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(limit)
        parcel.writeString(lastUpdate)
    }

    class Creator : Parcelable.Creator<Rate> {
        /**
         * Reads must follow the write order exactly, and a null lastUpdate string makes the !!
         * throw.
         */
        override fun createFromParcel(parcel: Parcel): Rate = Rate(
            parcel.readLong(),
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<Rate?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Rate> = Creator()
    }
}
