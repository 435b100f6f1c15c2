/*
 * Carries the survey category's four nullable fields and converts them by name into
 * SurveyCategoryModel, with no filtering or validation.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.SurveyCategoryModel

data class SingleSurveyCategoryModel(
    val hidden: Boolean? = null,
    val name: String? = null,
    val index: Int? = null,
    val description: String? = null
): MappedResponse<SurveyCategoryModel> {
    override fun map(): SurveyCategoryModel {
        return SurveyCategoryModel(
            hidden = hidden,
            name = name,
            index = index,
            description = description
        )
    }
}
