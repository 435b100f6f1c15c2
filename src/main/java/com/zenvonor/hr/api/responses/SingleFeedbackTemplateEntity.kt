/*
 * Maps a survey feedback template's JSON fields onto the domain model: map() passes the four
 * values straight into SingleFeedbackTemplateModel in declaration order, and JSON nulls or absent
 * fields become the declared defaults.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.SingleFeedbackTemplateModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleFeedbackTemplateEntity(
    val rating_names: List<String>? = null,
    val has_logic_jumps: Boolean? = null,
    val custom_rating_texts: Boolean = false,
    val comment_length: Int? = null
) : MappedResponse<SingleFeedbackTemplateModel> {

    override fun map(): SingleFeedbackTemplateModel {
        return SingleFeedbackTemplateModel(
            rating_names,
            has_logic_jumps,
            custom_rating_texts,
            comment_length
        )
    }
}
