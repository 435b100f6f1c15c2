/*
 * Passes an optional duration and a completion flag through an Android Parcel, with reads
 * mirroring writes in the same order.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable

data class FeedbackDataModel(
    val duration: Long? = null,
    val complete: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 or 1 flag says whether a long follows: duration 500 writes 1 then 500, while null
        // writes just 0.
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(duration)
        }
        parcel.writeInt(if (complete) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeedbackDataModel> {
        override fun createFromParcel(parcel: Parcel): FeedbackDataModel {
            // Kotlin evaluates these arguments left to right, so the reads follow the write order.
            return FeedbackDataModel(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FeedbackDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
