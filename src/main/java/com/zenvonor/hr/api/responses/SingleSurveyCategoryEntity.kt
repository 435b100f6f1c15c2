/*
 * Holds one survey category as read from JSON, with all four fields nullable and defaulting to
 * null. map() copies them by name into SingleSurveyCategoryModel.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleSurveyCategoryEntity(
    val hidden: Boolean? = null,
    val name: String? = null,
    val index: Int? = null,
    val description: String? = null
) : MappedResponse<SingleSurveyCategoryModel> {

    override fun map(): SingleSurveyCategoryModel {
        return SingleSurveyCategoryModel(
            hidden = hidden,
            name = name,
            index = index,
            description = description
        )
    }
}
