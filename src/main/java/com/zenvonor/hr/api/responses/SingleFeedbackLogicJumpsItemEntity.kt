/*
 * Holds one logic-jump record of four optional integers and copies them in order into
 * SingleFeedbackLogicJumpsItemModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.SingleFeedbackLogicJumpsItemModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleFeedbackLogicJumpsItemEntity(
    val competence_id: Int? = null,
    val competence_index: Int? = null,
    @Json(name = "when") val whenIsIt: Int? = null,
    val category_index: Int? = null
) : MappedResponse<SingleFeedbackLogicJumpsItemModel> {

    override fun map(): SingleFeedbackLogicJumpsItemModel = SingleFeedbackLogicJumpsItemModel(
        competence_id,
        competence_index,
        whenIsIt,
        category_index
    )
}
