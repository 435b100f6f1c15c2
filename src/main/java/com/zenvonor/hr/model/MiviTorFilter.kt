/*
 * Holds two Int ids and a predicate over a nullable QuickFeedbacksReviewerModel and a MiviTorType,
 * and moves all three through a Parcel with the predicate stored by Java serialization.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class MiviTorFilter(
    val stringId: Int,
    val iconId: Int,
    val filterFunction: (QuickFeedbacksReviewerModel?, MiviTorType) -> Boolean
): Parcelable {
    /**
     * Reads in the same order writeToParcel writes: two ints, then the serialized predicate.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readSerializable() as ((QuickFeedbacksReviewerModel?, MiviTorType) -> Boolean)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(stringId)
        parcel.writeInt(iconId)
        // The cast throws ClassCastException when the lambda does not implement Serializable.
        parcel.writeSerializable(filterFunction as Serializable)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MiviTorFilter> {
        override fun createFromParcel(parcel: Parcel): MiviTorFilter {
            return MiviTorFilter(parcel)
        }

        override fun newArray(size: Int): Array<MiviTorFilter?> {
            return arrayOfNulls(size)
        }
    }
}
