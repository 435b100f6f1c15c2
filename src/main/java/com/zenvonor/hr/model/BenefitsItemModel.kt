/*
 * Parcelable holder for one benefits line: five optional strings and an optional sum flag.
 * writeToParcel writes the strings and then the flag, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order, so both sides must change together.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable

data class BenefitsItemModel(
    val hours: String? = null,
    val description: String? = null,
    val total: String? = null,
    val totalToDate: String? = null,
    val rate: String? = null,
    val sum: Boolean? = null
) : Parcelable {
    /**
     * Reads the five strings, then a marker int: 0 gives a null sum, otherwise the next int
     * decides it, so 1,1 becomes true and 1,0 becomes false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(hours)
        dest.writeString(description)
        dest.writeString(total)
        dest.writeString(totalToDate)
        dest.writeString(rate)
        // A null sum is written as a single 0, otherwise a 1 marker followed by the value
        if (sum == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(if (sum) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BenefitsItemModel> {
        override fun createFromParcel(parcel: Parcel): BenefitsItemModel {
            return BenefitsItemModel(parcel)
        }

        override fun newArray(size: Int): Array<BenefitsItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
