/*
 * Holds one custom field read from JSON, where only title is required; map copies title, value and
 * url unchanged into a CustomFieldResponseModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.CustomFieldResponseModel
import com.squareup.moshi.JsonClass

/**
 * response fields
 */
@JsonClass(generateAdapter = true)
data class CustomFieldResponse(
    val title: String,
    val value: String? = null,
    val url: String? = null
): MappedResponse<CustomFieldResponseModel> {
    override fun map(): CustomFieldResponseModel = CustomFieldResponseModel(
        title = title,
        value = value,
        url = url
    )
}
