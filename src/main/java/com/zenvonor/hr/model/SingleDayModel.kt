/*
 * Wraps one calendar date so it can travel in an Android Parcel, stored as a single serializable
 * value and rebuilt from it.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import java.time.LocalDate

data class SingleDayModel(val date: LocalDate) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Creator<SingleDayModel> = object : Creator<SingleDayModel> {
            override fun createFromParcel(parcel: Parcel): SingleDayModel {
                // Reads back the one value writeToParcel wrote; the cast fails if that value is
                // not a LocalDate.
                return SingleDayModel(parcel.readSerializable() as LocalDate)
            }

            override fun newArray(size: Int): Array<SingleDayModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
