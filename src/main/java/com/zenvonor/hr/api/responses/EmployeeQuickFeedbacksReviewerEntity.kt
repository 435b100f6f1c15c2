/*
 * Holds the reviewer's image, full_name and id, each of which may be null. map copies them in that
 * order, by position, into EmployeeQuickFeedbacksReviewerModel.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonClass
import com.zenvonor.hr.model.EmployeeQuickFeedbacksReviewerModel

@JsonClass(generateAdapter = true)
data class EmployeeQuickFeedbacksReviewerEntity(
    val image: String? = null,
    val full_name: String? = null,
    val id: String? = null
): MappedResponse<EmployeeQuickFeedbacksReviewerModel> {
    override fun map() = EmployeeQuickFeedbacksReviewerModel(image, full_name, id)

}
