/*
 * Carries a single premium flag and stores it in an Android Parcel as an int.
 */
package com.priletia.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Extras(
    val premium: Boolean
) : Parcelable {
    /**
     * Any nonzero int reads back as true, while writeToParcel only ever writes 1 or 0.
     */
    constructor(parcel: Parcel) : this(parcel.readInt() != 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (premium) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Extras> {
        override fun createFromParcel(parcel: Parcel): Extras = Extras(parcel)
        override fun newArray(size: Int): Array<Extras?> = arrayOfNulls(size)
    }
}
