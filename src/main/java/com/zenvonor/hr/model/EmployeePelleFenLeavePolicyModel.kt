/*
 * Describes a leave policy with an image, a name and an optional time unit, and makes it
 * Parcelable. The time unit's own parcel data is nested after a presence flag.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable

data class EmployeePelleFenLeavePolicyModel(
    val image: String? = null,
    val name: String? = null,
    val timeUnit: TimeUnitModel? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(name)
        // A 0 or 1 int marks whether timeUnit data follows, so the reader knows whether to call
        // TimeUnitModel's creator. For example, a null timeUnit writes two strings, then 0, and
        // nothing more.
        if (timeUnit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // timeUnit is a val, so the null check above smart-casts it here.
            timeUnit.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EmployeePelleFenLeavePolicyModel> {
            override fun createFromParcel(parcel: Parcel): EmployeePelleFenLeavePolicyModel {
                return EmployeePelleFenLeavePolicyModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let {
                        if (it == 0) {
                            null
                        } else {
                            TimeUnitModel.CREATOR.createFromParcel(parcel)
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<EmployeePelleFenLeavePolicyModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
