/*
 * Wraps a right-to-work payload with an optional success flag, and its map() hands the work to the
 * nested data's own map().
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.RightToWorkDataModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RightToWorkResponse(
    val data: RightToWorkData,
    val success: Boolean? = null
) : MappedResponse<RightToWorkDataModel> {
    override fun map(): RightToWorkDataModel {
        return data.map()
    }
}
