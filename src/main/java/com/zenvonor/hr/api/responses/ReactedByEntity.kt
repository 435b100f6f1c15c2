/*
 * Holds an optional image and full_name and a required id from the API, and copies them unchanged
 * into a ReactedByModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.ReactedByModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReactedByEntity(
    val image: String? = null,
    val full_name: String? = null,
    val id: String
) : MappedResponse<ReactedByModel> {
    override fun map(): ReactedByModel {
        return ReactedByModel(
            image,
            full_name,
            id
        )
    }
}
