/*
 * Carries an error message, a numeric code and optional extras, and parcels them with an int flag
 * that says whether extras follow.
 */
package com.priletia.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ErrorData(
    val message: String,
    val code: Int,
    val data: ErrorDataExtras?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        if (parcel.readInt() == 0) null else ErrorDataExtras(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(code)
        // The flag goes before the extras so the reader knows whether to parse them.
        if (data == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ErrorData> {
        override fun createFromParcel(parcel: Parcel): ErrorData = ErrorData(parcel)
        override fun newArray(size: Int): Array<ErrorData?> = arrayOfNulls(size)
    }
}
