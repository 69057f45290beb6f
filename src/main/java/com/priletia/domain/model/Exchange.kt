/*
 * Holds one exchange's name, status code, link, image and selection flag, and writes them to and
 * reads them back from an Android Parcel.
 */
package com.priletia.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Exchange(
    val name: String,
    val status: Int = ExchangeStatus.NAN.status,
    val url: String = "",
    @Transient
    val isSelected: Boolean = false,
    val image: String = "",
) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them, so reordering either side
     * assigns values to the wrong fields; the !! calls throw if a string slot holds null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(status)
        parcel.writeString(url)
        // isSelected is marked transient for serializers but is still carried through the parcel
        // as 1 or 0.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(image)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Exchange> {
        override fun createFromParcel(parcel: Parcel): Exchange = Exchange(parcel)
        override fun newArray(size: Int): Array<Exchange?> = arrayOfNulls(size)
    }
}
