/*
 * Holds a reviewee's image, full name and id, copies them one to one into
 * QuickFeedbacksRevieweeModel, and writes and rebuilds them through a parcel. The item model
 * writes a presence marker before calling writeToParcel, and it calls CREATOR only when that
 * marker is nonzero.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable
import com.zenvonor.hr.api.responses.MappedResponse

data class EmployeeQuickFeedbacksRevieweeModel(
    val image: String? = null,
    val fullName: String? = null,
    val id: String? = null,
) : Parcelable, MappedResponse<QuickFeedbacksRevieweeModel> {

    override fun map(): QuickFeedbacksRevieweeModel {
        return QuickFeedbacksRevieweeModel(
            image = image,
            fullName = fullName,
            id = id
        )
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel strings carry null on their own, so no markers are needed; the order image,
        // fullName, id must match createFromParcel.
        dest.writeString(image)
        dest.writeString(fullName)
        dest.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EmployeeQuickFeedbacksRevieweeModel> {
            override fun createFromParcel(parcel: Parcel): EmployeeQuickFeedbacksRevieweeModel {
                // The three reads fill the constructor by position, so swapping them would swap
                // the fields.
                return EmployeeQuickFeedbacksRevieweeModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<EmployeeQuickFeedbacksRevieweeModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
