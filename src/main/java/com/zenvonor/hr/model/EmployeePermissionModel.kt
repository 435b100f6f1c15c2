/*
 * Carries two permission flags, view and viewInfoCard, and stores them in a Parcel as two ints
 * that CREATOR reads back in the same order.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable

data class EmployeePermissionModel(
    val view: Boolean,
    val viewInfoCard: Boolean
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans travel as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (view) 1 else 0)
        dest.writeInt(if (viewInfoCard) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmployeePermissionModel> {
        override fun createFromParcel(parcel: Parcel): EmployeePermissionModel {
            return EmployeePermissionModel(
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<EmployeePermissionModel?> {
            return arrayOfNulls(size)
        }
    }
}
