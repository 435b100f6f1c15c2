/*
 * Holds a feedback template's optional settings and copies each one unchanged into a TemplateModel
 * when map is called.
 */
package com.zenvonor.hr.model

import com.zenvonor.hr.api.responses.MappedResponse

data class SingleFeedbackTemplateModel(

    val ratingNames: List<String>? = null,

    val hasLogicJumps: Boolean? = null,

    val customRatingTexts: Boolean = false,

    val commentLength: Int? = null,

    ) : MappedResponse<TemplateModel> {
    override fun map(): TemplateModel = TemplateModel(
        ratingNames = ratingNames,
        hasLogicJumps = hasLogicJumps,
        customRatingTexts = customRatingTexts,
        commentLength = commentLength,
    )
}
