/*
 * Wraps the decoded data and success flag; map() converts only data, so success plays no part in
 * the model.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.ReplacementsModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReplacementsResponse(
    val data: ReplacementsEntity,
    val success: Boolean,
) : MappedResponse<ReplacementsModel> {
    override fun map() = data.map()
}
