/*
 * Carries an employee's optional image, name and id and round-trips them through a Parcel, where
 * createFromParcel reads them in the same order writeToParcel writes them: image, fullName, id.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable

data class EmployeeOwnLeaveMontlyCalendarEmployeeModel(
	val image : String? = null,
	val fullName : String? = null,
	val id : String? = null,
    ) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(image)
            writeString(fullName)
            writeString(id)
        }
    }

    companion object CREATOR : Parcelable.Creator<EmployeeOwnLeaveMontlyCalendarEmployeeModel> {
        override fun createFromParcel(parcel: Parcel): EmployeeOwnLeaveMontlyCalendarEmployeeModel {
            // Nulls pass straight through here because every field is nullable, and readString
            // returns null for a slot that writeString wrote as null.
            return EmployeeOwnLeaveMontlyCalendarEmployeeModel(
                image = parcel.readString(),
                fullName = parcel.readString(),
                id = parcel.readString()
            )
        }
        override fun newArray(size: Int): Array<EmployeeOwnLeaveMontlyCalendarEmployeeModel?> {
            return arrayOfNulls(size)
        }
    }
}
