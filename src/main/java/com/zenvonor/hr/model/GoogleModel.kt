/*
 * Parcelable pair of non-null flags, each written as one int, 1 for true and 0 for false, and the
 * Parcel constructor reads enabled then flexible in that same order.
 */
package com.zenvonor.hr.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class GoogleModel(val enabled: Boolean = false, val flexible: Boolean = false) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (enabled) 1 else 0)
        dest.writeInt(if (flexible) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<GoogleModel> {
        override fun createFromParcel(parcel: Parcel): GoogleModel {
            return GoogleModel(parcel)
        }

        override fun newArray(size: Int): Array<GoogleModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Any non-zero int reads back as true.
     */
    constructor(parcel: Parcel) : this(parcel.readInt() != 0, parcel.readInt() != 0)
}
