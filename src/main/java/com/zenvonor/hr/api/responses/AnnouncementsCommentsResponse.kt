/*
 * Top-level comments response with a required data entity and an optional success flag. map()
 * forwards to data.map() and ignores success.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.AnnouncementsCommentsModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnnouncementsCommentsResponse(
    val data: AnnouncementsCommentsDataEntity,
    val success: Boolean? = null
) : MappedResponse<AnnouncementsCommentsModel> {
    override fun map(): AnnouncementsCommentsModel {
        return data.map()
    }
}
