/*
 * Holds the survey template fields under the same snake_case names as the JSON keys, and map()
 * copies each one unchanged into a SingleSurveyTemplateModel.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleSurveyTemplateEntity(
    val rating_names: List<String>? = null,
    val has_logic_jumps: Boolean? = null,
    val custom_rating_texts: Boolean = false,
    val comment_length: Int? = null
) : MappedResponse<SingleSurveyTemplateModel> {
    override fun map() = SingleSurveyTemplateModel(
        ratingNames = rating_names,
        hasLogicJumps = has_logic_jumps,
        customRatingTexts = custom_rating_texts,
        commentLength = comment_length
    )
}
