/*
 * Holds the four optional fields of a JSON object, each defaulting to null, and map() copies them
 * in the same order into a CreatedByModel, passing nulls through unchanged.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.CreatedByModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatedByEntity(
    val image: String? = null,
    val full_name: String? = null,
    val id: Int? = null,
    val position: String? = null,
) :
    MappedResponse<CreatedByModel> {

    override fun map(): CreatedByModel {
        return CreatedByModel(
            image,
            full_name,
            id,
            position,
        )
    }
}
