package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonClass
import com.zenvonor.hr.model.QuickFeedbacksDataModel

@JsonClass(generateAdapter = true)
data class EmployeeQuickFeedbacksResponse(
    val data: EmployeeQuickFeedbacksDataEntity? = null,
    val success: Boolean? = null
) : ParamsMappedResponse<QuickFeedbacksDataModel, String> {
    /**
     * Fails when data is null (an error for the caller); otherwise data is mapped first and employeeId is applied to that
     * result.
     */
    override fun map(employeeId: String): QuickFeedbacksDataModel = data?.map()?.map(employeeId) ?: throw IllegalStateException("The response has no data")

}
