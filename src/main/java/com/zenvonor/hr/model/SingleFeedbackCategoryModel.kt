/*
 * Holds a feedback category's fields, each null when absent, and maps them positionally and
 * unchanged into a SurveyCategoryModel through MappedResponse's map.
 */
package com.zenvonor.hr.model

import com.zenvonor.hr.api.responses.MappedResponse

data class SingleFeedbackCategoryModel(
    val hidden: Boolean? = null,
    val name: String? = null,
    val index: Int? = null,
    val description: String? = null,
) : MappedResponse<SurveyCategoryModel> {
    override fun map(): SurveyCategoryModel = SurveyCategoryModel(
        hidden,
        name,
        index,
        description
    )
}
