/*
 * Parcelable reviewer details for a request, converted field by field into a
 * QuickFeedbacksReviewerModel.
 */
package com.zenvonor.hr.model

import android.os.Parcelable

import com.zenvonor.hr.api.responses.MappedResponse

import kotlinx.parcelize.Parcelize

@Parcelize
data class EmployeeMiviTorRequestsReviewerModel (
    val image: String? = null,
    val fullName: String? = null,
    val id: String? = null
): Parcelable, MappedResponse<QuickFeedbacksReviewerModel> {
    /**
     * All three fields are optional and copied unchanged, so nulls pass through.
     */
    override fun map(): QuickFeedbacksReviewerModel {
        return QuickFeedbacksReviewerModel(
            image = image,
            fullName = fullName,
            id = id
        )
    }
}
