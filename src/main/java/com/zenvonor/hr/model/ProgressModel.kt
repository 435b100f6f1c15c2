/*
 * Parcels two optional counts, each prefixed by a presence flag. The constructor reads each flag
 * before deciding whether to read a value.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable

data class ProgressModel(
    val total: Int? = null,
    val completed: Int? = null
): Parcelable {
    // Each value is preceded by a presence flag: 0 for null, 1 followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // With total = 5 and completed = null, the parcel holds 1, 5, 0, and reading it back gives
        // ProgressModel(5, null).
        total?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // The flag is written even when the value is null, so the reader stays aligned on the next
        // int.
        completed?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProgressModel> {
        override fun createFromParcel(parcel: Parcel): ProgressModel {
            return ProgressModel(parcel)
        }

        override fun newArray(size: Int): Array<ProgressModel?> {
            return arrayOfNulls(size)
        }
    }
}
