/*
 * Carries two flags and an optional end date through a Parcel, with booleans stored as 1 or 0 and
 * the date stored by Java serialization. The secondary constructor reads the fields back in the
 * order writeToParcel writes them.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

data class ProbationModel(
    val enabled: Boolean,
    val canRequestTimeOffs: Boolean,
    val endDate: LocalDate?,
) : Parcelable {
    /**
     * Any nonzero int reads as true, so only 0 gives false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readSerializable() as LocalDate?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeInt(if (canRequestTimeOffs) 1 else 0)
        // A null endDate is written as well and comes back as null.
        parcel.writeSerializable(endDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProbationModel> {
        override fun createFromParcel(parcel: Parcel): ProbationModel {
            return ProbationModel(parcel)
        }

        override fun newArray(size: Int): Array<ProbationModel?> {
            return arrayOfNulls(size)
        }
    }
}
