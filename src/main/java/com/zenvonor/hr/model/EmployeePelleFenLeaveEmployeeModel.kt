/*
 * Carries one employee's image, name, id, team and position as nullable strings, and turns them
 * into an Android Parcel and back through the Parcelable contract.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable

data class EmployeePelleFenLeaveEmployeeModel(
    val image: String? = null,
    val fullName: String? = null,
    val id: String? = null,
    var team: String? = null,
    val position: String? = null
) : Parcelable {

    /**
     * Writes the five fields in declaration order. createFromParcel must read them in this same
     * order, because a Parcel stores no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(fullName)
        parcel.writeString(id)
        parcel.writeString(team)
        parcel.writeString(position)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EmployeePelleFenLeaveEmployeeModel> {
            override fun createFromParcel(parcel: Parcel): EmployeePelleFenLeaveEmployeeModel {
                // Reads the strings by position in the order writeToParcel wrote them. A null
                // written for any field comes back as null.
                return EmployeePelleFenLeaveEmployeeModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<EmployeePelleFenLeaveEmployeeModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
