/*
 * Wraps a nullable list of quick-feedback items and maps it to a QuickFeedbacksDataModel, handing
 * one String parameter to every item's own map.
 */
package com.zenvonor.hr.model

import com.zenvonor.hr.api.responses.ParamsMappedResponse

data class EmployeeQuickFeedbacksDataModel(
    val quickFeedbacks: List<EmployeeQuickFeedbacksItemModel>? = null
) : ParamsMappedResponse<QuickFeedbacksDataModel, String> {
    /**
     * A null list stays null rather than becoming empty, and item order is kept.
     */
    override fun map(param: String): QuickFeedbacksDataModel {
        return QuickFeedbacksDataModel(
            quickFeedbacks = quickFeedbacks?.map { it.map(param) }
        )
    }
}
