/*
 * ArbitragePairsData holds one row of pair data: two venues, their prices and fees, profit
 * figures, a transaction fee, a status code and two optional links. Most values are kept as
 * strings. Each field is parcelled one at a time, and the Parcel constructor must read them in
 * exactly the order and types that writeToParcel writes.
 */
package com.priletia.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ArbitragePairsData (
    val buyAt: String,
    val sellAt: String,
    val buyAtPrice: String,
    val sellAtPrice: String,
    val makerFee: String,
    val takerFee: String,
    val buyPriceWithFee: String,
    val sellPriceWithFee: String,
    val pair: String,
    val profit: String,
    val transactionFee: Double,
    val profitWithFee: String,
    val realProfit: String,
    val realProfitWithFee: String,
    val status: Int,
    val sellUrl: String?,
    val buyUrl: String?
) : Parcelable {
    /**
     * Reads match the writes by position: ten strings, a double, three strings, an int, then two
     * nullable strings. The !! on the required strings means a null in any of those slots throws
     * NullPointerException while unparcelling.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(buyAt)
        parcel.writeString(sellAt)
        parcel.writeString(buyAtPrice)
        parcel.writeString(sellAtPrice)
        parcel.writeString(makerFee)
        parcel.writeString(takerFee)
        parcel.writeString(buyPriceWithFee)
        parcel.writeString(sellPriceWithFee)
        parcel.writeString(pair)
        parcel.writeString(profit)
        // transactionFee is the only Double and sits between string slots, so changing its type or
        // position shifts every later read.
        parcel.writeDouble(transactionFee)
        parcel.writeString(profitWithFee)
        parcel.writeString(realProfit)
        parcel.writeString(realProfitWithFee)
        parcel.writeInt(status)
        // writeString accepts null here, so readString gives null back for either URL; that is why
        // only these two reads skip !!.
        parcel.writeString(sellUrl)
        parcel.writeString(buyUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion named CREATOR supplies the static field the framework looks up, and newArray
     * only returns an array filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<ArbitragePairsData> {
        override fun createFromParcel(parcel: Parcel): ArbitragePairsData {
            return ArbitragePairsData(parcel)
        }

        override fun newArray(size: Int): Array<ArbitragePairsData?> {
            return arrayOfNulls(size)
        }
    }
}
