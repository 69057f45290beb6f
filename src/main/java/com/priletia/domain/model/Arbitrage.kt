/*
 * Arbitrage holds a response payload (a list of pair rows, extras, a success flag and an error)
 * and writes it into an Android Parcel. writeToParcel and the Parcel constructor must handle the
 * four fields in the same order. CREATOR rebuilds an instance through that constructor, which
 * reads nested items through their own creators.
 */
package com.priletia.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Arbitrage(
    val data: List<ArbitragePairsData>? = null,
    val extras: ArbitrageExtras? = null,
    val success: Boolean? = null,
    val error: ErrorData? = null
): Parcelable {
    // Each nullable field is preceded by a presence flag (0 = null, 1 = present).
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { ArbitragePairsData.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else ArbitrageExtras.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else ErrorData.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the elements so the reader knows how many rows to rebuild. An
            // empty list writes 1 then 0 and reads back as an empty list, not null.
            parcel.writeInt(data.size)
            for (item in data) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (extras == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            extras.writeToParcel(parcel, flags)
        }
        if (success == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as an int, so null writes 0, false writes 1,0 and true writes
            // 1,1.
            parcel.writeInt(if (success) 1 else 0)
        }
        if (error == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            error.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<Arbitrage> = object : Parcelable.Creator<Arbitrage> {
            override fun createFromParcel(parcel: Parcel): Arbitrage {
                return Arbitrage(parcel)
            }

            override fun newArray(size: Int): Array<Arbitrage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
