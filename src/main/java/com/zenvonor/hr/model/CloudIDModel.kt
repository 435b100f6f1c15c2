/*
 * Holds two on/off flags and parcels them by hand, each written as an int 1 or 0. Both methods
 * must keep enabled first and flexible second.
 */
package com.zenvonor.hr.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CloudIDModel(
        val enabled: Boolean = false,
        val flexible: Boolean = false
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if(enabled) 1 else 0)
        parcel.writeInt(if(flexible) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CloudIDModel> {
        override fun createFromParcel(parcel: Parcel): CloudIDModel {
            return CloudIDModel(
                enabled = parcel.readInt() != 0,
                flexible = parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<CloudIDModel?> {
            return arrayOfNulls(size)
        }
    }

}
