package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonClass
import com.zenvonor.hr.model.EmployeeQuickFeedbacksDataModel
import com.zenvonor.hr.model.QuickFeedbacksDataModel

@JsonClass(generateAdapter = true)
data class EmployeeQuickFeedbacksResponse(
    val data: EmployeeQuickFeedbacksDataEntity? = null,
    val success: Boolean? = null
) : ParamsMappedResponse<QuickFeedbacksDataModel?, String> {
    /**
     * Null when data is null; otherwise data is mapped first and employeeId is applied to that
     * result.
     */
    override fun map(employeeId: String) = data?.map()?.map(employeeId)

}
