package com.priletia.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The user's plan as the backend reports it with each arbitrage answer: tier "FREE" or a paid
 * one, and the tokens left on the free tier.
 */
data class UserSubscription(
    val tier: String,
    val tokensLeft: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tier)
        parcel.writeInt(tokensLeft)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserSubscription> {
        override fun createFromParcel(parcel: Parcel): UserSubscription = UserSubscription(parcel)
        override fun newArray(size: Int): Array<UserSubscription?> = arrayOfNulls(size)
    }
}
