/*
 * Holds the reviewee's image, full_name and id, each of which may be null. map passes them in that
 * order, by position, into EmployeeQuickFeedbacksRevieweeModel.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonClass
import com.zenvonor.hr.model.EmployeeQuickFeedbacksRevieweeModel

@JsonClass(generateAdapter = true)
data class EmployeeQuickFeedbacksRevieweeEntity(
    val image: String? = null,
    val full_name:String? = null,
    val id: String? = null
): MappedResponse<EmployeeQuickFeedbacksRevieweeModel> {
    override fun map() = EmployeeQuickFeedbacksRevieweeModel(image, full_name, id)

}
