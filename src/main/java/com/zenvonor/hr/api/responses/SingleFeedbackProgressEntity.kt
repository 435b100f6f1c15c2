/*
 * Holds a feedback's nullable total and completed counts as parsed from JSON and copies them
 * unchanged into SingleFeedbackProgressModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.SingleFeedbackProgressModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleFeedbackProgressEntity(
    val total: Int? = null,
    val completed: Int? = null
) : MappedResponse<SingleFeedbackProgressModel> {

    override fun map(): SingleFeedbackProgressModel = SingleFeedbackProgressModel(
        total = total,
        completed = completed
    )
}
