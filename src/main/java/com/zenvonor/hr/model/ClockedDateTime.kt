/*
 * A parcelable pair of optional clock-in and clock-out date-times. Both are written as
 * serializables, dateIn first and then dateOut, and createFromParcel reads them in the same order,
 * so swapping either sequence swaps the fields.
 */
package com.zenvonor.hr.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDateTime

@SuppressLint("ParcelCreator")
data class ClockedDateTime(
    val dateIn: LocalDateTime? = null,
    val dateOut: LocalDateTime? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ClockedDateTime> {
        override fun createFromParcel(parcel: Parcel): ClockedDateTime {
            return ClockedDateTime(
                parcel.readSerializable() as LocalDateTime?,
                parcel.readSerializable() as LocalDateTime?
            )
        }

        override fun newArray(size: Int): Array<ClockedDateTime?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(dateIn)
        dest.writeSerializable(dateOut)
    }

}
