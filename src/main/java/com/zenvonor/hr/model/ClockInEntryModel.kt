/*
 * A parcelable record of one clock-in, identified by id, with an optional clock-out time.
 * writeToParcel writes id, clockIn and clockOut in that order, and createFromParcel reads them
 * back in the same order, so the two methods must stay in step.
 */
package com.zenvonor.hr.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDateTime

@SuppressLint("ParcelCreator")
data class ClockInEntryModel( val id: Int,
                              val clockIn: LocalDateTime,
                              val clockOut: LocalDateTime? = null): Parcelable {
    companion object CREATOR : Parcelable.Creator<ClockInEntryModel> {
        override fun createFromParcel(parcel: Parcel): ClockInEntryModel {
            return ClockInEntryModel(
                parcel.readInt(),
                parcel.readSerializable() as LocalDateTime,
                parcel.readSerializable() as LocalDateTime?
            )
        }

        override fun newArray(size: Int): Array<ClockInEntryModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeSerializable(clockIn)
        dest.writeSerializable(clockOut)
    }

}
