/*
 * Wraps the P60s payload with a success flag; mapping ignores the flag and returns whatever the
 * payload's own map produces.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.P60sDataModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class P60sResponse(
        val data: P60sDataEntity,
        val success: Boolean
) : MappedResponse<P60sDataModel> {
    override fun map(): P60sDataModel = data.map()
}
