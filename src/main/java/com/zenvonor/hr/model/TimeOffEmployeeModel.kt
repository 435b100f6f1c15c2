/*
 * Carries an employee's image, full name and id, and makes them Parcelable by writing the three
 * strings in the exact order the Parcel constructor reads them back.
 */
package com.zenvonor.hr.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class TimeOffEmployeeModel(
    val image: String,
    val fullName: String,
    val id: String
) : Parcelable {
    /**
     * The non-null assertions throw a NullPointerException if the parcel holds a null string where
     * a field is expected.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(image)
        dest.writeString(fullName)
        dest.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimeOffEmployeeModel> {
        override fun createFromParcel(parcel: Parcel): TimeOffEmployeeModel {
            return TimeOffEmployeeModel(parcel)
        }

        override fun newArray(size: Int): Array<TimeOffEmployeeModel?> {
            return arrayOfNulls(size)
        }
    }
}
