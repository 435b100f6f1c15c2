/*
 * A parcelable pair of optional clock-in and clock-out times of day, without a date. writeToParcel
 * and createFromParcel both handle dateIn before dateOut, so their order must match.
 */
package com.zenvonor.hr.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import java.time.LocalTime

@SuppressLint("ParcelCreator")
data class ClockedTime(
    val dateIn: LocalTime? = null,
    val dateOut: LocalTime? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ClockedTime> {
        override fun createFromParcel(parcel: Parcel): ClockedTime {
            // Either time may be null, as when only one side has been clocked, so both reads use
            // nullable casts.
            return ClockedTime(parcel.readSerializable() as LocalTime?,
                parcel.readSerializable() as LocalTime?
            )
        }

        override fun newArray(size: Int): Array<ClockedTime?> {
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
