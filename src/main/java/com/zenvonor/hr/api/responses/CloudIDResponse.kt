/*
 * Top-level cloud ID response; map() converts only the nested data and never consults success.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.CloudIDSessionModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CloudIDResponse(
    val success: Boolean,
    val data: CloudIDSessionEntity,
) : MappedResponse<CloudIDSessionModel> {
    override fun map(): CloudIDSessionModel = data.map()
}
