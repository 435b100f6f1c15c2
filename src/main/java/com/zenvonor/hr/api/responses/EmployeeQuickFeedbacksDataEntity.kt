/*
 * Holds the parsed quick-feedback list and maps it to the model.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeeQuickFeedbacksDataModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeeQuickFeedbacksDataEntity(
   val quick_feedbacks: List<EmployeeQuickFeedbacksItemEntity?>? = null
) : MappedResponse<EmployeeQuickFeedbacksDataModel> {
   /**
    * Null items are dropped, while a missing or null list stays null rather than becoming empty.
    */
   override fun map() = EmployeeQuickFeedbacksDataModel(
      quickFeedbacks = quick_feedbacks?.mapNotNull { it?.map() }
   )
}
