/*
 * Holds full_name, id and image, all required and non-null, and copies them straight into a
 * ReplacementModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.ReplacementModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReplacementEntity(
    val full_name: String,
    val id: String,
    val image: String
) : MappedResponse<ReplacementModel> {

    override fun map(): ReplacementModel = ReplacementModel(full_name, id, image)
}
