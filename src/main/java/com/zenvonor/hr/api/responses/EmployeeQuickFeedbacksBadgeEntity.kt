/*
 * Holds a badge's optional image and name from JSON and hands both, unchanged and in that order,
 * to EmployeeQuickFeedbacksBadgeModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeeQuickFeedbacksBadgeModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeeQuickFeedbacksBadgeEntity(
    val image: String? = null, val name: String? = null
) : MappedResponse<EmployeeQuickFeedbacksBadgeModel> {
    override fun map() = EmployeeQuickFeedbacksBadgeModel(image, name)
}
