/*
 * Carries a feedback category decoded from JSON, with every field optional and null by default,
 * and copies all four fields unchanged into SingleFeedbackCategoryModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.SingleFeedbackCategoryModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleFeedbackCategoryEntity(
    val hidden: Boolean? = null,
    val name: String? = null,
    val index: Int? = null,
    val description: String? = null
): MappedResponse<SingleFeedbackCategoryModel> {
    override fun map(): SingleFeedbackCategoryModel = SingleFeedbackCategoryModel(
        hidden = hidden,
        name = name,
        index = index,
        description = description
    )
}
