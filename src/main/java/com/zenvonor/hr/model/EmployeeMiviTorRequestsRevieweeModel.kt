/*
 * Parcelable reviewee details for a request, converted field by field into a
 * QuickFeedbacksRevieweeModel.
 */
package com.zenvonor.hr.model

import android.os.Parcelable

import com.zenvonor.hr.api.responses.MappedResponse

import kotlinx.parcelize.Parcelize

@Parcelize
data class EmployeeMiviTorRequestsRevieweeModel (
    val image: String? = null,
    val fullName: String? = null,
    val id: String? = null
): Parcelable, MappedResponse<QuickFeedbacksRevieweeModel> {
    /**
     * All three fields are optional and copied unchanged, so nulls pass through.
     */
    override fun map(): QuickFeedbacksRevieweeModel {
        return QuickFeedbacksRevieweeModel(
            image = image,
            fullName = fullName,
            id = id
        )
    }
}
