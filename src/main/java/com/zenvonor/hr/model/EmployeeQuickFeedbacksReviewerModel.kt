/*
 * Holds a reviewer's image, full name and id, copies them one to one into
 * QuickFeedbacksReviewerModel, and writes and rebuilds them through a parcel. The reviewer id read
 * here is what the item model's getStatus compares, as text, against the given employee id to
 * choose SENT or RECEIVED.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable
import com.zenvonor.hr.api.responses.MappedResponse

data class EmployeeQuickFeedbacksReviewerModel(
    val image: String? = null,
    val fullName: String? = null,
    val id: String? = null
) : Parcelable, MappedResponse<QuickFeedbacksReviewerModel> {

    override fun map(): QuickFeedbacksReviewerModel {
        return QuickFeedbacksReviewerModel(
            image = image,
            fullName = fullName,
            id = id
        )
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null, so each field goes out bare in the order createFromParcel
        // reads it back.
        dest.writeString(image)
        dest.writeString(fullName)
        dest.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EmployeeQuickFeedbacksReviewerModel> {
            override fun createFromParcel(parcel: Parcel): EmployeeQuickFeedbacksReviewerModel {
                // The reads fill image, fullName and id by position, in write order.
                return EmployeeQuickFeedbacksReviewerModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<EmployeeQuickFeedbacksReviewerModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
