/*
 * Holds the progress counts after parsing. map() copies total and completed into the app's
 * ProgressModel, leaving nulls as they are.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.ProgressModel

data class SingleSurveyProgressModel(
    val total: Int? = null,
    val completed: Int? = null,
): MappedResponse<ProgressModel> {
    override fun map(): ProgressModel = ProgressModel(
        total = total,
        completed = completed,
    )
}
