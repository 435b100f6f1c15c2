/*
 * Converts a list of request items into a QuickFeedbacksDataModel, using one shared String
 * parameter.
 */
package com.zenvonor.hr.model

import com.zenvonor.hr.api.responses.ParamsMappedResponse

data class EmployeeMiviTorRequestsDataModel (
    val quickFeedbacks: List<MiviTorRequestsItemModel>? = null
): ParamsMappedResponse<QuickFeedbacksDataModel, String> {
    override fun map(param: String): QuickFeedbacksDataModel {
        return QuickFeedbacksDataModel(
            quickFeedbacks = quickFeedbacks?.map {
                it.map(param)
            }
        )
    }
}
