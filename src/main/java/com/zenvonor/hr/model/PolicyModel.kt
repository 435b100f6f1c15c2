/*
 * Holds a name, an image, available and used amounts, a time unit and a doNotAccrue flag, and
 * writes each field to a Parcel by hand. Each nullable double is written after an int marker: 0
 * means null with no double following, and 1 means a double follows. createFromParcel reads these
 * markers to know whether to read a double.
 */
package com.zenvonor.hr.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class PolicyModel(
    val image: String? = null,
    val name: String? = null,
    val available: Double? = 0.0,
    val timeUnit: TimeUnitModel,
    val used: Double? = 0.0,
    val doNotAccrue: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(image)
        dest.writeString(name)
        // For example, available = 2.5 writes 1 and then 2.5, while null writes only 0.
        if (available == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(available)
        }
        // The time unit is written inline, so TimeUnitModel.CREATOR must read back exactly these
        // values before the used marker.
        timeUnit.writeToParcel(dest, flags)
        if (used == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(used)
        }
        // The Boolean is stored as an int and read back as true for any value other than 0.
        dest.writeInt(if (doNotAccrue) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<PolicyModel> {
        override fun createFromParcel(parcel: Parcel): PolicyModel {
            // The arguments are evaluated left to right, which keeps the reads in the same order
            // as the writes.
            return PolicyModel(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null
                else parcel.readDouble(),
                TimeUnitModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null
                else parcel.readDouble(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PolicyModel?> {
            return arrayOfNulls(size)
        }
    }
}
