/*
 * ArbitrageExtras wraps one non-null UserSubscription and parcels it through that subscription's
 * own writeToParcel and CREATOR, so its parcel layout is exactly the subscription's.
 */
package com.priletia.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ArbitrageExtras(
    val subscription: UserSubscription
): Parcelable {
    constructor(parcel: Parcel) : this(
        UserSubscription.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        subscription.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the static field that Parcelable lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<ArbitrageExtras> {
        override fun createFromParcel(parcel: Parcel): ArbitrageExtras {
            return ArbitrageExtras(parcel)
        }

        override fun newArray(size: Int): Array<ArbitrageExtras?> {
            return arrayOfNulls(size)
        }
    }
}
