/*
 * Holds a mutable list of exchange names and passes it through an Android Parcel as a string list.
 */
package com.priletia.domain.model

import android.os.Parcel
import android.os.Parcelable

data class InsertExchanges(
    val exchanges: MutableList<String>
) : Parcelable {
    /**
     * createStringArrayList rebuilds the list in the order writeStringList wrote it, and the !!
     * throws if the parcel holds a null list.
     */
    constructor(parcel: Parcel) : this(parcel.createStringArrayList()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(exchanges)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<InsertExchanges> {
        override fun createFromParcel(parcel: Parcel): InsertExchanges = InsertExchanges(parcel)
        override fun newArray(size: Int): Array<InsertExchanges?> = arrayOfNulls(size)
    }
}
