/*
 * Carries two optional permission flags and parcels each one as a flag int followed by a 0/1
 * value. This keeps null, false and true distinct through a round trip. The creator reads the
 * pairs back in the same order they were written.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable

data class EmployeeShiftPermissionsModel(
    val view: Boolean? = null,
    val viewInfoCard: Boolean? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag
        view.let {
            when (it) {
                null -> dest.writeInt(0)
                else -> {
                    dest.writeInt(1)
                    dest.writeInt(if (it) 1 else 0)
                }
            }
        }
        viewInfoCard.let {
            when (it) {
                null -> dest.writeInt(0)
                else -> {
                    dest.writeInt(1)
                    dest.writeInt(if (it) 1 else 0)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmployeeShiftPermissionsModel> {
        /**
         * For example, view = null and viewInfoCard = true writes 0, 1, 1. Reading takes 0 as null
         * for `view`, then 1 followed by 1 as true.
         */
        override fun createFromParcel(parcel: Parcel): EmployeeShiftPermissionsModel {
            return EmployeeShiftPermissionsModel(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<EmployeeShiftPermissionsModel?> = arrayOfNulls(
            size
        )
    }
}
