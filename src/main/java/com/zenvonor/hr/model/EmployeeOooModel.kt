/*
 * Carries an employee's image, name and id across a Parcel, so writeToParcel and createFromParcel
 * must keep the same order: image, fullName, id.
 */
package com.zenvonor.hr.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class EmployeeOooModel(
    val image: String,
    val fullName: String,
    val id: String
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(image)
            writeString(fullName)
            writeString(id)
        }
    }

    companion object CREATOR : Parcelable.Creator<EmployeeOooModel> {
        override fun createFromParcel(parcel: Parcel): EmployeeOooModel {
            // Each readString is asserted with !!, so a null in any slot throws instead of
            // building a model.
            return EmployeeOooModel(
                image = parcel.readString()!!,
                fullName = parcel.readString()!!,
                id = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<EmployeeOooModel?> {
            return arrayOfNulls(size)
        }
    }
}
