/*
 * Holds one logic-jump item as read from the survey JSON. Every field is optional and stays null
 * when its key is missing. map() copies each value unchanged into a
 * SingleSurveyLogicJumpsItemModel.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key "when" is bound to whenIsIt, since when is a Kotlin keyword.
 */
@JsonClass(generateAdapter = true)
data class SingleSurveyLogicJumpsItemEntity(
    val competence_id: Int? = null,
    val competence_index: Int? = null,
    @Json(name = "when") val whenIsIt: Int? = null,
    val category_index: Int? = null,
): MappedResponse<SingleSurveyLogicJumpsItemModel> {
    override fun map() = SingleSurveyLogicJumpsItemModel(
        competenceId = competence_id,
        competenceIndex = competence_index,
        whenIsIt = whenIsIt,
        categoryIndex = category_index,
    )

}
