package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The reviewer of a quick feedback, as the lists show it (picture and name). Parcelled as three
 * strings in constructor order; the enclosing item writes the presence flag.
 */
data class QuickFeedbacksReviewerModel(
    val image: String? = null,
    val fullName: String? = null,
    val id: String? = null,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(image)
        dest.writeString(fullName)
        dest.writeString(id)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuickFeedbacksReviewerModel> {
            override fun createFromParcel(parcel: Parcel): QuickFeedbacksReviewerModel =
                QuickFeedbacksReviewerModel(parcel.readString(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<QuickFeedbacksReviewerModel?> = arrayOfNulls(size)
        }
    }
}
