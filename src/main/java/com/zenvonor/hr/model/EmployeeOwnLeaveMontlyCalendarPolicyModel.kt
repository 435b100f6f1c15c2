/*
 * Holds an optional image string, name and time unit for a leave calendar policy and flattens them
 * into an Android Parcel. CREATOR rebuilds the object by reading the same fields in the same
 * order.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable

data class EmployeeOwnLeaveMontlyCalendarPolicyModel(
    val image: String? = null,
    val name: String? = null,
    val timeUnit: TimeUnitModel? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(image)
        dest.writeString(name)
        // A presence flag precedes the optional time unit
        if (timeUnit == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        // The time unit writes its fields straight into this parcel rather than through
        // writeParcelable, so the reader must call TimeUnitModel's creator at exactly this
        // position.
        timeUnit.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmployeeOwnLeaveMontlyCalendarPolicyModel> {
        /**
         * A flag of 0 yields null and nothing further is read.
         */
        override fun createFromParcel(parcel: Parcel): EmployeeOwnLeaveMontlyCalendarPolicyModel {
            return EmployeeOwnLeaveMontlyCalendarPolicyModel(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else TimeUnitModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<EmployeeOwnLeaveMontlyCalendarPolicyModel?> {
            return arrayOfNulls(size)
        }
    }
}
