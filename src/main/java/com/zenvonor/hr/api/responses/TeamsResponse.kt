/*
 * Wraps the team payload with a success flag; map() delegates to data and does not use success.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.TeamsModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeamsResponse(
    val data: TeamsEntity,
    val success: Boolean,
) : MappedResponse<TeamsModel> {
    override fun map() = data.map()
}
