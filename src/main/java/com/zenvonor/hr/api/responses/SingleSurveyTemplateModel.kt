/*
 * Carries the same four survey template fields in camelCase, and map() passes them by position to
 * TemplateModel, so this order must match that constructor's parameters.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.TemplateModel

data class SingleSurveyTemplateModel(
    val ratingNames: List<String>? = null,
    val hasLogicJumps: Boolean? = null,
    val customRatingTexts: Boolean = false,
    val commentLength: Int? = null
) : MappedResponse<TemplateModel> {
    override fun map() = TemplateModel(
        ratingNames,
        hasLogicJumps,
        customRatingTexts,
        commentLength
    )
}
