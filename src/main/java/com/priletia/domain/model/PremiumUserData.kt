package com.priletia.domain.model

import android.os.Parcel
import android.os.Parcelable

data class PremiumUserData(
    val premium: Boolean,
    val exchanges: List<String>,
    val rate: Rate? = null
) : Parcelable {

    /**
     * Write order must match createFromParcel: premium, exchanges, rate-present flag, then Rate's
     * own fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (premium) 1 else 0) // Escribir premium como Boolean
        dest.writeStringList(exchanges) // Escribir exchanges como List<String>
        dest.writeInt(if (rate != null) 1 else 0) // Escribir si rate no es nulo
        if (rate != null) rate.writeToParcel(dest, flags) // Escribir rate si no es nulo
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<PremiumUserData> {
        /**
         * createStringArrayList returns null if a null list was written, and the !! would then
         * throw.
         */
        override fun createFromParcel(parcel: Parcel): PremiumUserData = PremiumUserData(
            parcel.readInt() != 0, // Leer premium como Boolean
            parcel.createStringArrayList()!!, // Leer exchanges como List<String>
            if (parcel.readInt() != 0) Rate.CREATOR.createFromParcel(parcel) else null // Leer rate si no es nulo
        )

        override fun newArray(size: Int): Array<PremiumUserData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PremiumUserData> = Creator()
    }
}
