/*
 * Holds one exchange's quote for a coin pair as strings and writes it to an Android Parcel in a
 * fixed field order, which the parcel constructor reads back in the same order.
 */
package com.priletia.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CoinData(
    val exchange: String,
    val coin: String,
    val image: String,
    val pair: String,
    val price: String,
    val coinUrl: String? = "",
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them; the first five use !!, so a null
     * string there throws, while coinUrl stays nullable.
     */
    constructor(parcel: Parcel) : this(
        exchange = parcel.readString()!!,
        coin = parcel.readString()!!,
        image = parcel.readString()!!,
        pair = parcel.readString()!!,
        price = parcel.readString()!!,
        coinUrl = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(exchange)
        parcel.writeString(coin)
        parcel.writeString(image)
        parcel.writeString(pair)
        parcel.writeString(price)
        parcel.writeString(coinUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CoinData> {
        override fun createFromParcel(parcel: Parcel): CoinData = CoinData(parcel)
        override fun newArray(size: Int): Array<CoinData?> = arrayOfNulls(size)
    }
}
