/*
 * Holds one item of other-information fields from the API response, with every field nullable and
 * defaulting to null, and converts it to OtherInformationItemModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.OtherInformationItemModel
import com.squareup.moshi.JsonClass

/**
 * Entity class that represents an item of other information in the API response
 */
@JsonClass(generateAdapter = true)
data class OtherInformationItemEntity(
    val hours: String? = null,
    val description: String? = null,
    val total: String? = null,
    val total_to_date: String? = null,
    val sum: Boolean? = null,
    val rate: String? = null
) : MappedResponse<OtherInformationItemModel> {
    /**
     * Arguments go by position: rate is passed fifth and sum sixth, the reverse of their
     * declaration order here.
     */
    override fun map(): OtherInformationItemModel = OtherInformationItemModel(
        hours,
        description,
        total,
        total_to_date,
        rate,
        sum
    )
}
